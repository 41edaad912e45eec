package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the apply-coupon result, not a retry. Real retries still go through the default CallbackOnResponse.onReCallApi, as
 * they do for ApplyCouponCallback.
 */
public final class ApplyCouponRetryCallback implements CallbackOnResponse {
    public final ApplyCouponDialog dialog;

    public ApplyCouponRetryCallback(ApplyCouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        ApplyCouponDialog.onApplyCouponResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
