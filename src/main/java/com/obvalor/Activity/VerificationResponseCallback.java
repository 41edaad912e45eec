/*
 * Passes a code verification result to the verification screen's static handler. Resend results go
 * through a separate class, so the two outcomes reach different handlers.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for VerificationActivity.onVerifyCodeResult
public final class VerificationResponseCallback implements CallbackOnResponse {
    public final VerificationActivity activity;
    public VerificationResponseCallback(final VerificationActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        VerificationActivity.onVerifyCodeResult(this.activity, isSuccess, data);
    }
    /**
     * Re-call requests use the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
