package modules;

import android.content.Context;
import app.di.AppModule;
import dagger.internal.Preconditions;
import settings.SettingManager;
import tracking.GeofenceService;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#provideGeofenceService}.
 */
public final class TrackingStoreModule_ProvideCallTrackerFactory {
  private TrackingStoreModule_ProvideCallTrackerFactory() {
  }

  public static GeofenceService provideCallTracker(Context context, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGeofenceService(context, settingManager));
  }
}
