/*
 * Routes a menu result to the table check-in screen's static handler. A ListResponse item fixed at
 * construction goes along with it, so the same item reaches the handler with every outcome.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Response.ListResponse;

// Lambda for CheckInTableNew.onMenuResponse
public final class CheckInTableListCallback implements CallbackOnResponse {
    public final CheckInTableNew activity;
    /**
     * Set once in the constructor and passed on unchanged without any null check.
     */
    public final ListResponse response;
    public CheckInTableListCallback(final CheckInTableNew activity, final ListResponse response) {
        this.activity = activity;
        this.response = response;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        CheckInTableNew.onMenuResponse(this.activity, this.response, isSuccess, data);
    }
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
