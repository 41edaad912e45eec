/*
 * A shared base for the app's screens. On creation it applies theme, locale and portrait
 * orientation, builds a progress dialog, records the time zone and device id, and may fetch the
 * base URL and then run an update check; AppController flags can skip either. Between onStart and
 * onStop it listens for local notification broadcasts and passes each one to a scan-permission
 * dialog, the fragment in main_content and any registered listeners. Permission and activity
 * results come back through launchers registered during construction. requestCode and the callback
 * are stored in fields just before a launch, so only the latest request is answered. It also runs
 * a self-rescheduling menu-hours countdown and sends the user's location when the task root is
 * destroyed.
 */
package com.obvalor.Utilites;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.obvalor.Activity.SplashActivity;
import com.obvalor.CallbackListener.CallbackMenuTimer;
import com.obvalor.CallbackListener.CallbackOnActivityResult;
import com.obvalor.CallbackListener.CallbackOnPermission;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Fragment.AppUpdateDialog;
import com.obvalor.Fragment.BaseFragment;
import com.obvalor.Fragment.PermissionManagerNew;
import com.obvalor.Fragment.ScanRequestDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Helper.PermissionManager;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Response.PostResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity implements AppController.IMemoryInfo {

    public static final String POSITION = "position";
    /**
     * Extra key for a parcelable NotificationResponse. When a broadcast has no such extra, the
     * receiver treats it as a chat notification.
     */
    public static final String DATA = "Data";
    public static final String IS_FROM_WALLET = "isFromWallet";
    /**
     * Action that the local receiver filters on. CHAT_DATA below has the same value, so both names
     * match the same broadcasts.
     */
    public static final String BROADCAST_DATA = "myData";

    /**
     * Nullable because a layout may have no R.id.progress view; showLoader and hideLoader skip the
     * work when it is absent.
     */
    @Nullable
    @BindView(R.id.progress)
    public ProgressBar progress;
    @Nullable
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * Set to this activity in onCreate. onStart, onStop and the update callback do their work only
     * once it is non-null.
     */
    public Context context;
    public PlacesClient placesClient;
    /**
     * androidDeviceId is the ANDROID_ID setting, sent as device_id when the location is saved.
     */
    public String androidDeviceId, timeZone;
    public PermissionManager permissionManager;
    public PermissionManagerNew permissionManagerNew;
    GPSTracker gpsTracker;
    /**
     * Built by createProgressDialog. It stays null if that step throws, which is why hideProgress
     * checks for null.
     */
    public Dialog progressDialog;
    /**
     * The pending runnables are kept in fields so removeCallbacks can cancel exactly the ones
     * currently posted.
     */
    Runnable hideProgressRunnable, cancelProgressRunnable;
    /**
     * Both handlers post to the main looper, so the dialog is only touched on the UI thread.
     */
    Handler cancelProgressHandler = new Handler(Looper.getMainLooper()), hideProgressHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so these flags are shared by every instance of every subclass.
     */
    public static boolean isFrontCamera, isCameraSwitched;
    /**
     * Milliseconds carried forward by the menu countdown: reset from each call's difference
     * argument, then grown each time a countdown finishes.
     */
    long menuOffsetMillis;
    /**
     * At most one countdown is live. It is cancelled before isMenuEnable starts a new one and in
     * onDestroy.
     */
    CountDownTimer menuTimer;
    /**
     * Registered in onStart and unregistered in onStop, so only a started activity reacts to a
     * broadcast.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    // A NotificationResponse extra marks an app notification; otherwise the chat
                    // hook runs. Any exception thrown while handling is swallowed.
                    if (intent.getParcelableExtra(DATA) != null) {
                        NotificationResponse notificationResponse = intent.getParcelableExtra(DATA);
                        // The socket's copy of an event can come before the push: its own type is the one handled.
                        ApiData.getInstance().setNotifyType(notificationResponse.getNotificationData().getNotifyType());
                        onReceivePushNotification(notificationResponse);
                    } else {
                        onReceiveChatPushNotification();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    };
    /**
     * requestCode is shared by the permission flow and the activity-result flow. Whichever setter
     * ran last decides the code that the next result reports.
     */
    CallbackOnPermission permissionCallback;
    private int requestCode;
    CallbackOnActivityResult activityResultCallback;
    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. Example: {CAMERA=true,
     * LOCATION=false with no rationale} gives allPermissionClear=false and deniedForever=true, so
     * the callback is told both and the settings prompt is shown.
     */
    public ActivityResultLauncher<String[]> multipleRequestLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            boolean allPermissionClear = true;
            boolean deniedForever = false;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    allPermissionClear = false;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // No rationale is also reported for permissions that were just granted, so
                    // only refused permissions are checked. The settings prompt below also
                    // requires that something was refused.
                    if (!entry.getValue() && !shouldShowRequestPermissionRationale(entry.getKey())) {
                        deniedForever = true;
                    }
                }
            }
            // The callback is optional. The settings prompt below still runs without one.
            if (permissionCallback != null) {
                permissionCallback.onRequestPermissionResultNew(requestCode, allPermissionClear, deniedForever);
            }

            if (deniedForever && !allPermissionClear) {
                // When the alert's callback passes true, this app's details page in system
                // settings opens.
                Utils.showAlert(context, getString(R.string.app_name), getString(R.string.explanation_multiple_request),
                        getString(R.string.grant_permission), getString(R.string.cancel), canceled -> {
                            if (canceled) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        });
            }
        }
    });

    /**
     * Call this before multipleRequestLauncher.launch, or the result goes to the previous callback
     * with the previous code.
     */
    public void setPermissionValues(int requestCode, CallbackOnPermission permissionCallback) {
        this.requestCode = requestCode;
        this.permissionCallback = permissionCallback;
    }

    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // activityResultCallback is set only by startActivityForResult below, which is
                    // the only caller of this launcher; a recreated activity has none.
                    if (activityResultCallback != null) {
                        activityResultCallback.onActivityResultNew(requestCode, result);
                    }
                }
            });

    /**
     * Filled by setDialogNotificationListener. Each registration, duplicates included, is called
     * once per app notification.
     */
    List<CallbackRefresh> refreshListeners = new ArrayList<>();

    /**
     * Keeps only the uiMode of the override and replaces every other field with the base context's
     * current configuration. For example, an override carrying night mode and a different font
     * scale ends up with night mode and the base font scale.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @SuppressLint({"NewApi", "HardwareIds", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so the theme is in place when the window and views are
        // created.
        AppController.getInstance().applyTheme();
        super.onCreate(savedInstanceState);

        Utils.setLocale(this, UserPreferences.getInstance().getLanguageId());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        context = BaseActivity.this;
        createProgressDialog();

        placesClient = Places.createClient(this);
        timeZone = TimeZone.getDefault().getID();
        // ANDROID_ID identifies the device in apiSaveUserLocation.
        androidDeviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        setStatusBar();
        // Called on every creation, but returns at once when AppController.isCheckedForUrl is set.
        apiGetBaseUrl();
        permissionManager = new PermissionManager(this);
        permissionManagerNew = new PermissionManagerNew(this);
        gpsTracker = new GPSTracker(this);

        setTitle();
        if (tvTitle != null) {
            // A TextView must be selected for a marquee ellipsis to scroll.
            tvTitle.setSelected(true);
        }
    }

    /**
     * When the base-URL call refreshes, it chains into apiCheckNewUpdate. The update check
     * therefore runs after the URL is known, and it reads that URL for its prelive test.
     */
    private void apiGetBaseUrl() {
        if (AppController.getInstance().isCheckedForUrl) {
            return;
        }
        ApiCalls apiCalls = ApiCalls.getInstance(BaseActivity.this);
        apiCalls.apiGetBaseUrl(null, new CallbackOnRefresh() {
            @Override
            public void onRefresh() {
                apiCheckNewUpdate();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with startActivityTransitionTimer in onPause. Moving between activities stops the
        // timer the previous screen started.
        AppController.getInstance().stopActivityTransitionTimer();
        // The notification socket, one at a time: once it has ended, AppController holds a new, unstarted one.
        if (UserPreferences.getInstance().isLogIn() && AppController.getInstance().socketConnection.getStatus() == AsyncTask.Status.PENDING)
            AppController.getInstance().socketConnection.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @OnClick({R.id.ivBack})
    @Optional
    @Nullable
    void back() {
        finish();
    }

    /**
     * Gives the dialog a transparent window and the dialog_progress layout. A failure is only
     * printed, which can leave progressDialog null or partly set up.
     */
    void createProgressDialog() {
        try {
            progressDialog = new Dialog(this, R.style.ProgressDialog);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            progressDialog.setContentView(R.layout.dialog_progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void redirectToAppSettings() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK opens the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Not cancelable, so the user must pick Settings or Cancel to close the camera-permission
     * explanation.
     */
    public void openAlertDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setPositiveButton(getString(R.string.settings), (dialog, which) -> {
            redirectToAppSettings();
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.setTitle(getString(R.string.permissions_required));
        alertDialogBuilder.setMessage(getString(R.string.camera_permissions_required));
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    public void setDialogNotificationListener(CallbackRefresh callbackRefresh) {
        refreshListeners.add(callbackRefresh);
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setTitle() {
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getTitle());
        }
    }

    public void showLoader() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the callback and code, then launches. A second call before the first result arrives
     * replaces both, and the first result is then reported with the second call's callback and
     * code.
     */
    public void startActivityForResult(Intent intent, int requestCode, CallbackOnActivityResult callbackOnActivityResult) {
        this.activityResultCallback = callbackOnActivityResult;
        this.requestCode = requestCode;
        activityResultLauncher.launch(intent);
    }

    @Override
    protected void onDestroy() {

        // Location is reported only when the last activity of the task is being destroyed, and
        // this happens before super.onDestroy.
        if (isTaskRoot()) {
            getUserCurrentLoc();
        }
        super.onDestroy();
        // Cancelling stops onFinish from calling back and rescheduling after the screen is gone.
        if (menuTimer != null) {
            menuTimer.cancel();
        }

        activityResultLauncher.unregister();
        multipleRequestLauncher.unregister();
    }

    /**
     * Reports through timer whether the current time is inside the opening hours, and counts down
     * to the next boundary; the boolean return value is always false. All times are time-of-day
     * strings, placed on fixed epoch-based days so they can be compared. Any parse failure of the
     * opening or closing time reports true with no countdown.
     */
    public boolean isMenuEnable(final String onlineDate, final long difference, final String openingTime, final String closingTime, final CallbackMenuTimer timer) {
        if (menuTimer != null) {
            menuTimer.cancel();
        }

        // Parsing "HH:mm:ss" alone yields 1970-01-01 in the default time zone. The day shifts
        // below move everything onto day two, with midnight at the end of day two as the last
        // moment.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        menuOffsetMillis = difference;

        try {
            Calendar calendarWorkingFrom = Calendar.getInstance();
            calendarWorkingFrom.setTime(sdf.parse(openingTime));
            calendarWorkingFrom.add(Calendar.DATE, 1);

            Calendar calendarWorkingTill = Calendar.getInstance();
            calendarWorkingTill.setTime(sdf.parse(closingTime));
            calendarWorkingTill.add(Calendar.DATE, 1);

            Calendar calendarLastMoment = Calendar.getInstance();
            calendarLastMoment.setTime(sdf.parse("00:00:00"));
            calendarLastMoment.add(Calendar.DATE, 2);

            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(sdf.parse(onlineDate));
                // Only the seconds, minutes and hours-within-a-day of difference are added; whole
                // days are dropped. Example: 25 h adds just 1 hour.
                if (difference != 0) {
                    int mLeftSec = (int) (difference / 1000) % 60;
                    int mLeftMin = (int) (difference / (60 * 1000) % 60);
                    int mLeftHour = (int) (difference / (60 * 60 * 1000) % 24);
                    calendar.add(Calendar.SECOND, mLeftSec);
                    calendar.add(Calendar.MINUTE, mLeftMin);
                    calendar.add(Calendar.HOUR, mLeftHour);
                }
            } catch (Exception e) {
                // An unparseable onlineDate falls back to the device's current time of day.
                calendar.setTime(sdf.parse(sdf.format(new Date())));
            }
            calendar.add(Calendar.DATE, 1);

            Date currentTime = calendar.getTime();
            Date workingFrom = calendarWorkingFrom.getTime();
            Date workingTill = calendarWorkingTill.getTime();

            long milliseconds;
            boolean menuTime;
            boolean stopTimer = false;
            // Strictly between opening and closing means open, counting down to closing. Exactly
            // at opening falls through to the final branch as closed.
            if (currentTime.after(workingFrom) && currentTime.before(workingTill)) {
                Log.e("menuTime", "true");
                milliseconds = calendarWorkingTill.getTimeInMillis();
                menuTime = true;
            } else if (!currentTime.before(workingTill)) {
                Log.e("menuTime", "false");
                milliseconds = calendarLastMoment.getTimeInMillis();
                menuTime = false;
                stopTimer = true;
            } else {
                Log.e("menuTime", "false");
                milliseconds = calendarWorkingFrom.getTimeInMillis();
                menuTime = false;
            }

            final boolean isMenu = menuTime;
            long finalMilliseconds = milliseconds - calendar.getTimeInMillis();
            boolean finalStopTimer = stopTimer;

            // The state is reported at once with a zero interval, and the countdown then reports
            // the flipped state when it ends.
            timer.onMenuTime(menuTime, 0, false);
            // Example: opening 09:00:00, closing 22:00:00, onlineDate 21:30:00, difference 0. The
            // time is inside the hours, so the result is true and the countdown lasts 1,800,000
            // ms.
            menuTimer = new CountDownTimer(milliseconds - calendar.getTimeInMillis(), 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    timer.onMenuTime(!isMenu, finalMilliseconds, finalStopTimer);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Advances the offset by the finished interval plus the 1 s delay. In
                            // the example, the offset becomes 1,801,000, the next call lands on
                            // 22:00:01, and it reports closed with stopTimer set, so the chain
                            // ends.
                            menuOffsetMillis += finalMilliseconds + 1000;
                            if (!finalStopTimer) {
                                isMenuEnable(onlineDate, menuOffsetMillis, openingTime, closingTime, timer);
                            }
                        }
                    }, 1000);
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
            timer.onMenuTime(true, 0, false);
        }
        return false;
    }

    public void showProgress() {
        try {
            // Only a dialog that is not already showing gets new timers, so repeated calls don't
            // stack runnables. A null dialog throws here and the exception is swallowed.
            if (!progressDialog.isShowing()) {
                // The dialog starts non-cancelable. scheduleCancelProgress makes it cancelable
                // after 7 s, and scheduleHideProgress dismisses it after 20 s.
                progressDialog.setCancelable(false);
                progressDialog.show();

                scheduleCancelProgress();
                scheduleHideProgress();
            }
        } catch (Exception ignore) {
        }
    }

    public void hideProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Removing the pending runnables stops an earlier 20 s dismiss from closing a
                // dialog shown again later.
                removeCancelProgress();
                removeHideProgress();
            }
        } catch (Exception ignore) {
        }
    }

    void scheduleCancelProgress() {
        // Overwriting the field drops the reference to any earlier runnable. hideProgress removes
        // the pending one before the next schedule, so the overwrite loses nothing.
        cancelProgressRunnable = () -> {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.setCancelable(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        cancelProgressHandler.postDelayed(cancelProgressRunnable, 1000 * 7);
    }

    void scheduleHideProgress() {
        hideProgressRunnable = () -> {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        hideProgressHandler.postDelayed(hideProgressRunnable, 1000 * 20);
    }

    /**
     * Removes only the runnable currently held in the field.
     */
    void removeCancelProgress() {
        try {
            cancelProgressHandler.removeCallbacks(cancelProgressRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void removeHideProgress() {
        try {
            hideProgressHandler.removeCallbacks(hideProgressRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replaceFragment(Fragment fragment, int container) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // fragment.toString() is used both as the tag and as the back-stack name.
            transaction.replace(container, fragment, fragment.toString());
            transaction.addToBackStack(fragment.toString());
            // A live activity commits allowing state loss. A finishing one uses plain commit, and
            // any exception from either is swallowed, leaving the fragments unchanged.
            if (!isFinishing()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void goodTimeToReleaseMemory() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (context != null) {
                // The context check means registration only happens after onCreate has run.
                LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter(BROADCAST_DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (context != null) {
                // Unregistration mirrors onStart. Exceptions are ignored, for example when the
                // receiver was never registered.
                AppController.unregisterMemoryListener(this);
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped again by the next activity's onResume.
        AppController.getInstance().startActivityTransitionTimer();
    }

    /**
     * Used as the ApiCalls result callback. Success is logged at debug level and failure is
     * ignored.
     */
    public static void logIfSuccess(boolean success, Object object) {
        if (success) {
            Log.d("success", "" + object.toString());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Android calls this only when there is saved state. Any such recreation restarts at the
        // splash screen and finishes every activity in the affinity, instead of restoring the old
        // screens.
        startActivity(new Intent(this, SplashActivity.class));
        finishAffinity();
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * Set the status bar theme.
     */
    private void setStatusBar() {
        Window window = getWindow();
        // A window must draw system bar backgrounds, and not be translucent, for setStatusBarColor
        // to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBackground));
        }
    }

    /**
     * Logged-in users only. Once location permission is granted, an enabled GPS leads to an
     * address lookup and an upload; a disabled one raises the GPS resolution prompt.
     */
    public void getUserCurrentLoc() {

        if (!UserPreferences.getInstance().isLogIn()) {
            return;
        }
        permissionManagerNew.askLocationPermission(BaseActivity.this, (requestCode, success, blocked) -> {
            if (success) {
                if (gpsTracker.isGPSEnabled()) {
                    gpsTracker.getCurrentAddress(addressModel -> {
                        apiSaveUserLocation(addressModel);
                    });
                } else {
                    // gpsResolutionForResult calls this method again on RESULT_OK, so accepting
                    // the prompt reruns the whole chain.
                    permissionManagerNew.showGpsRequestNew(BaseActivity.this, gpsResolutionForResult);
                }
            }
        });
    }

    private void apiSaveUserLocation(AddressModel addressModel) {
        Map<String, String> data = new HashMap<>();
        data.put("device_id", androidDeviceId);
        data.put("device_type", "android");
        data.put("country", Utils.getString(addressModel.getCountry()));
        data.put("state", Utils.getString(addressModel.getState()));
        data.put("city", Utils.getString(addressModel.getCity()));
        // Coordinates are sent as decimal strings produced by string concatenation.
        data.put("longitudes", addressModel.getLatLng().longitude + "");
        data.put("latitudes", addressModel.getLatLng().latitude + "");

        Call<PostResponse> call = RestClient.get().saveUserLocation(data);
        // A background call, and only a successful response is logged.
        ApiCalls.getInstance(this).setBackground(true).apiCall(call, BaseActivity::logIfSuccess);
    }

    /**
     * Registered during construction like the other launchers. It is only used later, by
     * getUserCurrentLoc at runtime.
     */
    private final ActivityResultLauncher<IntentSenderRequest> gpsResolutionForResult = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        getUserCurrentLoc();
                    }
                }
            });

    public static final String FLAG = "flag";
    public static final String CHAT_DATA = "myData";
    public static final String ITEM = "168";
    public static final int REQUEST_MANUAL_LOCATION = 777;
    public static final int REQUEST_CODE_CONTACT_DATA = 377;
    public static final int VIEW_SECTION = 9;
    public static final int VIEW_ITEM = 10;
    public static final int VIEW_LOADER = 11;
    public static final int APP_UPDATE = 121;

    /**
     * Empty hook that subclasses can override to react to chat broadcasts.
     */
    public void onReceiveChatPushNotification() {
    }

    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        // The check takes no argument. The receiver stores this notification's type in ApiData
        // just before calling here.
        if (NotificationType.isNotifyTableScanPermission()) {
            ScanRequestDialog dialogFragment = new ScanRequestDialog(notificationResponse.getNotificationData(), null);
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }
        try {
            // A missing fragment, or one that isn't a BaseFragment, throws and is swallowed. The
            // separate try lets the listeners below still run.
            Objects.requireNonNull((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content)).onReceivePushNotification(notificationResponse);
        } catch (Exception ignore) {
        }
        try {
            if (refreshListeners != null) {
                // Listeners run in registration order inside a single try, so an exception from
                // one ends the loop for the rest.
                for (int i = 0; i < refreshListeners.size(); i++) {
                    refreshListeners.get(i).onRefresh(notificationResponse);
                }
            }
        } catch (Exception ignore) {
        }
    }

    public void showAlertDialogAndExitApp(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setTitle("Alert");
        alertDialog.setMessage(message);
        // OK sends the user to the home screen and finishes only this activity.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startMain);
                    finish();
                });
        alertDialog.show();
    }

    private void showUpdateDialog(ListResponse newUpdateData) {

        if (newUpdateData == null) {
            return;
        }
        try {
            ApiData.getInstance().newUpdateData = newUpdateData;
            // AppUpdateDialog is built without arguments. The update data is left in
            // ApiData.newUpdateData just before it is shown.
            Utils.showDialog(this, new AppUpdateDialog());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void apiCheckNewUpdate() {

        // Skipped for base URLs containing "prelive", and once AppController records a successful
        // check.
        if (UserPreferences.getInstance().getBaseUrl().contains("prelive")) {
            return;
        }

        if (AppController.getInstance().isCheckedForNewUpdate) {
            return;
        }
        try {
            Call<PostResponse> call = RestClient.get().checkNewUpdate();
            // Retrofit delivers enqueue callbacks on Android's main thread, so the dialog can be
            // shown directly from onResponse.
            call.enqueue(new Callback<PostResponse>() {
                @Override
                public void onResponse(@NotNull Call<PostResponse> call, @NotNull Response<PostResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getFlag() == 1) {
                            // The flag is set only on flag == 1. Error bodies and network failures
                            // leave it unset, so a later call checks again.
                            AppController.getInstance().isCheckedForNewUpdate = true;
                            ListResponse data = response.body().getAndroid();
                            int updatedVersion = Utils.getInt(data.getVersionName());
                            // Shown when the server version is newer and any of these holds: the
                            // user has not chosen to update later, the offered version differs
                            // from the stored one, or the update is forced. Example: installed 5,
                            // offered 6. If the stored version is 6 and later is set, nothing is
                            // shown unless forced; an offered 7 differs from the stored 6, so it
                            // is shown.
                            if (updatedVersion > UserPreferences.getInstance().getCurrentVersion() && (!UserPreferences.getInstance().isLaterUpdate() || !Utils.getInt(data.getVersionName()).equals(UserPreferences.getInstance().getNewVersion()) || data.getForceIt())) {
                                try {
                                    if (context != null) {
                                        showUpdateDialog(data);
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        } else {
                            Timber.e(response.body().getMessage());
                        }
                    } else {
                        Timber.e(getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<PostResponse> call, @NotNull Throwable t) {
                    Timber.e(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
