package prirovex;

import vn.ralrerio.mfamily.presentation.connection.device.adapter.InstallationDescriptionFragment;

/**
 * HiltBaseFragment casts its generated component to this type to inject members.
 */
public interface ConnectionDeviceFragmentInjector {
    void injectConnectionDevice(InstallationDescriptionFragment fragment);
}
