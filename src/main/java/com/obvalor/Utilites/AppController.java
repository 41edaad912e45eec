/*
 * Application class that every part of the app reaches through the static getInstance. onCreate
 * stores the instance, registers the lifecycle handler, sets up the Facebook, Twitter and Places
 * SDKs, opens the socket connection, and creates ApiData and the Room database host. It also holds
 * app-wide flags, tells registered listeners when memory runs low, and runs a timer that marks
 * when the app has spent time in the background.
 */
package com.obvalor.Utilites;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Fragment.AppMaintenanceDialog;
import com.obvalor.Helper.AppLifecycleHandler;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.PrintTask;
import com.obvalor.Network.SocketConnection;
import com.obvalor.R;
import com.obvalor.RoomDB.DatabaseHost;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public class AppController extends MultiDexApplication {
    public AppMaintenanceDialog maintenanceDialog;
    /**
     * Returns the instance stored in onCreate, or null if called before the application has been
     * created.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }
    private static AppController instance;
    public DatabaseHost databaseHost;
    public   PrintTask printTask;
    private Timer mActivityTransitionTimer;
    private TimerTask mActivityTransitionTimerTask;
    public boolean wasInBackground;
    /**
     * Static, so registrations outlive any single activity; a listener stays notified until it is
     * unregistered.
     */
    private static final List<IMemoryInfo> memInfoList = new ArrayList<>();
    public String causeBasePath;
    public boolean isAppliedTheme;
    public SocketConnection socketConnection;
    public boolean isBaseUrlUpdated;
    public boolean isForgotPassword;
    public boolean isEmailVerified;
    public boolean isSocketConnected;
    public boolean isCheckedForUrl;
    public int radius = 2;
    public ApiData apiData;
    public boolean isCheckedForNewUpdate;

    static {
        // Runs when the class loads, before onCreate, so the native library is in place for any
        // later use.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Installs or updates the security provider through Play Services and requests a TLSv1.2
     * context. A failure is only logged, and startup goes on.
     */
    private void enableTls() {
        try {
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            SSLEngine sslEngine = sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException  | NoSuchAlgorithmException | KeyManagementException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    public static void registerMemoryListener(IMemoryInfo listener) {
        memInfoList.add(listener);
    }

    public static void unregisterMemoryListener(IMemoryInfo listener) {
        memInfoList.remove(listener);
    }

    /**
     * A stored theme value of 1 selects night mode; any other value selects day mode.
     */
    public void applyTheme() {
        if (getInstance().getAppTheme() == 1) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public int getAppTheme() {
        return UserPreferences.getInstance().getAppTheme();
    }

    /**
     * Both device_id and android_device_id carry the same stored device token.
     */
    public Map<String, String> getFields() {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("user_id", UserPreferences.getInstance().getUserId());
        mapData.put("device_id", UserPreferences.getInstance().getDeviceToken());
        mapData.put("android_device_id", UserPreferences.getInstance().getDeviceToken());
        return mapData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance works for everything initialised below.
        instance = this;
        MultiDex.install(this);
        FirebaseAnalytics.getInstance(this);
        // FireMsgService asks this handler whether the app is visible before it attaches a tap
        // action.
        registerActivityLifecycleCallbacks(AppLifecycleHandler.getInstance());
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        enableTls();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Twitter.initialize(new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(getResources().getString(R.string.com_twitter_sdk_android_CONSUMER_KEY), getResources().getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)))
                .debug(true)
                .build());
        Places.initialize(instance, getString(R.string.google_place_key));
        // Each refresh callback replaces socketConnection with a new connection that reuses the
        // same callback, so every later refresh builds a fresh connection again.
        socketConnection = new SocketConnection(instance, new CallbackRefresh() {
            @Override
            public void onRefresh(Object data) {
                socketConnection = new SocketConnection(instance, this);
            }
        });
        apiData = new ApiData();
        databaseHost = new DatabaseHost(this);
        applyTheme();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Listeners are notified only at TRIM_MEMORY_RUNNING_LOW or higher levels. The loop runs
        // backwards so a listener that unregisters itself does not shift the ones not yet called.
        // Each call has its own try, so one failing listener does not stop the rest.
        if (level >= TRIM_MEMORY_RUNNING_LOW)
            try {
                for (int i = memInfoList.size() - 1; i >= 0; i--)
                    try {
                        memInfoList.get(i).goodTimeToReleaseMemory();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    /**
     * wasInBackground becomes true 20 s (20 * 1000 ms) after this call, unless
     * stopActivityTransitionTimer cancels the timer first.
     */
    public void startActivityTransitionTimer() {
        mActivityTransitionTimer = new Timer();
        mActivityTransitionTimerTask = new TimerTask() {
            @Override
            public void run() {
                wasInBackground = true;
            }
        };
        mActivityTransitionTimer.schedule(mActivityTransitionTimerTask, 20 * 1000);
    }

    public void stopActivityTransitionTimer() {
        if (mActivityTransitionTimerTask != null) mActivityTransitionTimerTask.cancel();
        if (mActivityTransitionTimer != null) mActivityTransitionTimer.cancel();
        // The flag is cleared only after 500 ms on the main thread, so code that runs right after
        // the stop call still sees whether the app had been in the background.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                wasInBackground = false;
            }
        }, 500);
    }

    /**
     * Implemented by components that free cached memory when onTrimMemory reports pressure.
     */
    public interface IMemoryInfo {
        void goodTimeToReleaseMemory();
    }
}
