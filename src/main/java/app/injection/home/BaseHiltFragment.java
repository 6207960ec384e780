package app.injection.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g;

import l7.b_2;
import l7.c;
import l7.d;

import vn.ralrerio.mfamily.presentation.BaseViewModel;
import vn.ralrerio.mfamily.presentation.InteractiveFragment;
import vn.ralrerio.mfamily.presentation.main.home.HomeFragment;

/**
 * Wraps the fragment context, builds the component manager lazily and injects the HomeFragment
 * once on attach.
 */
public abstract class BaseHiltFragment<VM extends BaseViewModel>
  extends InteractiveFragment<VM> implements b_2 {
  private ContextWrapper contextWrapper;
  private boolean contextInjected;
  /**
   * volatile works together with the double-checked lock in getComponentManager, so only one
   * manager is created and every thread sees it fully built.
   */
  private volatile g componentManager;
  private final Object componentLock = new Object();
  /**
   * Keeps a second onAttach from injecting again.
   */
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      contextInjected = f7.a_2.a(super.getContext());
    }
  }

  public final g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected g createComponentManager() {
    return new g(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried. e() must return a
      // HomeFragmentInjector, or the cast throws ClassCastException.
      injected = true;
      ((HomeFragmentInjector) e()).injectHomeFragment((HomeFragment) d.a(this));
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public Context getContext() {
    // Returns null when the base context is null and contextInjected is false.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper survives across attaches, so attaching to a different activity fails this check.
    c.d(
      wrapper == null || g.d(wrapper) == activity,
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
    // Inflation uses a clone bound to the context from g.c, not the original inflater's context.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
