/*
 * Forwards the restaurant-timing result to OrderCheckoutDialogOld with a Boolean captured when the
 * callback was built; retries go to the interface default with this instance.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class OrderCheckoutLegacyFlagCallback implements CallbackOnResponse {
    public final OrderCheckoutDialogOld dialog;
    /**
     * Boxed, so null is allowed and passed unchanged to handleRestaurantTiming.
     */
    public final Boolean flag;

    public OrderCheckoutLegacyFlagCallback(OrderCheckoutDialogOld dialog, Boolean flag) {
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleRestaurantTiming(this.flag, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
