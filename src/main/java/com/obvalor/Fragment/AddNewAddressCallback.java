package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the address result to AddNewAddressDialog. Saving uses AddNewAddressSaveCallback instead.
 * Retries go through RetryCallHandler.
 */
public final class AddNewAddressCallback implements CallbackOnResponse {
    public final AddNewAddressDialog dialog;

    public AddNewAddressCallback(AddNewAddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        AddNewAddressDialog.access$handleAddressResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
