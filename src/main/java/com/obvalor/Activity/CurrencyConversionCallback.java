/*
 * Forwards a wallet conversion result to the currency conversion screen's instance handler. This
 * class adds no checks of its own.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for CurrencyConversion.onConvertWalletResponse
public final class CurrencyConversionCallback implements CallbackOnResponse {
    public final CurrencyConversion activity;
    public CurrencyConversionCallback(final CurrencyConversion activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.onConvertWalletResponse(isSuccess, data);
    }
    /**
     * Re-call requests get only the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
