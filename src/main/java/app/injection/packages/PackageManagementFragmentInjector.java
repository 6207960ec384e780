/*
 * Declares one method that injects dependencies into a PackageManagementFragment instance.
 */
package app.injection.packages;

import vn.ralrerio.mfamily.presentation.main.setting.package_management.PackageManagementFragment;

public interface PackageManagementFragmentInjector {
    void injectPackageManagementFragment(PackageManagementFragment fragment);
}
