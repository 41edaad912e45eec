package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the save-address result to AddNewAddressDialog. The other address response uses
 * AddNewAddressCallback. Retries go through RetryCallHandler.
 */
public final class AddNewAddressSaveCallback implements CallbackOnResponse {
    public final AddNewAddressDialog dialog;

    public AddNewAddressSaveCallback(AddNewAddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        AddNewAddressDialog.access$handleSaveAddressResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
