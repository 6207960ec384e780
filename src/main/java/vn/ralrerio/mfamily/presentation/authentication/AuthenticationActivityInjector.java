package vn.ralrerio.mfamily.presentation.authentication;

/**
 * Injects the members of an {@link AuthenticationActivity}.
 */
public interface AuthenticationActivityInjector {

    /**
     * Called at most once per activity, guarded by the injected flag in its base class.
     */
    void inject(AuthenticationActivity authenticationActivity);

}
