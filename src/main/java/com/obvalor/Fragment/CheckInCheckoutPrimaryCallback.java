package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the update-organization result to CheckInCheckoutDialog. Retry requests go to
 * RetryCallHandler along with this same callback instance.
 */
public final class CheckInCheckoutPrimaryCallback implements CallbackOnResponse {
    public final CheckInCheckoutDialog dialog;

    public CheckInCheckoutPrimaryCallback(CheckInCheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        CheckInCheckoutDialog.access$handleUpdateOrganizationResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
