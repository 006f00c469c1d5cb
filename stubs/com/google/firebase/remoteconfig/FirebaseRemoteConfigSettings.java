/*
 * Stand-in for Firebase Remote Config, which has no backend here: the values come from the app's
 * own defaults file shipped in assets (remote_config_defaults.json), whose server addresses point
 * at the local content server.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public final long a;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.a = builder.a;
    }

    public static class Builder {
        long a = 3600L;

        /** setMinimumFetchIntervalInSeconds. */
        public Builder a(long minimumFetchIntervalInSeconds) {
            this.a = minimumFetchIntervalInSeconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
