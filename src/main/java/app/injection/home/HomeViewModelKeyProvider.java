/*
 * Dagger factory whose get and static getter both return the HomeViewModel class name. The name
 * passes through checkNotNullFromProvides, so a null name would throw.
 */
package app.injection.home;

import dagger.internal.Preconditions;

public final class HomeViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override public String get() { return getHomeViewModelKey(); }
  public static String getHomeViewModelKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getHomeViewModelClassName());
  }
}
