/*
 * Stand-in for Twitter Kit (a sign-in service, not rebuilt):
 * com.twitter.sdk.android.core.DefaultLogger. Writes messages at or above its level to logcat.
 */
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger {

    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    void d(String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d("Twitter", message);
        }
    }
}
