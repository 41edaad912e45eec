/*
 * Keeps a string tag chosen by the caller and returns it with the pay-order-payment result, so the
 * dialog can tell apart several payment calls sharing one handler.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the pay-order-payment result to CheckInCheckoutDialog. Retries go through
 * the default CallbackOnResponse.onReCallApi.
 */
public final class CheckInCheckoutTaggedCallback implements CallbackOnResponse {
    /**
     * Passed unchanged as the first argument of handlePayOrderPaymentResponse; null is not checked
     * here.
     */
    public final String tag;
    public final CheckInCheckoutDialog dialog;

    public CheckInCheckoutTaggedCallback(String tag, CheckInCheckoutDialog dialog) {
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handlePayOrderPaymentResponse(this.tag, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
