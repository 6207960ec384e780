package modules;

import android.content.Context;
import app.di.AppModule;
import dagger.internal.Preconditions;
import tracking.PositionService;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#providePositionService}.
 */
public final class TrackingManagerModule_ProvideTrackingManagerFactory {
  private TrackingManagerModule_ProvideTrackingManagerFactory() {
  }

  public static PositionService provideTrackingManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePositionService(context));
  }
}
