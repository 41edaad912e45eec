/*
 * Passes a check-in status result to the table check-in screen's static handler, together with the
 * screen instance captured when this callback was created.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for CheckInTableNew.onCheckInStatusResponse
public final class CheckInTableFetchCallback implements CallbackOnResponse {
    public final CheckInTableNew activity;
    public CheckInTableFetchCallback(final CheckInTableNew activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        CheckInTableNew.onCheckInStatusResponse(this.activity, isSuccess, data);
    }
    /**
     * The interface default is used unchanged for re-call requests.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
