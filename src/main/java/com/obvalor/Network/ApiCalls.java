/*
 * Wraps Retrofit requests for an Android screen. apiCall stores the call and callback, checks
 * connectivity and drives a progress loader on the hosting BaseActivity, then reports success to
 * the callback when the parsed flag equals 1 and failure otherwise. When offline it shows an alert
 * and polls every 700 ms on a main-thread handler, then re-issues a clone of the stored call, so
 * apiCall must run before retryCall or any recheck. A response with no body is sorted by status:
 * 401 clears the user and returns to the welcome screen, 503 shows a maintenance dialog held in
 * AppController, and other codes report a server error and may offer a retry that also checks
 * whether the base URL changed. Fluent setters toggle the loader, toasts, retry alert and
 * cancelability.
 */
package com.obvalor.Network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obvalor.Activity.WelcomeActivity;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Enums.ResponseType;
import com.obvalor.Fragment.AppMaintenanceDialog;
import com.obvalor.Fragment.BaseDialogFragment;
import com.obvalor.R;
import com.obvalor.Response.ApiResponse;
import com.obvalor.Response.CommonResponse;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCalls {

    /**
     * The code casts this to BaseActivity or AppCompatActivity for progress, dialogs and restarts,
     * so it is expected to be an activity.
     */
    private final Context context;
    /**
     * Holds the last call given to apiCall. Retries and rechecks enqueue clones of it, because a
     * Retrofit Call can only be executed once.
     */
    private Call call;
    /**
     * Shared by both sendFailure methods. The favourite methods overwrite it with their own
     * callback.
     */
    private CallbackOnResponse callback;
    /**
     * Kept so that the recheck poll can dismiss the offline alert once the connection returns.
     */
    private AlertDialog networkDialog;
    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread and can dismiss
     * dialogs.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only one poll is tracked, and recheckInternet removes it before scheduling the next.
     */
    private Runnable recheckRunnable;
    /**
     * Defaults give a foreground call with loader, toasts and retry alert on, and isBackground
     * off.
     */
    private boolean isEnableLoader = true, isEnableMsg = true, isEnableRetryCall = true, isCancelable = true, isBackground;

    public ApiCalls(Context context) {
        this.context = context;
    }

    /**
     * The context is the fragment's activity; if that is null, apiCall returns without doing
     * anything.
     */
    public ApiCalls(BaseDialogFragment dialogFragment) {
        this.context = dialogFragment.getActivity();
    }

    /**
     * Each call builds a fresh instance, so flags and the stored call are not shared between
     * requests.
     */
    public static ApiCalls getInstance(Context context) {
        return new ApiCalls(context);
    }

    public static ApiCalls getInstance(BaseDialogFragment dialogFragment) {
        return new ApiCalls(dialogFragment);
    }

    public void apiCall(Call call, CallbackOnResponse callback) {
        this.call = call;
        this.callback = callback;

        // With no context, neither the loader nor the callback is touched.
        if (context == null)
            return;
        if (!Utils.isInternetAvailable(context)) {
            // showNetworkAlert reports the failure to the callback before it opens the alert and
            // starts polling.
            showNetworkAlert();
            setLoading(false);
        } else {
            try {
                setLoading(true);
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                        try {
                            // Any status other than 503 closes a visible maintenance dialog, so a
                            // recovered server clears it.
                            if(response.code() != 503)
                                hideMaintenance();
                            setLoading(false);
                            if (response.body() != null) {
                                // The body is converted only to read its flag and message; the
                                // callback still receives the raw body.
                                ApiResponse apiResponse = (ApiResponse) Utils.convertModelClass(response.body(), ResponseType.API);
                                if (apiResponse.getFlag() == 1) {
                                    callback.onApiResponse(true, response.body());
                                } else {
                                    sendFailure(apiResponse.getMessage(), response.body());
                                }
                            } else {
                                // Retrofit leaves body() null for non-2xx statuses, so the status
                                // code and error body decide what happens next.
                                checkAuthentication(response.code(), response.errorBody());
                            }
                        } catch (Exception err) {
                            Log.e("apiResponseError", "" + err.getMessage());
                            // A conversion or callback exception is reported as a failure carrying
                            // the exception message.
                            sendFailure("" + err.getMessage(), response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<Object> call, @NotNull Throwable t) {
                        try {
                            // The order is: report the failure, offer a retry if one is enabled,
                            // then hide the loader.
                            sendFailure(t.getMessage());
                            showRetryAlert();
                            setLoading(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception error) {
                Log.e("apierror", "" + error.getMessage());
                setLoading(false);
            }
        }
    }

    public void apiGetBaseUrl(AlertDialog alertDialog, CallbackOnRefresh refresh) {
        // Background mode on this instance turns off the loader, toasts and retry alert for the
        // URL request.
        setBackground(true);
        // The URL check stays silent offline: it reports the failure and opens no network alert.
        if (context != null && !Utils.isInternetAvailable(context)) {
            // With isSuccess false, forwardBaseUrlResult only runs the refresh callback, and only
            // when it is not null.
            forwardBaseUrlResult(this, alertDialog, refresh, false, null);
            return;
        }
        apiCall(RestClient.get().apiGetBaseUrl(), new ApiResponseForwarder(ApiCalls.this, alertDialog, refresh));
    }

    /**
     * Bypasses apiCall, so there is no connectivity check or retry alert and no loader flag. The
     * loader is shown directly on the activity.
     */
    public void apiFavOrganization(String orgnID, CallbackOnResponse callback) {
        try {
            this.callback = callback;
            ((BaseActivity) context).showProgress();
            RestClient.get().favOrganization(orgnID).enqueue(new Callback<DetailResponse>() {
                @Override
                public void onResponse(@NotNull Call<DetailResponse> call, @NotNull Response<DetailResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getFlag() == 1) {
                            // Success passes "1" here and "0" from apiUnFavOrganization, so a
                            // shared callback can tell the two actions apart.
                            callback.onApiResponse(true, "" + 1);
                        } else {
                            sendFailure(response.body().getMessage());
                        }
                    } else {
                        // The single-argument sendFailure shows no toast while retry is enabled,
                        // so by default only the callback learns of this.
                        sendFailure(context.getString(R.string.serverError));
                    }
                    ((BaseActivity) context).hideProgress();
                }

                @Override
                public void onFailure(@NotNull Call<DetailResponse> call, @NotNull Throwable t) {
                    sendFailure(t.getMessage());
                    ((BaseActivity) context).hideProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors apiFavOrganization for the remove action and reports "0" on success.
     */
    public void apiUnFavOrganization(String orgnID, CallbackOnResponse callback) {
        try {
            this.callback = callback;
            ((BaseActivity) context).showProgress();
            RestClient.get().unFavOrganization(orgnID).enqueue(new Callback<DetailResponse>() {

                @Override
                public void onResponse(@NotNull Call<DetailResponse> call, @NotNull Response<DetailResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getFlag() == 1) {
                            callback.onApiResponse(true, "" + 0);
                        } else {
                            sendFailure(response.body().getMessage());
                        }
                    } else {
                        sendFailure(context.getString(R.string.serverError));
                    }
                    ((BaseActivity) context).hideProgress();
                }

                @Override
                public void onFailure(@NotNull Call<DetailResponse> call, @NotNull Throwable t) {
                    sendFailure(t.getMessage());
                    ((BaseActivity) context).hideProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes null to the callback. The toast appears only when retry is disabled and messages are
     * enabled; with the defaults, nothing is shown.
     */
    private void sendFailure(String message) {
        callback.onApiResponse(false, null);
        if (!isEnableRetryCall && isEnableMsg)
            Utils.showToastError(context, message);
    }

    /**
     * Passes the body along and shows a toast whenever messages are enabled, whatever the retry
     * setting.
     */
    private void sendFailure(String message, Object response) {
        callback.onApiResponse(false, response);
        if (isEnableMsg)
            Utils.showToastError(context, message);
    }

    /**
     * Tells the callback a re-call is starting, then runs apiCall again on a clone of the stored
     * call.
     */
    void retryCall() {
        callback.onReCallApi(true);
        apiCall(call.clone(), callback);
    }

    private void showRetryAlert() {
        // While AppController marks the base URL as updated, no retry alert opens either.
        if (!isEnableRetryCall)
            return;
        if (!AppController.getInstance().isBaseUrlUpdated) {
            AlertDialog dialog = Utils.showAlert(context, context.getString(R.string.somethingWentWrong), context.getString(R.string.tryAgain), context.getString(R.string.cancel), isCancelable, isForRetry -> {
                if (isForRetry) {
                    retryCall();
                }
            });
            // The URL check runs on a new instance in background mode, so it shows no loader,
            // toast or retry alert and leaves this call and callback for "try again". Passing the
            // dialog lets a changed URL close it and prompt a restart.
            new ApiCalls(context).apiGetBaseUrl(dialog, null);
        }
    }

    private void showNetworkAlert() {
        // Reported before the alert opens, so the caller can update its UI while the user decides.
        callback.onApiResponse(false, null);
        networkDialog = Utils.showAlert(context, context.getString(R.string.host_internet), context.getString(R.string.tryAgain), context.getString(R.string.go_to_settings), isForRetry -> {
            if (isForRetry) {
                if (Utils.isInternetAvailable(context)) {
                    try {
                        // Cancelling the pending poll stops it from issuing a second copy of the
                        // same call.
                        handler.removeCallbacks(recheckRunnable);
                        apiCall(call.clone(), callback);
                    } catch (Exception r) {
                    }
                } else
                    showNetworkAlert();
            } else
                ((AppCompatActivity) context).startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        });
        recheckInternet();
    }

    /**
     * Polls every 700 ms and reschedules itself until connectivity returns or the activity is
     * finishing, then closes the alert and re-issues a clone of the call.
     */
    private void recheckInternet() {
        // Removing the previous runnable first keeps at most one poll pending for this instance,
        // even when the alert is reopened.
        handler.removeCallbacks(recheckRunnable);
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        recheckRunnable = () -> {
            if (Utils.isInternetAvailable(context)) {
                try {
                    if (networkDialog != null) networkDialog.dismiss();
                    apiCall(call.clone(), callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                recheckInternet();
            }
        };
        handler.postDelayed(recheckRunnable, 700);
    }

    /**
     * Reads "message" from the JSON error body. A missing body, a parse error or an empty message
     * falls back to the authenticationFailed string. Confirming clears the stored user, opens
     * WelcomeActivity and finishes every activity in the task.
     */
    private void showAlert(ResponseBody errorBody) {
        String message = null;
        try {
            if (errorBody != null) {
                JSONObject errorJson = new JSONObject(errorBody.string());
                message = errorJson.getString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!Utils.isNotEmpty(message))
            message = context.getString(R.string.authenticationFailed);
        Utils.showInfo(context, message, () -> {
            UserPreferences.getInstance().clearUserDetails();
            Intent intent = new Intent(context, WelcomeActivity.class);
            context.startActivity(intent);
            ((AppCompatActivity) context).finishAffinity();
        });
    }

    /**
     * On success with a non-empty URL, the new URL is compared with the stored one only when a
     * dialog was passed. For example, stored "A" and received "B" sets isBaseUrlUpdated, closes
     * the dialog and prompts a restart, while "A" and "A" shows nothing. Any exception, such as a
     * failed cast, skips the refresh callback.
     */
    public static void forwardBaseUrlResult(ApiCalls instance, AlertDialog alertDialog, CallbackOnRefresh callback, boolean isSuccess, Object response) {
        try {
            if (isSuccess) {
                CommonResponse urlResponse = (CommonResponse) response;
                if (Utils.isNotEmpty(urlResponse.getUrl())) {
                    //For Change Base Url
                    if (alertDialog != null) {
                        AppController.getInstance().isBaseUrlUpdated =
                                !(UserPreferences.getInstance().getBaseUrl().equals(urlResponse.getUrl()));
                        if (AppController.getInstance().isBaseUrlUpdated) {
                            alertDialog.dismiss();
                            instance.showRestartAlert();
                        }
                    }
                    // The URL is marked as checked and saved whether or not a dialog was passed.
                    AppController.getInstance().isCheckedForUrl = true;
                    UserPreferences.getInstance().setBaseUrl(urlResponse.getUrl());
                }
            }
            if (callback != null)
                callback.onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRestartAlert() {
        // Clearing the flag before restarting lets showRetryAlert open its alert again. The launch
        // intent with CLEAR_TOP and NEW_TASK starts a new task, and finishAffinity closes the old
        // activities.
        Utils.showInfo(context, null, context.getString(R.string.urlUpdateMsg), context.getString(R.string.restart), () -> {
            AppController.getInstance().isBaseUrlUpdated = false;
            Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mStartActivity);
            ((AppCompatActivity) context).finishAffinity();
        });
    }

    /**
     * One maintenance dialog is held app-wide in AppController. A visible one is left as it is;
     * otherwise a new dialog is built from the error body and shown.
     */
    private void showMaintenance(ResponseBody errorBody) {
        if (AppController.getInstance().maintenanceDialog != null && AppController.getInstance().maintenanceDialog.isVisible()) {
            return;
        }
        AppController.getInstance().maintenanceDialog = new AppMaintenanceDialog(errorBody);
        AppController.getInstance().maintenanceDialog.show(((AppCompatActivity) context).getSupportFragmentManager(),
                AppController.getInstance().maintenanceDialog.getTag());
    }

    private void hideMaintenance() {
        try {
            if (AppController.getInstance().maintenanceDialog != null && AppController.getInstance().maintenanceDialog.isVisible()) {
                // Exceptions thrown while dismissing are printed and ignored, so response handling
                // continues.
                AppController.getInstance().maintenanceDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 401 and 503 are handled even in background mode. Other codes only report a server error and
     * offer a retry in the foreground; in background mode they reach neither the callback nor an
     * alert.
     */
    private void checkAuthentication(int code, ResponseBody errorBody) {
        if (code == 401) {
            showAlert(errorBody);
        } else if (code == 503) {
            showMaintenance(errorBody);
        } else if (!isBackground) {
            sendFailure(context.getString(R.string.serverError));
            showRetryAlert();
        }
    }

    /**
     * A context that is not a BaseActivity makes the cast throw. The exception is printed, and the
     * call proceeds with no loader.
     */
    void setLoading(boolean isShow) {
        try {
            if (isEnableLoader) {
                if (isShow)
                    ((BaseActivity) context).showProgress();
                else
                    ((BaseActivity) context).hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only affects the retry alert, whose cancelability is passed to Utils.showAlert.
     */
    public ApiCalls setCancelable(boolean cancelable) {
        this.isCancelable = cancelable;
        return this;
    }

    public ApiCalls setEnableLoader(boolean enableLoader) {
        this.isEnableLoader = enableLoader;
        return this;
    }

    public ApiCalls setEnableMsg(boolean enableMsg) {
        this.isEnableMsg = enableMsg;
        return this;
    }

    public ApiCalls setEnableRetryCall(boolean enableRetryCall) {
        this.isEnableRetryCall = enableRetryCall;
        return this;
    }

    /**
     * Passing false clears only isBackground. The loader, message and retry flags stay off until
     * their own setters turn them back on.
     */
    public ApiCalls setBackground(boolean background) {
        this.isBackground = background;
        if (background) {
            this.isEnableLoader = false;
            this.isEnableRetryCall = false;
            this.isEnableMsg = false;
        }
        return this;
    }
}
