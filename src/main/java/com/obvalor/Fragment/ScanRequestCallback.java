package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the scan result to ScanRequestDialog. A retry request is passed to the default CallbackOnResponse.onReCallApi along
 * with this same callback.
 */
public final class ScanRequestCallback implements CallbackOnResponse {
    public final ScanRequestDialog dialog;

    public ScanRequestCallback(ScanRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.onConfirmResult(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
