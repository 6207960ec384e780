/*
 * Supplies the member profile fragment with its Hilt plumbing. It creates the component manager
 * lazily, wraps the host context once so the component can be found through it, and injects the
 * fragment's fields once through the injector interface. On either onAttach overload the super
 * call comes first, so a host context exists before it is wrapped; injection follows the wrap. The
 * layout inflater and the default view model factory are routed through the same component.
 */
package app.hilt.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import vn.ralrerio.mfamily.presentation.connection.profile.MemberProfileFragment;

/**
 * Base class of {@link MemberProfileFragment} that injects it with Hilt.
 */
public abstract class MemberProfileHiltFragment
    extends injection2.BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper hiltContext;
  private boolean disableGetContextFix;
  /**
   * Built at most once by componentManager; the volatile write lets later reads outside the lock
   * see the finished object.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the {@link FragmentComponentManager} holding a reference to
   * the fragment. Override to use a different implementation.
   *
   * @see FragmentComponentManager
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Wraps the host context once so that the fragment's component can be reached from it.
  private void initializeContext() {
    // Guarded by the null check, so a later attach keeps the first wrapper and flag instead of
    // wrapping the new host context.
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // disableGetContextFix is only set in initializeContext, so before any attach this returns
    // null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a new wrapper on each call, so inflated views resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Placed after super.onAttach and before initializeContext, so the comparison uses the
    // activity from any earlier attach; a mismatch throws.
    dagger.hilt.internal.Preconditions.checkState(
            hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    initializeContext();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  protected void injectIfNecessary() {
    // Marked as injected before inject is called, so a failed or repeated call does not inject a
    // second time.
    if (!injected) {
      injected = true;
      ((MemberProfileInjector) generatedComponent()).inject(
          (MemberProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;
}
