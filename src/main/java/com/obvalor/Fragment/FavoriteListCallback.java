package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Sends the favourite-list result to FavoriteFragment. Unfavouriting uses FavoriteUpdateCallback.
 * Retries go through the default CallbackOnResponse.onReCallApi with this instance.
 */
public final class FavoriteListCallback implements CallbackOnResponse {
    public final FavoriteFragment fragment;

    public FavoriteListCallback(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        this.fragment.applyFavoriteListResult(success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        CallbackOnResponse.super.onReCallApi(retry);
    }
}
