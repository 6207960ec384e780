package app.injection.home;

import m7.d;

public final class HomeViewModelKeyProvider implements h8.a_2 {
  public static String getHomeViewModelKey() {
    // The key is derived from the class-name string, so the two must change together.
    return d.d(HomeViewModelClassName.getHomeViewModelClassName());
  }
}
