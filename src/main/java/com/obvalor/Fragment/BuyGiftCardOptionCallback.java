/*
 * Forwards the refresh result to its BuyGiftCardDialog along with a boolean captured at
 * construction, so one handler can serve requests started with either value.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class BuyGiftCardOptionCallback implements CallbackOnResponse {
    public final BuyGiftCardDialog dialog;
    /**
     * Immutable after construction and passed unchanged as the first argument of
     * handleRefreshResult.
     */
    public final boolean flag;

    public BuyGiftCardOptionCallback(BuyGiftCardDialog dialog, boolean flag) {
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleRefreshResult(this.flag, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
