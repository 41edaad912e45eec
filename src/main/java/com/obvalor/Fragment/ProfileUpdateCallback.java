package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the profile-update result to ProfileFragment. Loading uses ProfileCallback instead.
 * Retries go through the default CallbackOnResponse.onReCallApi with this instance.
 */
public final class ProfileUpdateCallback implements CallbackOnResponse {
    public final ProfileFragment fragment;

    public ProfileUpdateCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        ProfileFragment.onUpdateProfileResult(this.fragment, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
