package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging), with only the
 * members the app calls (SettingManagerImpl.getFCMToken, LoginRepository.registerTokenListener).
 * The real getInstance() needs an initialised FirebaseApp with its component registrars, and the
 * token comes from Google's servers, neither of which is there under Robolectric. This class
 * shadows the AAR's class of the same name (stubs/libs is compiled into target/classes, ahead of
 * the libraries on the class path); FirebaseMessagingService and RemoteMessage stay the AAR's.
 * The token is this process's own random registration id, as a device would get one per install.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
