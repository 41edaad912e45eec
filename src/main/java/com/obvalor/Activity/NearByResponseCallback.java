/*
 * Feeds a cuisines result into the nearby screen's setup method. That method gets the success flag
 * and payload exactly as this callback received them.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for NearByActivityNew.setupCuisines
public final class NearByResponseCallback implements CallbackOnResponse {
    public final NearByActivityNew activity;
    public NearByResponseCallback(final NearByActivityNew activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.setupCuisines(isSuccess, data);
    }
    /**
     * Re-call requests are left to the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
