package vn.ralrerio.mfamily.views.fragment;

import settings.SettingManager;

public final class ContactMBIZFragmentInjector {
  /**
   * Injects the {@link SettingManager} into the fragment.
   */
  public static void setSettingManager(ContactMBIZFragment instance, SettingManager settingManager) {
    // Writes the field directly, so settingManager cannot be private.
    instance.settingManager = settingManager;
  }
}
