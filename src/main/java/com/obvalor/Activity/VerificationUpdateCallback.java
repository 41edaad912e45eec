/*
 * Routes a resend-code result to the verification screen's static handler, together with the
 * screen instance captured at construction.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for VerificationActivity.onResendCodeResult
public final class VerificationUpdateCallback implements CallbackOnResponse {
    public final VerificationActivity activity;
    public VerificationUpdateCallback(final VerificationActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        VerificationActivity.onResendCodeResult(this.activity, isSuccess, data);
    }
    /**
     * Re-call requests fall back to the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
