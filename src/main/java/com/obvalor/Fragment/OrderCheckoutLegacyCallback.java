package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the restaurant-delivery result to OrderCheckoutDialogOld. A retry request is passed to
 * the default CallbackOnResponse.onReCallApi along with this same callback.
 */
public final class OrderCheckoutLegacyCallback implements CallbackOnResponse {
    public final OrderCheckoutDialogOld dialog;

    public OrderCheckoutLegacyCallback(OrderCheckoutDialogOld dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleRestaurantDelivery(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
