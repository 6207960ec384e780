/*
 * Calls AppModule.provideGeofenceService with the context and settings manager and returns its
 * result. checkNotNullFromProvides throws if the provider returns null.
 */
package modules;

import android.content.Context;
import app.di.AppModule;
import dagger.internal.Preconditions;
import settings.SettingManager;
import tracking.GeofenceService;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#provideGeofenceService}.
 */
public final class GeofenceServiceModule_ProvideGeofenceServiceFactory {
  /**
   * Private constructor: only the static method is meant to be used.
   */
  private GeofenceServiceModule_ProvideGeofenceServiceFactory() {
  }

  public static GeofenceService provideGeofenceService(Context context, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGeofenceService(context, settingManager));
  }
}
