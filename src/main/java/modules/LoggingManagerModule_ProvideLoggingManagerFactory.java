package modules;

import app.di.AppModule;
import dagger.internal.Preconditions;
import settings.SettingManager;
import vn.ralrerio.mfamily.common.LoggingManager;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#provideLoggingManager}.
 */
public final class LoggingManagerModule_ProvideLoggingManagerFactory {
  private LoggingManagerModule_ProvideLoggingManagerFactory() {
  }

  public static LoggingManager provideLoggingManager(SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLoggingManager(settingManager));
  }
}
