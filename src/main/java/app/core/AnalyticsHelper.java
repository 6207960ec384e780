/*
 * Logs Firebase Analytics events through one shared helper that holds its Context only weakly.
 * createInstance builds that helper on its first call and returns the same one afterwards, while
 * getInstance returns null until createInstance has run.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

public class AnalyticsHelper {
    private final WeakReference<Context> contextRef;
    public static AnalyticsHelper instance;

    public AnalyticsHelper(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static synchronized AnalyticsHelper getInstance() {
        return instance;
    }

    public static synchronized AnalyticsHelper createInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsHelper(context);
        }
        return instance;
    }

    public void logEvent(String eventName, Bundle bundle) {
        // The event is dropped silently when the Context has been garbage collected or the name is
        // null or empty; the bundle is passed on as given.
        if (contextRef.get() != null && !(eventName == null || android.text.TextUtils.isEmpty(eventName)))
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);

    }
}
