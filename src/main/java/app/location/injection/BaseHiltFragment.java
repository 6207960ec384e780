/*
 * Supplies a base fragment that lazily builds its dependency component, wraps the host context
 * with it and injects a ListLocationFragment when attached. Both onAttach overloads call
 * initContext and then injectFragment, and the injected flag allows only one injection per
 * instance. Layout inflaters and view-model factories go through the same component machinery.
 */
package app.location.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import vn.ralrerio.mfamily.presentation.BaseViewModel;
import vn.ralrerio.mfamily.presentation.InteractiveFragment;
import vn.ralrerio.mfamily.presentation.location.list.ListLocationFragment;

public abstract class BaseHiltFragment<VM extends BaseViewModel> extends InteractiveFragment<VM>
        implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Set from the host context in initContext and false until then, so getContext returns null
     * while no context exists.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager
            cachedComponentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    /** Initialize {@link #contextWrapper} if not already. */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager
              .createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the lazily created {@link FragmentComponentManager} instance.
     */
    public final FragmentComponentManager getComponentManager() {
        // The outer check skips the lock once the manager is set, and the inner check stops two
        // threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates a new instance of the {@link FragmentComponentManager} used
     * by {@link #getComponentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Runs only once per instance. The component must implement ListLocationInjector and this
     * fragment must be a ListLocationFragment, or the casts throw ClassCastException.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((ListLocationInjector) generatedComponent())
                    .injectListLocationFragment(
                            (ListLocationFragment)
                                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while the fix is enabled, there is no host context and
        // null is returned. With the fix disabled, a wrapper created earlier is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to another activity. A first
        // attach, or a re-attach to the same activity, passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager
                  .findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The fragment base class may also call onAttach(Activity), so injection can be reached
        // twice in one attach. The injected flag makes the later call do nothing.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the component-aware context instead of the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager
                .createContextWrapper(inflater, this));
    }
}
