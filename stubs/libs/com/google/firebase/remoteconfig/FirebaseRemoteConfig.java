package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, which no registry
 * here serves), with only the members that the app calls. Remote Config fetches its values from
 * Google's servers; here the values are kept in memory, as published by {@link #publish}, and
 * getString answers with the value published last.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** The value of the key, or "" when none is published (as Remote Config answers). */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** The server side: a value published under the key (only a test's own call publishes). */
    public void publish(String key, String value) {
        values.put(key, value);
    }
}
