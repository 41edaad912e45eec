/*
 * Adapts the response-callback interface to AddMoneyActivity. Each API result, with its success
 * flag and payload unchanged, goes to the activity's static onPaymentMethodsResponse together with
 * the activity held since construction. The recall hook keeps the interface's default behaviour.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class AddMoneyAltResponseCallback implements CallbackOnResponse {
    public final AddMoneyActivity activity;

    public AddMoneyAltResponseCallback(AddMoneyActivity addMoneyActivity) {
        this.activity = addMoneyActivity;
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public final void onApiResponse(boolean isResponseOk, Object response) {
        AddMoneyActivity.onPaymentMethodsResponse(this.activity, isResponseOk, response);
    }

    @Override // com.obvalor.CallbackListener.CallbackOnResponse
    public void onReCallApi(boolean isRecallApi) {
        CallbackOnResponse.super.onReCallApi(isRecallApi);
    }
}
