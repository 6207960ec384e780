package app.profile.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g;

import injection2.BaseFragment;

import l7.b_2;
import l7.d;

import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment;

/**
 * Abstract base; inject() casts what d.a returns for this to LoginFragment, so any other subclass
 * throws ClassCastException.
 */
public abstract class LoginFragmentBase extends BaseFragment implements b_2 {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    /**
     * volatile lets the unlocked first read in componentManagerInstance() see a fully built
     * instance.
     */
    private volatile g componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if super.getContext() changes.
        if (contextWrapper == null) {
            contextWrapper = g.b(super.getContext(), this);
            contextReady = f7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object e() {
        // The first call creates the component manager.
        return componentManagerInstance().e();
    }

    @Override
    public Context getContext() {
        // Null only while both are unset; once contextReady is true the cached wrapper is returned
        // even after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach always passes because no wrapper exists yet; later the value from the
        // existing wrapper must be this activity.
        l7.c.d(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // inject() is guarded, so running both onAttach overloads injects only once.
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The parent inflater is cloned, not changed; the clone uses the context from g.c.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final g componentManagerInstance() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g createComponentManager() {
        // Overridable; componentManagerInstance() calls it at most once per instance.
        return new g(this);
    }

    // Injects the fragment's dependencies only once.
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a throwing injection is never retried.
            injected = true;
            LoginFragmentInjector internalInjector = (LoginFragmentInjector) e();
            internalInjector.injectLoginFragment((LoginFragment) d.a(this));
        }
    }
}
