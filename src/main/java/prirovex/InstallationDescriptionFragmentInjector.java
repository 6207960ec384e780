package prirovex;

import vn.ralrerio.mfamily.presentation.connection.device.adapter.InstallationDescriptionFragment;

/**
 * HiltInstallationDescriptionFragment casts its generated component to this type to inject members.
 */
public interface InstallationDescriptionFragmentInjector {
    void inject(InstallationDescriptionFragment fragment);
}
