/*
 * Contract the dialog base class casts its generated component to.
 */
package app.injection;

import vn.ralrerio.mfamily.presentation.main.home.package_expired.PackageExpiredDialog;

public interface PackageExpiredDialogInjector {
  void injectPackageExpiredDialog(PackageExpiredDialog packageExpiredDialog);
}
