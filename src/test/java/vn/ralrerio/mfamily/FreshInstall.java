package vn.ralrerio.mfamily;

import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Each Robolectric test starts from a fresh install: before the application is created, the
 * process-wide state that an earlier test in this JVM left is dropped (the app's singletons, the
 * settings DataStore, the operator credentials, Picasso's singleton, the EventBus, Remote Config's
 * values, the crash handler that the app installs, the location requests and geofences it
 * registered). Registered in META-INF/services.
 */
public class FreshInstall implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        clear("app.storage.AppPreferences", "instance");
        clear("app.core.AnalyticsHelper", "instance");
        clear("app.storage.LoadingDialogHelper", "instance");
        clear("app.contacts2.ContactManager", "instance");
        clear("app.contacts2.CallLogManager", "instance");
        clear("app.contacts2.ContactSyncManager", "instance");
        clear("vn.ralrerio.main.net.ServiceHelper", "instance");
        vn.ralrerio.main.net.ServiceHelper.setCredentials("", "");
        // Picasso's class needs the main looper, which exists once a test has run in this sandbox
        if (android.os.Looper.getMainLooper() != null) clear("com.squareup.picasso.Picasso", "singleton");
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance");
        clear("com.google.firebase.remoteconfig.FirebaseRemoteConfig", "instance");
        try {
            Field delegate = Class.forName("settings.DataStoreKt").getDeclaredField("dataStore$delegate");
            delegate.setAccessible(true);
            // A new settings store for the app about to be created: its file is that app's, even
            // when a thread that an earlier test left running reads the settings first.
            Field store = delegate.get(null).getClass().getDeclaredField("INSTANCE");
            store.setAccessible(true);
            store.set(delegate.get(null), PreferenceDataStoreFactory.INSTANCE.create(() ->
                    PreferenceDataStoreFile.preferencesDataStoreFile(RuntimeEnvironment.getApplication(), "settings")));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the location requests and geofences that the app registered with the device
        try {
            Class<?> device = Class.forName("com.google.android.gms.location.LocationServices");
            for (String name : new String[] {"locationIntents", "inside"}) ((java.util.Collection<?>) get(device, name)).clear();
            ((java.util.Map<?, ?>) get(device, "geofences")).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        clear("com.google.android.gms.location.LocationServices", "lastLocation");
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private static Object get(Class<?> type, String field) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    private static void clear(String type, String field) {
        try {
            Field f = Class.forName(type).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
