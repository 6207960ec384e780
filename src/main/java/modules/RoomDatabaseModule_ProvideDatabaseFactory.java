package modules;

import android.content.Context;
import app.di.AppModule;
import dagger.internal.Preconditions;
import vn.ralrerio.mfamily.data.local.AppRoomDatabase;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#provideAppDatabase}.
 */
public final class RoomDatabaseModule_ProvideDatabaseFactory {
  private RoomDatabaseModule_ProvideDatabaseFactory() {
  }

  public static AppRoomDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(context));
  }
}
