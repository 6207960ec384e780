/*
 * App entry point. After BaseApplication has injected the worker factory and setting manager, it
 * installs a crash handler and starts the app's shared singletons in a fixed order. It also gives
 * WorkManager a configuration that builds workers with the injected factory. Picasso's shared
 * instance is set to download through an OkHttp client built with the setting manager.
 */
package vn.ralrerio.mfamily;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.OkHttp3Downloader;

import app.contacts2.CallLogManager;
import app.contacts2.ContactManager;
import app.contacts2.ContactSyncManager;
import app.core.AnalyticsHelper;
import settings.SettingManager;
import app.network.NetworkModule;
import app.storage.AppPreferences;
import util.CrashHandler;

import vn.ralrerio.main.net.ServiceHelper;

public class MbizApplication extends BaseApplication implements Configuration.Provider {

    /**
     * Package-private so ApplicationFieldSetter can assign it during BaseApplication.onCreate.
     */
    HiltWorkerFactory workerFactory;

    SettingManager settingManager;

    @Override
    public void onCreate() {
        // Must stay first, because BaseApplication.onCreate injects workerFactory and
        // settingManager, which initLibraries reads.
        super.onCreate();
        // The handler is installed only when the current default is not already a CrashHandler, so
        // running this twice never replaces one that is in place.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }
        initLibraries();
    }

    /**
     * WorkManager calls this when it starts through the Configuration.Provider route, so workers
     * are created by the injected factory.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    private void initLibraries() {
        // AppPreferences is initialised first; ContactMBIZAdapter's constructor and others call
        // AppPreferences.getInstance and rely on it.
        AppPreferences.initInstance(this);
        AnalyticsHelper.createInstance(this);
        ServiceHelper.init(this);
        // The returned manager is discarded; CallLogManager then receives the manager through
        // peekInstance, so this call must come before it.
        ContactManager.getInstance(this);
        ContactSyncManager.init(this);
        CallLogManager.init(this, ContactManager.peekInstance());
        Picasso.Builder builder = new Picasso.Builder(this);
        builder.downloader(new OkHttp3Downloader(NetworkModule.INSTANCE.createOkHttpClient(this, settingManager)));
        // Picasso allows the singleton to be set only once and throws if one already exists, so
        // this must run before any other code creates the shared instance.
        Picasso.setSingletonInstance(builder.build());
    }

}
