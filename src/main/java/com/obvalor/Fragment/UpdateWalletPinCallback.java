package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the update-PIN result to UpdateWalletPinDialog. A retry request is passed to
 * the default CallbackOnResponse.onReCallApi along with this same callback.
 */
public final class UpdateWalletPinCallback implements CallbackOnResponse {
    public final UpdateWalletPinDialog dialog;

    public UpdateWalletPinCallback(UpdateWalletPinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleUpdatePinResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
