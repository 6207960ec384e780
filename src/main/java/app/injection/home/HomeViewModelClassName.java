/*
 * Supplies the fully qualified HomeViewModel class name as a constant string.
 */
package app.injection.home;

public final class HomeViewModelClassName {
  public static String getHomeViewModelClassName() {
    return "vn.ralrerio.mfamily.presentation.main.home.HomeViewModel";
  }
}
