package vn.ralrerio.mfamily.presentation.main;

/**
 * Injects the members of a {@link MainFragment}.
 */
public interface MainFragmentInjector {
    /**
     * Called at most once per fragment, guarded by the injected flag in MainFragmentBase.
     */
    void inject(MainFragment fragment);
}
