package packagetab;

import settings.SettingManager;
import vn.ralrerio.mfamily.presentation.package_management.info.adapter.ListPackageTabFragment;

/** Field setters the component calls for ListPackageTabFragment; each writes the screen's field as given. */
public final class ListPackageTabFragmentInjector {
    public static void injectSettingManager(ListPackageTabFragment listPackageTabFragment, SettingManager settingManager) {
        listPackageTabFragment.settingManager = settingManager;
    }
}
