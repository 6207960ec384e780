/*
 * Base fragment that wires Hilt injection into PackageManagementFragment. The first attach builds
 * a context wrapper around the host context and then injects the fragment a single time. Injection
 * goes through the component of a lazily created FragmentComponentManager, cast to
 * PackageManagementFragmentInjector. Later, getContext and the layout inflater return the wrapper
 * rather than the host context. The instance must be a PackageManagementFragment, because inject
 * casts this to that class.
 */
package app.injection.packages;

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

import vn.ralrerio.mfamily.presentation.main.setting.package_management.PackageManagementFragment;

/**
 * Package Management Fragment Base
 */

public abstract class PackageManagementFragmentBase extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Null before the first injectIfNeeded call, then fixed for the fragment's life; the
     * onAttach(Activity) check tests the activity it resolves to.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked check in componentManager never observes a partly constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Marked true before the injector call, so duplicate attach callbacks do not inject a second
     * time.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper once. disableGetContextFix reflects the base context only at that first call.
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
     * Returns null when detached, unless disableGetContextFix was set at wrapper creation.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    /**
     * Hands this fragment and the inherited default factory to DefaultViewModelFactories.getFragmentFactory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; re-attaching to a different
        // activity than the wrapper's fails this check.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        // The order matters: the wrapper exists before inject, so getContext returns it during
        // injection.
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
        // Inflated views get a wrapper made from the inflater and this fragment as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test avoids the lock after creation, and the inner
        // test ensures only one manager is built.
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
            ((PackageManagementFragmentInjector) generatedComponent())
                    .injectPackageManagementFragment((PackageManagementFragment) UnsafeCasts.unsafeCast(this));

        }
    }

}
