/*
 * Shows a theme-dependent splash video for a fixed delay, then routes to the next screen. onCreate
 * resets two app-wide check flags, stores the device's ANDROID_ID, reads any deep link from the
 * launch intent, and may clear a logged-in user's data when the version changes. onResume starts
 * the video and schedules navigation 2.5 seconds later. onPause cancels that schedule, so a user
 * who leaves early gets a fresh full delay on return. getLaunchDate separately stores the server's
 * launch and current dates.
 */
package com.obvalor.Activity;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;

import java.util.TimeZone;

/**
 * This activity plays the splash video and then opens the next screen.
 * Logged-in and guest users go to the main activity, everyone else to the welcome activity.
 */
public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.splash)
    VideoView videoView;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        AppController.getInstance().isCheckedForNewUpdate = false;
        AppController.getInstance().isCheckedForUrl = false;
        ButterKnife.bind(this);
        setStatusBar();
        UserPreferences.getInstance().setAndroidId(Settings.Secure.getString(SplashActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID) + "");
        // Reading the launch intent here saves any referral id from a deep link before sign-up
        // sends it as referred_by.
        setUriFromIntent(getIntent());

        if (UserPreferences.getInstance().isLogoutNewUpdate()) {
            logoutOnUpdate();
        }

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }

    /**
     * This method is used to log out the user on update.
     */
    private void logoutOnUpdate() {
        // Guests and logged-out users are skipped. For a logged-in user with a stored version code
        // of, say, 64, details are cleared and 65 is stored, so the next launch skips this step. A
        // stored 65 leaves the session untouched.
        if (!UserPreferences.getInstance().isLogIn()) return;
        if (UserPreferences.getInstance().getVersionCode() != 65) {
            UserPreferences.getInstance().clearUserDetails();
            UserPreferences.getInstance().setVersionCode(65);
        }
    }

    private void reportShortcutUsed(String shortcutId) {
        // ShortcutManager exists only from API 25 (N_MR1), so on older devices the report is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager manager = getSystemService(ShortcutManager.class);
            manager.reportShortcutUsed(shortcutId);
        }
    }

    private void setStatusBar() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations, including
        // under the status bar.
        if (Build.VERSION.SDK_INT >= 19)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    , WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    void navigateToNextScreen() {
        startActivity(UserPreferences.getInstance().isLogIn() ||
                UserPreferences.getInstance().isGuestUser() ? new Intent(SplashActivity.this, MainActivity.class) : new Intent(SplashActivity.this, WelcomeActivity.class));
        // finish removes the splash from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    /**
     * This method is used to call api and get launch dates .
     *
     * @param shouldLoad whether the call runs in the background and can be cancelled.
     */
    public void getLaunchDate(boolean shouldLoad) {
        // The device's default zone ID, for example Europe/Berlin, is the only request argument.
        // The same flag drives both background mode and cancelability.
        String timeZone = TimeZone.getDefault().getID();
        ApiCalls.getInstance(SplashActivity.this).setBackground(shouldLoad).setCancelable(shouldLoad)
                .apiCall(RestClient.get().getLaunchDate (timeZone),new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean shouldRefresh, Object response) {
                        // Only a refreshed response is read. The launch date is kept in both
                        // UserPreferences and ApiData, and the current date only in ApiData.
                        if (shouldRefresh) {
                            NotificationResponse notificationResponse = (NotificationResponse) response;
                            UserPreferences.getInstance().setLaunchDate(notificationResponse.getLaunchDate());
                            ApiData.getInstance().setLaunchDate(notificationResponse.getLaunchDate());
                            ApiData.getInstance().setCurrentDate(notificationResponse.getCurrentDate());
                        }
                    }

                    @Override
                    public void onReCallApi(boolean shouldRefresh) {
                        CallbackOnResponse.super.onReCallApi(shouldRefresh);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Uri uri;
        // Theme 0 picks the splash_white clip, and any other theme value picks the default clip.
        // The raw resource id is embedded in an android.resource URI.
        if (AppController.getInstance().getAppTheme() == 0) {
            uri = Uri.parse("android.resource://"
                    + getPackageName()
                    + "/"
                    + R.raw.splash_white);
        } else {
            uri = Uri.parse("android.resource://"
                    + getPackageName()
                    + "/"
                    + R.raw.splash);
        }
        videoView.setVideoURI(uri);

        // On API 26 and later, the 0 argument is AudioManager.AUDIOFOCUS_NONE, so playback does
        // not take audio focus from other apps. Older versions call requestFocus(0) instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(0);
        } else {
            videoView.requestFocus(0);
        }
        videoView.start();

        // Clearing first keeps at most one navigation pending if onResume runs again before the
        // delay expires.
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
            public void run() {
                navigateToNextScreen();
            }
        }, 2500);
    }

    @Override
    protected void onPause() {
        // Cancelling here stops navigation from firing while the activity is out of the
        // foreground. onResume schedules it again.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    public void setUriFromIntent(Intent intent) {
        // Reset first, so a launch without data does not keep a shortcut type from an earlier
        // intent.
        ApiData.getInstance().setShortCutType(null);
        Uri uri = intent.getData();
        if (uri == null) return;
        // The URI host doubles as the shortcut id. For example, a URI whose host is settings both
        // reports and stores settings.
        String shortcutId = uri.getHost();
        reportShortcutUsed(shortcutId);
        ApiData.getInstance().setShortCutType(shortcutId);
        Log.e("AppLog", "deeplink: " + shortcutId);
        // A referral id is stored only when the host matches one fixed domain and the query text
        // contains invitedby. For example, a query of invitedby=42 saves 42.
        if (uri.getHost().equalsIgnoreCase("company.example") && uri.getQuery() != null && uri.getQuery().contains("invitedby")) {
            String referredById = uri.getQueryParameter("invitedby");
            UserPreferences.getInstance().setReferedBy(referredById);
            Log.e("AppLog", "referred id: " + referredById);
        }
    }
}
