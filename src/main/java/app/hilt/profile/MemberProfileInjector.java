package app.hilt.profile;

import vn.ralrerio.mfamily.presentation.connection.profile.MemberProfileFragment;

/**
 * generatedComponent() is cast to this type, so the fragment's component must implement it.
 */
public interface MemberProfileInjector {
    void inject(MemberProfileFragment fragment);

}
