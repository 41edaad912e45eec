/*
 * Shared, stateless handler for dine-in services results. The single INSTANCE is reused because
 * the static handler needs no screen, only the flag and payload.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for CheckInTableNew.onDineInServicesResponse
public final class CheckInTableStatusCallback implements CallbackOnResponse {
    public static final CheckInTableStatusCallback INSTANCE = new CheckInTableStatusCallback();

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private CheckInTableStatusCallback() {
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        CheckInTableNew.onDineInServicesResponse(isSuccess, data);
    }
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
