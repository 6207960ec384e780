/*
 * Connects a login fragment to Hilt dependency injection. On attach, it wraps the host context
 * through FragmentComponentManager. It then gets the fragment's component, casts it to
 * LoginFragmentInjector and passes the fragment in so its dependencies are set. The wrapper, the
 * lazily built component manager and the injected flag are per-instance state shared by
 * getContext, onAttach and inject. getContext and onGetLayoutInflater hand out wrapped contexts,
 * and view models come through Hilt's fragment factory. Within this class, inject runs only from
 * the two onAttach overloads.
 */
package app.profile.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection2.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment;

/**
 * Abstract base; inject() casts what UnsafeCasts.unsafeCast returns for this to LoginFragment, so any other subclass
 * throws ClassCastException.
 */
public abstract class LoginFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first host context and then kept; onAttach checks a later activity
     * against it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is made; getContext uses it to decide what to
     * return once there is no host.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so a thread taking the unlocked path in componentManagerInstance sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * androidx Fragment.onAttach(Context) can itself call onAttach(Activity), so one attach may
     * reach inject twice; this flag makes the second call do nothing.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only while both are unset; once disableGetContextFix is true the cached wrapper is returned
        // even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // super.onAttach runs first so that super.getContext() is non-null when initContextWrapper
        // reads it.
        super.onAttach(activity);
        // If this fragment is retained and re-attached to a different activity, it fails here with
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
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
        // The parent inflater is cloned, not changed; the clone uses the context from FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManagerInstance() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's dependencies only once.
    protected void inject() {
        if (!injected) {
            // The flag is set before the cast and the injector call, so if either throws, no later
            // attach tries again.
            injected = true;
            LoginFragmentInjector internalInjector = (LoginFragmentInjector) generatedComponent();
            internalInjector.injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
