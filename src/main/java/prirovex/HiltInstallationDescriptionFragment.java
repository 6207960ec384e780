/*
 * Abstract Hilt base for the installation-description fragment. It wraps the fragment's context
 * and injects members when the fragment attaches. Either onAttach overload builds the context
 * wrapper once, then calls inject. inject casts the lazily created component to
 * InstallationDescriptionFragmentInjector and fills the subclass's fields. getContext,
 * onGetLayoutInflater and the view-model factory all expose this fragment's Hilt-wrapped context
 * or factory instead of the plain ones.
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

import vn.ralrerio.mfamily.presentation.connection.device.adapter.InstallationDescriptionFragment;

public abstract class HiltInstallationDescriptionFragment extends ScreenNavigator implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    /**
     * getContext reads this flag; it stays false until initContextWrapper has run.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Ensures member injection happens at most once per instance. This matters when both onAttach
     * overloads run, or when the fragment attaches again.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context and the fix not disabled, this returns null instead of the wrapper.
        // Before the first wrap the flag is false, so a detached fragment always lands here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through Hilt's fragment factory, so view models for this
        // fragment can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity fails here, because the cached wrapper and injected
        // members still refer to the first host.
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
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layout inflation uses a clone of the inflater whose context is wrapped with this
        // fragment, so inflated views see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // The flag is set before the component is requested, so a nested call cannot inject twice.
        // The checked cast succeeds only when the concrete subclass is an
        // InstallationDescriptionFragment.
        if (!injected) {
            injected = true;
            ((InstallationDescriptionFragmentInjector) generatedComponent())
                    .inject((InstallationDescriptionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the inner
        // check stops two threads from each creating a manager.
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
