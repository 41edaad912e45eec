/*
 * Stand-in for Twitter Kit (a sign-in service, not rebuilt):
 * com.twitter.sdk.android.core.TwitterException. Reports a cancelled sign-in.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
