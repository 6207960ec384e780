/*
 * Abstract Hilt base for the policy fragment. It hands out a Hilt-wrapped context and injects
 * members when the fragment attaches. Both onAttach overloads first call initContextWrapper and
 * then inject. inject casts the component to PolicyFragmentInjector, building it on first request
 * through a lock-guarded FragmentComponentManager. Layout inflation and the default view-model
 * factory are also redirected through Hilt, so views and view models created for this fragment see
 * its dependency graph.
 */
package prirovex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import vn.ralrerio.mfamily.presentation.connection.device.adapter.PolicyFragment;

public abstract class HiltPolicyFragment extends ScreenNavigator implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    /**
     * Captured alongside the wrapper; until then it is false, and getContext returns null while
     * the host context is missing.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * One-shot guard, so repeated or overlapping attach callbacks leave the fields injected only
     * once.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // A detached fragment has a null platform context. Null is returned unless the fix flag
        // recorded at the first wrap was true, in which case the existing wrapper is still handed
        // out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt so injected view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, its activity has to be the one now attaching. A retained
        // fragment moved to a new activity fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // No activity comparison happens on this path; the wrapper is built only if absent, and
        // injection is skipped if already done.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater carries a context wrapped with this fragment, so views inflated
        // here resolve dependencies through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        // Runs once: the wrapper and disableGetContextFix are recorded together and never replaced.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // The flag flips before generatedComponent is called. The cast to PolicyFragment
            // throws unless the concrete subclass is that type.
            injected = true;
            ((PolicyFragmentInjector) generatedComponent())
                    .injectPolicyFragment((PolicyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile field plus a second null check under componentLock leave at most one
        // manager created, even if two threads race here.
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
}
