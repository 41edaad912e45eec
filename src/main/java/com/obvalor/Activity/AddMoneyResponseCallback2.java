/*
 * Hands the outcome of an add-money request back to the add-money screen stored in the activity
 * field. The static response handler receives that screen along with the flag and payload.
 */
package com.obvalor.Activity;

import com.obvalor.CallbackListener.CallbackOnResponse;

// Lambda for AddMoneyActivity.onAddWalletMoneyResponse
public final class AddMoneyResponseCallback2 implements CallbackOnResponse {
    public final AddMoneyActivity activity;
    public AddMoneyResponseCallback2(final AddMoneyActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onApiResponse(final boolean isSuccess, final Object data) {
        AddMoneyActivity.onAddWalletMoneyResponse(this.activity, isSuccess, data);
    }
    /**
     * Re-call requests fall through to the interface's default, and no screen code runs for them.
     */
    @Override
    public void onReCallApi(final boolean val) {
        CallbackOnResponse.super.onReCallApi(val);
    }
}
