/*
 * Sends the forgot-PIN result to the wallet PIN dialog's static handler, supplying the dialog
 * instance stored in the field named activity.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for WalletPinDialog.onForgotWalletPinResponse
public final class WalletPinCallback implements CallbackOnResponse {
    public final WalletPinDialog activity;
    public WalletPinCallback(final WalletPinDialog activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        WalletPinDialog.onForgotWalletPinResponse(this.activity, isSuccess, data);
    }
    /**
     * Re-call requests are left to the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
