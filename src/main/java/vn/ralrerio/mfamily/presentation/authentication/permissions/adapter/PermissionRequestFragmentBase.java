/*
 * Base for PermissionRequestFragment that fills its dependencies through Hilt when it attaches.
 * Both onAttach overloads build a context wrapper around the host context and then call inject.
 * inject runs once and passes this object to the PermissionRequestFragmentInjector taken from a
 * lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups made through them reach this fragment's component. The runtime class must
 * be PermissionRequestFragment or a subclass for the final cast to hold.
 */
package vn.ralrerio.mfamily.presentation.authentication.permissions.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import injection.PermissionRequestFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PermissionRequestFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
    // Context wrapper created around the base context
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built. While it is false,
     * getContext returns null once the fragment has no host context.
     */
    private boolean disableGetContextFix;

    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * Package-private and empty; context setup waits for onAttach, because no host context exists
     * yet.
     */
    PermissionRequestFragmentBase() {

    }

    private void initializeContext() {
        // Built once and then kept, so later calls reuse the first wrapper and flag, even after
        // the fragment detaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),   this  );
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component. */
    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override public Context getContext() {
        // Before the wrapper is built the flag is still false, so a fragment with no host context
        // gets null here rather than a wrapper around null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    // Lazily creates the component manager
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would still hold a wrapper bound to the
        // old one, so this check throws IllegalStateException in that case.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContext();
        // Both overloads can run during one attach; the injected flag keeps injection to a single
        // pass.
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around the fragment, so they can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this  ));
    }

    /**
     * Injects this fragment once.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeat call from either onAttach returns without
            // injecting again.
            injected = true;
            PermissionRequestFragmentInjector fragmentComponent = (PermissionRequestFragmentInjector) generatedComponent();
            fragmentComponent.inject((PermissionRequestFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
