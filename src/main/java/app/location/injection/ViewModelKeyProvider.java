/*
 * Supplies the list-location view model's class name as an injectable String. get and the static
 * method return the same value.
 */
package app.location.injection;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Factory<String> {
  @Override public String get() { return getViewModelKey(); }

  public static String getViewModelKey() {
    return Preconditions.checkNotNull(ViewModelClassNames.getViewModelName());
  }

}
