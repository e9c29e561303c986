/**
 * Stand-in for firebase-config com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not served): fetch
 * settings; with no Remote Config server nothing reads them, so only the builder's check is kept.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum fetch interval must not be negative: " + seconds);
            }
            // The interval is checked, then dropped; Firebase keeps it for
            // getMinimumFetchIntervalInSeconds.
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
