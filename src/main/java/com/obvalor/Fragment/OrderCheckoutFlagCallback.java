/*
 * Forwards the timing result to OrderCheckoutDialog together with a Boolean captured at
 * construction, letting one handler serve requests made for either case.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class OrderCheckoutFlagCallback implements CallbackOnResponse {
    public final OrderCheckoutDialog dialog;
    /**
     * Boxed, so null can be stored and reaches handleTimingResponse unchanged.
     */
    public final Boolean flag;

    public OrderCheckoutFlagCallback(OrderCheckoutDialog dialog, Boolean flag) {
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.dialog.handleTimingResponse(this.flag, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
