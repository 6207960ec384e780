package app.hilt.positions;

import m7.d;

public final class PositionManagementViewModelKeyProvider implements h8.a_2 {
  // Builds the view model key from the view model's class name.
  public static String viewModelKey() {
    // The key depends only on this class name, so renaming the view model changes the key.
    return d.d(PositionManagementViewModelClassName.className());
  }
}
