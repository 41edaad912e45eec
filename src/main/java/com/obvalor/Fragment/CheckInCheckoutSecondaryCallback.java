package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the apply-coupon result to CheckInCheckoutDialog, not to ApplyCouponDialog. Retries go to
 * RetryCallHandler with this same instance.
 */
public final class CheckInCheckoutSecondaryCallback implements CallbackOnResponse {
    public final CheckInCheckoutDialog dialog;

    public CheckInCheckoutSecondaryCallback(CheckInCheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        CheckInCheckoutDialog.access$handleApplyCouponResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
