/*
 * Passes the country list result to the currency conversion screen's instance handler. The same
 * screen receives conversion results through a separate callback class.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for CurrencyConversion.onCountryListResponse
public final class CurrencyRateCallback implements CallbackOnResponse {
    public final CurrencyConversion activity;
    public CurrencyRateCallback(final CurrencyConversion activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.onCountryListResponse(isSuccess, data);
    }
    /**
     * Re-call requests fall back to the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
