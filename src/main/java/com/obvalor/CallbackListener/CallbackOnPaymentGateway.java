/*
 * Callback for a payment gateway choice, with the model, its name and an isAdd flag.
 */
package com.obvalor.CallbackListener;

import com.obvalor.Response.ListResponse;

public interface CallbackOnPaymentGateway {
    void onClickPaymentGateway(ListResponse model, String paymentName, Boolean isAdd);
}
