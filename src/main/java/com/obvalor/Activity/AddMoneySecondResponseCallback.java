/*
 * Adapts the response-callback interface to AddMoneyActivity. Each API result, with its success
 * flag and payload unchanged, goes to the activity's static onTransferResponse together with the
 * activity held since construction. The recall hook keeps the interface's default behaviour.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class AddMoneySecondResponseCallback implements CallbackOnResponse {
    public final AddMoneyActivity activity;

    public AddMoneySecondResponseCallback(AddMoneyActivity addMoneyActivity) {
        this.activity = addMoneyActivity;
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public final void onApiResponse(boolean isResponseOk, Object response) {
        AddMoneyActivity.onTransferResponse(this.activity, isResponseOk, response);
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public void onReCallApi(boolean isRecallApi) {
        CallbackOnResponse.super.onReCallApi(isRecallApi);
    }
}
