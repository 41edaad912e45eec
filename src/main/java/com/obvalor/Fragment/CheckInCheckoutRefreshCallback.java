package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the update-gift-card result to CheckInCheckoutDialog. Redeeming uses
 * CheckInCheckoutUpdateCallback. Retries go through the default CallbackOnResponse.onReCallApi with this instance.
 */
public final class CheckInCheckoutRefreshCallback implements CallbackOnResponse {
    public final CheckInCheckoutDialog dialog;

    public CheckInCheckoutRefreshCallback(CheckInCheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleUpdateTipDonationResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
