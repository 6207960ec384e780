package injection;

import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog;

/**
 * PermissionBottomSheetBase.injectOnce casts the component returned by generatedComponent() to this type.
 */
public interface PermissionDialogComponent {
    void injectPermissionDialog(PermissionDialog dialog);
}
