/*
 * Base fragment that wires Hilt injection into ScanLoginFragment. On attach, it builds a context
 * wrapper once and then injects the fragment once. Injection goes through the component of a
 * lazily created FragmentComponentManager, cast to ScanLoginFragmentInjector. From then on,
 * getContext and the layout inflater use that wrapper, and ViewModels get a Hilt factory. The
 * runtime type must be ScanLoginFragment because inject casts this to it.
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

import vn.ralrerio.mfamily.presentation.authentication.scanner.ScanLoginFragment;

public abstract class ScanLoginFragmentBase extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Stays null until injectIfNeeded first runs; after that it is fixed and is used by the
     * onAttach(Activity) consistency check.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;

    /**
     * Volatile is needed for the unlocked first read in componentManager to see a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Flipped to true before the injector call, so attaching twice, or through both overloads,
     * injects only once.
     */
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper. disableGetContextFix is taken from the base context at
     * that same moment.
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
     * With no base context this returns null, unless disableGetContextFix was true when the wrapper was
     * built.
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
        // A null wrapper means first attach and passes; a re-attach to an activity other than the
        // wrapper's own fails here.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        // The wrapper comes first, so getContext already yields it while inject runs.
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
        // The clone's context is a wrapper built from the inflater and this fragment, so inflated
        // views see it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock keeps concurrent first
        // callers from each creating a manager.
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
            ((ScanLoginFragmentInjector) generatedComponent())
                    .injectScanLoginFragment((ScanLoginFragment) UnsafeCasts.unsafeCast(this));

        }
    }

}
