package modules;

import app.di.AppModule;
import app.network.JsonSerializer;
import dagger.internal.Preconditions;

/**
 * The component's factory for one binding (the form Dagger generates): {@link AppModule#provideJsonSerializer}.
 */
public final class SerializerModule_ProvideJsonSerializerFactory {
  private SerializerModule_ProvideJsonSerializerFactory() {
  }

  public static JsonSerializer provideJsonSerializer() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideJsonSerializer());
  }
}
