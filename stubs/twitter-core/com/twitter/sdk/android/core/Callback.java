/*
 * Stand-in for Twitter Kit (a sign-in service, not rebuilt): com.twitter.sdk.android.core.Callback.
 * Receives the outcome of the stand-in sign-in.
 */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
