package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the unfavourite result to FavoriteFragment. The list itself uses FavoriteListCallback.
 * Retries go through the default CallbackOnResponse.onReCallApi with this instance.
 */
public final class FavoriteUpdateCallback implements CallbackOnResponse {
    public final FavoriteFragment fragment;

    public FavoriteUpdateCallback(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.fragment.applyUnFavoriteResult(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
