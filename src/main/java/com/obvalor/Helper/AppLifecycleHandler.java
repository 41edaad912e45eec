/*
 * Counts activity starts and stops in a single shared instance and compares the two counters to
 * tell whether any activity is on screen. The other lifecycle callbacks do nothing.
 */
package com.obvalor.Helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Registered once by AppController. The app counts as visible while more of its activities have
 * been started than stopped.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static AppLifecycleHandler instance;
    private int started;
    private int stopped;

    private AppLifecycleHandler() {
    }

    /**
     * Synchronized so that two first callers can't create two instances.
     */
    public static synchronized AppLifecycleHandler getInstance() {
        if (instance == null) {
            instance = new AppLifecycleHandler();
        }
        return instance;
    }

    /**
     * For example, A starts (1, 0): visible; B starts and A stops (2, 1): visible; B stops (2, 2):
     * not visible.
     */
    public boolean isApplicationVisible() {
        return started > stopped;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        ++started;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
