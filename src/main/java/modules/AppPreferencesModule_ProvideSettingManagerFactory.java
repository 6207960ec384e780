package modules;

import android.content.Context;
import app.di.AppModule;
import dagger.internal.Preconditions;
import settings.SettingManager;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#provideSettingManager}.
 */
public final class AppPreferencesModule_ProvideSettingManagerFactory {
  private AppPreferencesModule_ProvideSettingManagerFactory() {
  }

  public static SettingManager provideSettingManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSettingManager(context));
  }
}
