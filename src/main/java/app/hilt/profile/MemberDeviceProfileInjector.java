package app.hilt.profile;

import vn.ralrerio.mfamily.presentation.connection.profile.MemberDeviceProfileFragment;

/**
 * generatedComponent() is cast to this type, so the fragment's component must implement it.
 */
public interface MemberDeviceProfileInjector {
    void inject(MemberDeviceProfileFragment fragment);

}
