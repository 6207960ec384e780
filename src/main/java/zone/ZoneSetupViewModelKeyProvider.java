/*
 * Dagger factory for a view-model key string; get and the static method both return the same fixed
 * class-name constant.
 */
package zone;

import dagger.internal.Preconditions;

public final class ZoneSetupViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override public String get() { return getViewModelKey(); }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("vn.ralrerio.mfamily.presentation.location.zone.ZoneSetupViewModel");
  }
}
