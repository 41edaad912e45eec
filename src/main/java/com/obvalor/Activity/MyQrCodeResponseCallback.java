/*
 * Sends a unique-code lookup result to the QR code screen's static handler, along with the screen
 * instance stored here.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for MyQrCode.onUniqueCodeLookupDone
public final class MyQrCodeResponseCallback implements CallbackOnResponse {
    public final MyQrCode activity;
    public MyQrCodeResponseCallback(final MyQrCode activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        MyQrCode.onUniqueCodeLookupDone(this.activity, isSuccess, data);
    }
    /**
     * Only the interface default runs for re-call requests.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
