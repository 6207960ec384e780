package vn.ralrerio.mfamily;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Test-side stand-in (a Robolectric shadow) for Firebase Cloud Messaging's token service, which
 * Google Play services gives a phone and Robolectric lacks: it issues no token, as a phone without
 * Play services. The app's code is unchanged.
 */
@Implements(FirebaseMessaging.class)
public class FirebaseMessagingStandIn {
    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
