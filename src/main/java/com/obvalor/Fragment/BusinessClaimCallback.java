package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the forward-save result to BusinessClaimDialog. A retry request is passed to
 * the default CallbackOnResponse.onReCallApi along with this same callback.
 */
public final class BusinessClaimCallback implements CallbackOnResponse {
    public final BusinessClaimDialog dialog;

    public BusinessClaimCallback(BusinessClaimDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleForwardSaveResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
