package app.hilt.positions;

import dagger.internal.Preconditions;

public final class PositionManagementViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override public String get() { return viewModelKey(); }
  // Builds the view model key from the view model's class name.
  public static String viewModelKey() {
    // The key depends only on this class name, so renaming the view model changes the key.
    return Preconditions.checkNotNullFromProvides(PositionManagementViewModelClassName.className());
  }
}
