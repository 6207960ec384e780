/*
 * Gives a fragment Hilt injection. Attaching builds a context wrapper through
 * FragmentComponentManager, then injects the fragment once through HomeFragmentInjector, using a
 * component from a lazily created, lock-guarded manager. getContext, the layout inflater and the
 * default ViewModel factory each return Hilt versions, so views and ViewModels made through this
 * fragment go through Hilt's wrapper and factory.
 */
package app.injection.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import vn.ralrerio.mfamily.presentation.BaseViewModel;
import vn.ralrerio.mfamily.presentation.InteractiveFragment;
import vn.ralrerio.mfamily.presentation.main.home.HomeFragment;

public abstract class BaseHiltFragment<VM extends BaseViewModel>
  extends InteractiveFragment<VM> implements GeneratedComponentManager<Object> {
  /**
   * Created once by initContext from the base context and reused after that. onAttach(Activity)
   * checks that a later attach targets the same activity.
   */
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  /**
   * Volatile, so the unlocked first read in getComponentManager sees a manager that another thread
   * has fully built.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the fast path reads without the lock, and the second null test inside
   * the lock stops two threads from each creating a manager. As a result createComponentManager
   * runs at most once per instance.
   */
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

  /**
   * The fragment itself must be a HomeFragment, or the checked cast on the argument throws
   * ClassCastException.
   */
  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried. generatedComponent() must return a
      // HomeFragmentInjector, or the cast throws ClassCastException.
      injected = true;
      ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when the base context is null and disableGetContextFix is false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to the context from FragmentComponentManager.createContextWrapper, not the original inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
