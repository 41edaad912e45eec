/*
 * Stand-in for Twitter Kit (a sign-in service, not rebuilt):
 * com.twitter.sdk.android.core.TwitterAuthConfig. The app's consumer key and secret; the stand-in
 * sign-in talks to no server, so they are only kept.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    final String consumerKey;
    final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
