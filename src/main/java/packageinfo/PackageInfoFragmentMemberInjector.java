package packageinfo;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoFragment;

/** Field setters the component calls for PackageInfoFragment; each writes the screen's field as given. */
public final class PackageInfoFragmentMemberInjector {
    public static void injectLoggingManager(PackageInfoFragment packageInfoFragment, LoggingManager loggingManager) {
        packageInfoFragment.loggingManager = loggingManager;
    }
}
