/*
 * Stand-in for Twitter Kit (a sign-in service, not rebuilt): com.twitter.sdk.android.core.Result.
 * Carries the value a successful sign-in produced.
 */
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
