/*
 * Adapts the response-callback interface to PassbookActivity. Each API result, with its success
 * flag and payload unchanged, goes to the static handleTransactionResponse together with the
 * activity held since construction. The recall hook keeps the interface's default behaviour.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class PassbookResponseCallback implements CallbackOnResponse {
    public final PassbookActivity activity;

    public PassbookResponseCallback(PassbookActivity passbookActivity) {
        this.activity = passbookActivity;
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public final void onApiResponse(boolean isResponseOk, Object response) {
        PassbookActivity.handleTransactionResponse(this.activity, isResponseOk, response);
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public void onReCallApi(boolean isRecallApi) {
        CallbackOnResponse.super.onReCallApi(isRecallApi);
    }
}
