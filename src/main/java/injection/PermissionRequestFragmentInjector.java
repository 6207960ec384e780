package injection;

import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.PermissionRequestFragment;

/** PermissionRequestFragmentBase casts its generated component to this type to inject the fragment. */
public interface PermissionRequestFragmentInjector {
    void inject(PermissionRequestFragment fragment);
}
