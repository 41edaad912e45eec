package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the phone-number result to AddPhoneNumberDialog. Retries go to the default CallbackOnResponse.onReCallApi, which
 * gets this same callback instance.
 */
public final class AddPhoneNumberCallback implements CallbackOnResponse {
    public final AddPhoneNumberDialog dialog;

    public AddPhoneNumberCallback(AddPhoneNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        AddPhoneNumberDialog.onPhoneNumberResult(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
