/*
 * Delivers a result to the main screen's deep-link handler. The main screen also receives logout
 * and notification-count results through sibling classes in this package.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for MainActivity.handleDeepLinkResponse
public final class MainSessionCallback implements CallbackOnResponse {
    public final MainActivity activity;
    public MainSessionCallback(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.handleDeepLinkResponse(isSuccess, data);
    }
    /**
     * Re-call requests use the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
