package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the add-to-cart result to BasketDialog. A retry request is passed to the default CallbackOnResponse.onReCallApi
 * along with this callback.
 */
public final class BasketCallback implements CallbackOnResponse {
    public final BasketDialog dialog;

    public BasketCallback(BasketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        BasketDialog.handleAddToCartResult(this.dialog, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
