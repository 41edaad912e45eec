package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the city result to SearchCityDialog when it answers the dialog's latest request. A retry request is passed to the default CallbackOnResponse.onReCallApi along
 * with this callback.
 */
public final class SearchCityCallback implements CallbackOnResponse {
    public final SearchCityDialog dialog;

    public SearchCityCallback(SearchCityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        if (this.dialog.getLatestCall() == this) {
            SearchCityDialog.onCityResponse(this.dialog, success, response);
        }
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
