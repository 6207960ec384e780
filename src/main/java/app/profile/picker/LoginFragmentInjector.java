package app.profile.picker;

import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment;

/**
 * Implemented by the object LoginFragmentBase gets from generatedComponent() and casts to this type.
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment fragment);
}
