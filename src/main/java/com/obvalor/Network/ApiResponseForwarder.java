package com.obvalor.Network;

import androidx.appcompat.app.AlertDialog;

import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;

/**
 * Passes the base-URL response, together with its ApiCalls, dialog and refresh callback, to
 * ApiCalls.forwardBaseUrlResult, and hands retries to the default CallbackOnResponse.onReCallApi.
 */
public final class ApiResponseForwarder implements CallbackOnResponse {
    public final ApiCalls apiCalls;
    public final AlertDialog dialog;
    public final CallbackOnRefresh refreshCallback;

    public ApiResponseForwarder(ApiCalls apiCalls, AlertDialog dialog, CallbackOnRefresh refreshCallback) {
        this.apiCalls = apiCalls;
        this.dialog = dialog;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public final void onApiResponse(boolean isSuccess, Object response) {
        ApiCalls.forwardBaseUrlResult(this.apiCalls, this.dialog, this.refreshCallback, isSuccess, response);
    }

    @Override
    public void onReCallApi(boolean isRetry) {
        CallbackOnResponse.super.onReCallApi(isRetry);
    }
}
