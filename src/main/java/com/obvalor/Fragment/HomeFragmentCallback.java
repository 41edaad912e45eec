/*
 * Carries the fragment and two strings from the moment a QR scan request is sent, then hands all
 * of them with the result to HomeFragment's companion handler.
 */
package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

public final class HomeFragmentCallback implements CallbackOnResponse {
    public final HomeFragment fragment;
    public final String firstText;
    public final String secondText;

    public HomeFragmentCallback(HomeFragment fragment, String firstText, String secondText) {
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        // The handler is reached through the companion object, so the fragment instance is passed
        // explicitly rather than called on.
        HomeFragment.Companion.onScanQrResponse(this.fragment, this.firstText, this.secondText, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
