package vn.ralrerio.mfamily.views.fragment;

import settings.SettingManager;

public final class ContactMBIZFragmentInjector {
  /**
   * Injects the {@link SettingManager} into the fragment.
   */
  public static void setSettingManager(ContactMBIZFragment instance, SettingManager presenter) {
    // Writes the field directly, so presenter cannot be private.
    instance.presenter = presenter;
  }
}
