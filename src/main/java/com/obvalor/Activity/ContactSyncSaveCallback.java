/*
 * Passes the result of the invite-all request to the contact sync screen's instance handler,
 * leaving all success and payload checks to that screen.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for ContactSyncActivity.onInviteAllResponse
public final class ContactSyncSaveCallback implements CallbackOnResponse {
    public final ContactSyncActivity activity;
    public ContactSyncSaveCallback(final ContactSyncActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.onInviteAllResponse(isSuccess, data);
    }
    /**
     * Re-call requests use the interface default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
