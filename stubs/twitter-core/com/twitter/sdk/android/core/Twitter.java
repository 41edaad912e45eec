/*
 * Stand-in for Twitter Kit (a sign-in service, not rebuilt): com.twitter.sdk.android.core.Twitter.
 * Keeps the configuration given at start-up.
 */
package com.twitter.sdk.android.core;

public class Twitter {

    private static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        if (config.debug) {
            config.logger.d("Twitter initialized (stand-in sign-in, no network)");
        }
    }
}
