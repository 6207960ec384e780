package modules;

import android.content.Context;
import app.di.AppModule;
import app.network2.RemoteApi;
import dagger.internal.Preconditions;
import settings.SettingManager;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#provideRemoteApi}.
 */
public final class ApiServiceModule_ProvideRemoteApiFactory {
  private ApiServiceModule_ProvideRemoteApiFactory() {
  }

  public static RemoteApi provideRemoteApi(Context context, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteApi(context, settingManager));
  }
}
