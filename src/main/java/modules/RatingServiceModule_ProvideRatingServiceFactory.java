/*
 * Returns the RatingService that AppModule builds from the context and settings manager. It fails
 * with a NullPointerException if that provider returns null.
 */
package modules;

import android.content.Context;
import app.di.AppModule;
import dagger.internal.Preconditions;
import settings.SettingManager;
import vn.ralrerio.mfamily.data.service.RatingService;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#provideRatingService}.
 */
public final class RatingServiceModule_ProvideRatingServiceFactory {
  /**
   * No instances; the class only holds the static factory method.
   */
  private RatingServiceModule_ProvideRatingServiceFactory() {
  }

  public static RatingService provideRatingService(Context context, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRatingService(context, settingManager));
  }
}
