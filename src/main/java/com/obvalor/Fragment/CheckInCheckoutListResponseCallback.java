/*
 * Carries the ListResponse that a gift-card balance check was made for, so that when the answer
 * arrives the dialog receives the original list entry alongside the success flag and payload.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Response.ListResponse;

/**
 * Sends the gift-card balance result to CheckInCheckoutDialog. Retries go through
 * the default CallbackOnResponse.onReCallApi.
 */
public final class CheckInCheckoutListResponseCallback implements CallbackOnResponse {
    public final CheckInCheckoutDialog dialog;
    /**
     * Captured at request time and handed back as the first argument of the handler; this lets
     * several checks run at once without the dialog tracking which entry each belongs to.
     */
    public final ListResponse listResponse;

    public CheckInCheckoutListResponseCallback(CheckInCheckoutDialog dialog, ListResponse listResponse) {
        this.dialog = dialog;
        this.listResponse = listResponse;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleCheckGiftCardBalanceResponse(this.listResponse, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
