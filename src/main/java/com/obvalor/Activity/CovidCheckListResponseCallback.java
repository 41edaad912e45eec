/*
 * Sends the checklist submission result to the checklist screen's static handler. That handler
 * receives the screen captured here plus the unchanged success flag and payload.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for CovidCheckListActivity.onCheckListSubmitResult
public final class CovidCheckListResponseCallback implements CallbackOnResponse {
    public final CovidCheckListActivity activity;
    public CovidCheckListResponseCallback(final CovidCheckListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        CovidCheckListActivity.onCheckListSubmitResult(this.activity, isSuccess, data);
    }
    /**
     * Nothing beyond the interface default runs on a re-call request.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
