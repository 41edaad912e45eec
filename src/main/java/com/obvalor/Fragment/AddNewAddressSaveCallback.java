package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the save-address result to AddNewAddressDialog. The other address response uses
 * AddNewAddressCallback. Retries go through the default CallbackOnResponse.onReCallApi.
 */
public final class AddNewAddressSaveCallback implements CallbackOnResponse {
    public final AddNewAddressDialog dialog;

    public AddNewAddressSaveCallback(AddNewAddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleSaveAddressResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
