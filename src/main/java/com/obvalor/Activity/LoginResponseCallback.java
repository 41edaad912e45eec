/*
 * Hands a login request result unchanged to the login screen's instance dispatcher. This class
 * reads neither the flag nor the payload.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for LoginActivity.dispatchLoginResult
public final class LoginResponseCallback implements CallbackOnResponse {
    public final LoginActivity activity;
    public LoginResponseCallback(final LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.dispatchLoginResult(isSuccess, data);
    }
    /**
     * Re-call requests are left to the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
