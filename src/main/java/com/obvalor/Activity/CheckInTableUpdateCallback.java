/*
 * Sends a cart-list result to the table check-in screen's static handler, paired with the screen
 * instance this callback was built for.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for CheckInTableNew.onCartListResponse
public final class CheckInTableUpdateCallback implements CallbackOnResponse {
    public final CheckInTableNew activity;
    public CheckInTableUpdateCallback(final CheckInTableNew activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        CheckInTableNew.onCartListResponse(this.activity, isSuccess, data);
    }
    /**
     * Re-call requests are left to the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
