package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the update-organization result to CheckInCheckoutDialog. Retry requests go to
 * the default CallbackOnResponse.onReCallApi along with this same callback instance.
 */
public final class CheckInCheckoutPrimaryCallback implements CallbackOnResponse {
    public final CheckInCheckoutDialog dialog;

    public CheckInCheckoutPrimaryCallback(CheckInCheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleUpdateOrganizationResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
