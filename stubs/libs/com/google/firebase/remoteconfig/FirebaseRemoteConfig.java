package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, which no registry
 * here serves), with only the member that app/remoteconfig/RemoteConfigKt.kt calls. Remote Config
 * fetches its values from Google's servers; the app reads no value.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }
}
