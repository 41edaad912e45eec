/*
 * Adapts the response-callback interface to CheckedInUsers. Each API result, with its success flag
 * and payload unchanged, goes to the static handleInviteAllResponse together with the activity
 * held since construction. The recall hook keeps the interface's default behaviour.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class CheckedInUsersResponseCallback implements CallbackOnResponse {
    public final CheckedInUsers activity;

    public CheckedInUsersResponseCallback(CheckedInUsers checkedInUsers) {
        this.activity = checkedInUsers;
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public final void onApiResponse(boolean isResponseOk, Object response) {
        CheckedInUsers.handleInviteAllResponse(this.activity, isResponseOk, response);
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public void onReCallApi(boolean isRecallApi) {
        CallbackOnResponse.super.onReCallApi(isRecallApi);
    }
}
