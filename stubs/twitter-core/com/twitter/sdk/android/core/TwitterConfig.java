/*
 * Stand-in for Twitter Kit (a sign-in service, not rebuilt):
 * com.twitter.sdk.android.core.TwitterConfig. What Twitter.initialize keeps.
 */
package com.twitter.sdk.android.core;

import android.content.Context;
import android.util.Log;

public class TwitterConfig {

    final DefaultLogger logger;
    final TwitterAuthConfig twitterAuthConfig;
    final boolean debug;

    private TwitterConfig(DefaultLogger logger, TwitterAuthConfig twitterAuthConfig, boolean debug) {
        this.logger = logger;
        this.twitterAuthConfig = twitterAuthConfig;
        this.debug = debug;
    }

    public static class Builder {
        private DefaultLogger logger = new DefaultLogger(Log.WARN);
        private TwitterAuthConfig twitterAuthConfig;
        private boolean debug;

        /**
         * The context is ignored and never checked here, unlike Twitter Kit, which rejects a null
         * context and keeps its application context.
         */
        public Builder(Context context) {
        }

        public Builder logger(DefaultLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig twitterAuthConfig) {
            this.twitterAuthConfig = twitterAuthConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(logger, twitterAuthConfig, debug);
        }
    }
}
