package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the orders result to MyOrdersFragment. A retry request is passed to the default CallbackOnResponse.onReCallApi along
 * with this callback.
 */
public final class MyOrdersCallback implements CallbackOnResponse {
    public final MyOrdersFragment fragment;

    public MyOrdersCallback(MyOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.fragment.onOrdersResponse(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
