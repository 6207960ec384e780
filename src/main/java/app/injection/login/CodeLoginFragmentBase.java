/*
 * Base fragment that wires Hilt injection into CodeLoginFragment. Either onAttach overload first
 * builds a context wrapper around the host context. It then injects the fragment once through the
 * component of a lazily created FragmentComponentManager, cast to CodeLoginFragmentInjector. After
 * that, getContext and the layout inflater hand out the wrapper, and the default ViewModel factory
 * goes through Hilt. The instance must really be a CodeLoginFragment, since inject casts this to
 * that type.
 */
package app.injection.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection2.BaseFragment;

import vn.ralrerio.mfamily.presentation.authentication.scanner.CodeLoginFragment;

/**
 * Base Code Login instance
 */
public abstract class CodeLoginFragmentBase extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or attached getContext call, and never replaced afterwards; the
     * onAttach(Activity) check compares against it.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager from any
     * thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before the injector runs, so repeated attach calls through both overloads inject only
     * once.
     */
    private boolean injected = false;

    /**
     * Creates the wrapper only on the first call. disableGetContextFix is read from the same base
     * context at that moment and never updated afterwards.
     */
    private void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null while detached, unless disableGetContextFix was set when the wrapper was first made.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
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
        super.onAttach(activity);
        // Passes on the first attach because the wrapper is still null; a later attach whose
        // activity differs from the one the wrapper resolves to fails the check.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        // The wrapper is built before inject, so getContext already returns it while injection
        // runs.
        injectIfNeeded();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a wrapper built from the inflater and this fragment
        // as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CodeLoginFragmentInjector) generatedComponent())
                    .injectCodeLoginFragment((CodeLoginFragment) UnsafeCasts.unsafeCast(this));

        }
    }

}
