package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the wallet-list result to MyWalletFragment. Refreshing uses MyWalletRefreshCallback.
 * Retries go through RetryCallHandler.
 */
public final class MyWalletCallback implements CallbackOnResponse {
    public final MyWalletFragment fragment;

    public MyWalletCallback(MyWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        MyWalletFragment.access$handleWalletListResponse(this.fragment, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
