package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the cards result to BuyGiftCardDialog. A retry request is passed to the default CallbackOnResponse.onReCallApi along
 * with this callback.
 */
public final class BuyGiftCardCallback implements CallbackOnResponse {
    public final BuyGiftCardDialog dialog;

    public BuyGiftCardCallback(BuyGiftCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handlePaymentMethodsResult(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
