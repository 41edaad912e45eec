package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the organization result to ReservationFragment. A retry request is passed to
 * the default CallbackOnResponse.onReCallApi along with this same callback.
 */
public final class ReservationCallback implements CallbackOnResponse {
    public final ReservationFragment fragment;

    public ReservationCallback(ReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.fragment.handleBookingResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
