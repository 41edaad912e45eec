package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the wallet-refresh result to MyWalletFragment. The list uses MyWalletCallback instead.
 * Retries go through the default CallbackOnResponse.onReCallApi with this instance.
 */
public final class MyWalletRefreshCallback implements CallbackOnResponse {
    public final MyWalletFragment fragment;

    public MyWalletRefreshCallback(MyWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        MyWalletFragment.onWalletScanResult(this.fragment, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
