package modules;

import android.content.Context;
import app.di.AppModule;
import dagger.internal.Preconditions;
import tracking.PositionService;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#providePositionService}.
 */
public final class PositionServiceModule_ProvidePositionServiceFactory {
  private PositionServiceModule_ProvidePositionServiceFactory() {
  }

  public static PositionService providePositionService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePositionService(context));
  }
}
