package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the coupons result to ApplyCouponDialog. Applying a coupon uses ApplyCouponRetryCallback.
 * Retries go through the default CallbackOnResponse.onReCallApi.
 */
public final class ApplyCouponCallback implements CallbackOnResponse {
    public final ApplyCouponDialog dialog;

    public ApplyCouponCallback(ApplyCouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        ApplyCouponDialog.onCouponsResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
