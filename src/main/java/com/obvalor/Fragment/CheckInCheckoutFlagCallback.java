/*
 * Forwards the get-payment-methods result to CheckInCheckoutDialog with a flag captured when the
 * request was made, and routes retries to the interface default with this same instance.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class CheckInCheckoutFlagCallback implements CallbackOnResponse {
    public final CheckInCheckoutDialog dialog;
    /**
     * Boxed, so null is allowed and reaches handleGetPaymentMethodsResponse unchanged.
     */
    public final Boolean flag;

    public CheckInCheckoutFlagCallback(CheckInCheckoutDialog dialog, Boolean flag) {
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleGetPaymentMethodsResponse(this.flag, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
