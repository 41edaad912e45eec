package com.obvalor.CallbackListener;

import javax.annotation.Nullable;

/**
 * The response is marked Nullable, so implementors must handle null on success as well as on
 * failure.
 */
public interface CallbackOnResponse<T> {
    /**
     * Recall API Request.
     *
     * @param isAddrView error address book view
     */
    default void onReCallApi(boolean isAddrView) {
    }

    /**
     * Get Response of API.
     *
     * @param isSuccess true if success and false for fail
     * @param response  Success or error response
     */
    void onApiResponse(boolean isSuccess, @Nullable T response);
}
