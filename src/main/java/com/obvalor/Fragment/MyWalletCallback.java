package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the wallet-list result to MyWalletFragment. Refreshing uses MyWalletRefreshCallback.
 * Retries go through the default CallbackOnResponse.onReCallApi.
 */
public final class MyWalletCallback implements CallbackOnResponse {
    public final MyWalletFragment fragment;

    public MyWalletCallback(MyWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        MyWalletFragment.onWalletListResult(this.fragment, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
