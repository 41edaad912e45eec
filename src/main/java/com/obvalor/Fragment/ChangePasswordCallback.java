package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the change-password result to its dialog. A retry request is passed to RetryCallHandler
 * along with this same callback.
 */
public final class ChangePasswordCallback implements CallbackOnResponse {
    public final ChangePasswordDialog dialog;

    public ChangePasswordCallback(ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        ChangePasswordDialog.access$handleChangePasswordResponse(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
