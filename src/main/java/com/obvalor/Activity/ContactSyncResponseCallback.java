/*
 * Delivers a contact-sync result straight to the instance method of the contact sync screen held
 * in the activity field. The flag and payload are not inspected here.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for ContactSyncActivity.onSyncContactResponse
public final class ContactSyncResponseCallback implements CallbackOnResponse {
    public final ContactSyncActivity activity;
    public ContactSyncResponseCallback(final ContactSyncActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        this.activity.onSyncContactResponse(isSuccess, data);
    }
    /**
     * Re-call handling is the interface's default.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
