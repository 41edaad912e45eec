package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the change-password result to its dialog. A retry request is passed to the default CallbackOnResponse.onReCallApi
 * along with this same callback.
 */
public final class ChangePasswordCallback implements CallbackOnResponse {
    public final ChangePasswordDialog dialog;

    public ChangePasswordCallback(ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleChangePasswordResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
