package vn.ralrerio.mfamily.presentation.main;

/**
 * Injects the members of a {@link MainAppActivity}.
 */
public interface MainAppActivityInjector {
    /**
     * Called at most once per activity, guarded by the injected flag in MainAppActivityBase.
     */
    void inject(MainAppActivity activity);
}
