/*
 * Forwards the create-gift-card result to its BuyGiftCardDialog together with a boolean fixed when
 * the callback was built, so the handler sees the value current at request time.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class BuyGiftCardFlagCallback implements CallbackOnResponse {
    public final BuyGiftCardDialog dialog;
    /**
     * Set once in the constructor and passed unchanged as the first argument of
     * handleCreateGiftCardResult.
     */
    public final boolean flag;

    public BuyGiftCardFlagCallback(BuyGiftCardDialog dialog, boolean flag) {
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleCreateGiftCardResult(this.flag, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
