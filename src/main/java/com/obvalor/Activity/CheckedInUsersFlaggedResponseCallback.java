/*
 * Adapts the response-callback interface to CheckedInUsers for a single call. The boolean captured
 * at construction is passed first to the static handleGhostModeResponse, followed by the held
 * activity, the success flag and the payload, so one handler serves both flag values. The recall
 * hook keeps the interface default.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class CheckedInUsersFlaggedResponseCallback implements CallbackOnResponse {
    public final boolean flag;
    public final CheckedInUsers activity;

    public CheckedInUsersFlaggedResponseCallback(boolean flag, CheckedInUsers checkedInUsers) {
        this.flag = flag;
        this.activity = checkedInUsers;
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public final void onApiResponse(boolean isResponseOk, Object response) {
        CheckedInUsers.handleGhostModeResponse(this.flag, this.activity, isResponseOk, response);
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public void onReCallApi(boolean isRecallApi) {
        CallbackOnResponse.super.onReCallApi(isRecallApi);
    }
}
