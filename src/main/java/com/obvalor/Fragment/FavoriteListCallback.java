package com.obvalor.Fragment;

import com.obvalor.CallbackListener.CallbackOnResponse;

import callback.RetryCallHandler;

/**
 * Sends the favourite-list result to FavoriteFragment. Unfavouriting uses FavoriteUpdateCallback.
 * Retries go through RetryCallHandler with this instance.
 */
public final class FavoriteListCallback implements CallbackOnResponse {
    public final FavoriteFragment fragment;

    public FavoriteListCallback(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApiResponse(boolean success, Object response) {
        FavoriteFragment.access$handleFavoriteListResponse(this.fragment, success, response);
    }

    @Override
    public void onReCallApi(boolean retry) {
        RetryCallHandler.onReCallApi(this, retry);
    }
}
