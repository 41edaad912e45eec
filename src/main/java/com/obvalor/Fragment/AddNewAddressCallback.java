package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the address result to AddNewAddressDialog. Saving uses AddNewAddressSaveCallback instead.
 * Retries go through the default CallbackOnResponse.onReCallApi.
 */
public final class AddNewAddressCallback implements CallbackOnResponse {
    public final AddNewAddressDialog dialog;

    public AddNewAddressCallback(AddNewAddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleAddressResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
