package app.hilt.profile;

import vn.ralrerio.mfamily.presentation.connection.profile.ParentProfileFragment;

/**
 * generatedComponent() is cast to this type, so the fragment's component must implement it.
 */
public interface ParentProfileInjector {
    void inject(ParentProfileFragment fragment);

}
