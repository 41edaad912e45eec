package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the city result to SearchCityDialog. A retry request is passed to RetryCallHandler along
 * with this callback.
 */
public final class SearchCityCallback implements CallbackOnResponse {
    public final SearchCityDialog dialog;

    public SearchCityCallback(SearchCityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        SearchCityDialog.access$handleCityResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
