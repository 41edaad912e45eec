/*
 * Passes a PIN verification result to the wallet PIN dialog's static handler. Three such classes
 * call that dialog's static handlers, one per request.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for WalletPinDialog.onVerifyWalletPinResponse
public final class WalletPinSecondCallback implements CallbackOnResponse {
    public final WalletPinDialog activity;
    public WalletPinSecondCallback(final WalletPinDialog activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        WalletPinDialog.onVerifyWalletPinResponse(this.activity, isSuccess, data);
    }
    /**
     * Re-call requests use the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
