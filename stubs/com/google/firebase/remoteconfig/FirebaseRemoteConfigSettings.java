// Local stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings of Firebase
// Remote Config (not the real library). The stand-in's fetch does not use the interval.
package com.google.firebase.remoteconfig;

/**
 * This stub has no getters and no setFetchTimeoutInSeconds, unlike the real settings class.
 */
public class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {

        private long minimumFetchIntervalInSeconds;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
