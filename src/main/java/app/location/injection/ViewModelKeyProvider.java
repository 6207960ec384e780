package app.location.injection;

import providers.ValueProvider;

import provision.ProvisionChecks;

public final class ViewModelKeyProvider implements ValueProvider {

  /**
   * The null check makes a missing name fail here instead of at the point of use.
   */
  public static String getViewModelKey() {
    return ProvisionChecks.checkNotNull(ViewModelClassNames.getViewModelName());
  }

}
