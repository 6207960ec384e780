package modules;

import android.content.Context;
import app.di.AppModule;
import dagger.internal.Preconditions;
import tracking.TrackingRepository2;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#providePositionService}.
 */
public final class TrackingManagerModule_ProvideTrackingManagerFactory {
  private TrackingManagerModule_ProvideTrackingManagerFactory() {
  }

  public static TrackingRepository2 provideTrackingManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePositionService(context));
  }
}
