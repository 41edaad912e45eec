package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the redeem-gift-card result to CheckInCheckoutDialog. Balance updates use
 * CheckInCheckoutRefreshCallback. Retries go through the default CallbackOnResponse.onReCallApi.
 */
public final class CheckInCheckoutUpdateCallback implements CallbackOnResponse {
    public final CheckInCheckoutDialog dialog;

    public CheckInCheckoutUpdateCallback(CheckInCheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleFinalizeDineInOrderResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
