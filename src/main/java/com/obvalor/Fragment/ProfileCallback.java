package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the profile result to ProfileFragment. Updates use ProfileUpdateCallback. Retries go
 * through the default CallbackOnResponse.onReCallApi.
 */
public final class ProfileCallback implements CallbackOnResponse {
    public final ProfileFragment fragment;

    public ProfileCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        ProfileFragment.onUserProfileResult(this.fragment, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
