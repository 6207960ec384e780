/*
 * Base bottom-sheet dialog that wires Hilt member injection into the fragment's attach step. On
 * attach it builds, once, a context wrapper bound to this fragment, checks that a repeat attach
 * comes from the same activity, and then injects through the component returned by a lazily
 * created FragmentComponentManager. getContext, onGetLayoutInflater and the default ViewModel
 * factory all go through Hilt helpers that are given this fragment, so objects built from them can
 * reach its component.
 */
package hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import vn.ralrerio.mfamily.presentation.main.home.member.PackageSharedDialog;

/**
 * generatedComponent() is the GeneratedComponentManager contract, and injectIfNeeded casts its
 * result to the dialog injector.
 */
public abstract class HiltBottomSheetFragment extends injection2.BaseBottomSheetDialog implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach, or the first getContext call with a live base context.
     * After that it is never replaced.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked lock in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Private monitor for that lock, so the fragment object itself is never locked.
     */
    private final Object componentLock = new Object();
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Makes injection happen at most once per instance, even across detach and reattach.
     */
    private boolean injected = false;

    /**
     * The wrapper and disableGetContextFix are computed together and only once. A reattach keeps the
     * first wrapper.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The first null check skips the lock on the usual path. The second check, inside the
        // lock, handles two threads that both passed the first one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only from getComponentManager, under componentLock, and at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so a repeated onAttach does nothing. The component
        // from generatedComponent() must implement PackageSharedDialogInjector.
        if (!this.injected) {
            this.injected = true;
            ((PackageSharedDialogInjector) generatedComponent()).inject((PackageSharedDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through the same manager instance, which owns the component.
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null while unattached unless disableGetContextFix was set; afterwards the same wrapper is
        // always returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // This can run before onAttach does. In that case the wrapper is built from whatever base
        // context is live at that moment.
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the inherited factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        // super runs first so that the base context exists before ensureComponentContext reads it.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // First attach: the wrapper is null and the check passes. A later attach passes only if
        // the wrapper's activity is the same activity; a retained fragment moved to a new activity
        // fails here instead of keeping a stale wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // This overload skips the same-activity check. If both overloads run, the null check in
        // ensureComponentContext and the injected flag turn the second call into a no-op.
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater's context and this fragment, then
        // clones the inflater with it.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
