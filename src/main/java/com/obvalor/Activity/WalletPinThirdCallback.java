/*
 * Delivers the create-PIN result to the wallet PIN dialog's static handler, together with the
 * dialog captured at construction.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for WalletPinDialog.onCreateWalletPinResponse
public final class WalletPinThirdCallback implements CallbackOnResponse {
    public final WalletPinDialog activity;
    public WalletPinThirdCallback(final WalletPinDialog activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        WalletPinDialog.onCreateWalletPinResponse(this.activity, isSuccess, data);
    }
    /**
     * Only the interface default runs for re-call requests.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
