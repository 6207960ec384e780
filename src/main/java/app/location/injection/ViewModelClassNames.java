/*
 * Returns the fully qualified class name of the list-location view model as a constant string.
 */
package app.location.injection;

public final class ViewModelClassNames {

  public static String getViewModelName() {
    return "vn.ralrerio.mfamily.presentation.location.list.ListLocationViewModel";
  }

}
