/*
 * Passes a notification-count result to the main screen's instance handler, leaving the flag and
 * payload for that handler to interpret.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for MainActivity.handleNotificationCountResponse
public final class MainTransactionCallback implements CallbackOnResponse {
    public final MainActivity activity;
    public MainTransactionCallback(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.handleNotificationCountResponse(isSuccess, data);
    }
    /**
     * Re-call requests fall back to the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
