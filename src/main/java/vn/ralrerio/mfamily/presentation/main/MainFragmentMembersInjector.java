/*
 * Places the given SettingManager into MainFragment's settingManager field; a null argument is
 * stored unchanged.
 */
package vn.ralrerio.mfamily.presentation.main;

import settings.SettingManager;

public final class MainFragmentMembersInjector  {
    public static void injectSettingManager(MainFragment instance,
            SettingManager settingManager) {
        instance.settingManager = settingManager;
    }

}
