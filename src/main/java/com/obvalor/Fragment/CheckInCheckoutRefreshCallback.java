package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the update-gift-card result to CheckInCheckoutDialog. Redeeming uses
 * CheckInCheckoutUpdateCallback. Retries go through RetryCallHandler with this instance.
 */
public final class CheckInCheckoutRefreshCallback implements CallbackOnResponse {
    public final CheckInCheckoutDialog dialog;

    public CheckInCheckoutRefreshCallback(CheckInCheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        CheckInCheckoutDialog.access$handleUpdateGiftCardResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
