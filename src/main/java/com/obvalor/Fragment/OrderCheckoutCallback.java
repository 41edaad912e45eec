package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the relay-delivery result to OrderCheckoutDialog. A retry request is passed to
 * the default CallbackOnResponse.onReCallApi along with this same callback.
 */
public final class OrderCheckoutCallback implements CallbackOnResponse {
    public final OrderCheckoutDialog dialog;

    public OrderCheckoutCallback(OrderCheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleDeliveryResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
