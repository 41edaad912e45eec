package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the API result to CountDownDialog's count-down handler. Retries go to the default CallbackOnResponse.onReCallApi,
 * which gets this same callback instance.
 */
public final class CountDownCallback implements CallbackOnResponse {
    public final CountDownDialog dialog;

    public CountDownCallback(CountDownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleCountDownResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
