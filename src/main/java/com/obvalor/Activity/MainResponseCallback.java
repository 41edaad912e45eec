/*
 * Routes a logout result to the main screen's instance handler without reading the flag or
 * payload.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for MainActivity.handleLogoutResponse
public final class MainResponseCallback implements CallbackOnResponse {
    public final MainActivity activity;
    public MainResponseCallback(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.handleLogoutResponse(isSuccess, data);
    }
    /**
     * Re-call requests are left to the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
