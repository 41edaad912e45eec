/*
 * Delivers a review-submission result to the review screen's static handler. It supplies the
 * screen captured at construction along with the unchanged success flag and payload.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for AddReviewActivity.onAddReviewResponse
public final class AddReviewResponseCallback implements CallbackOnResponse {
    public final AddReviewActivity activity;
    public AddReviewResponseCallback(final AddReviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        AddReviewActivity.onAddReviewResponse(this.activity, isSuccess, data);
    }
    /**
     * Only the interface's default handles re-call requests here.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
