package positionhistory;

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

import vn.ralrerio.mfamily.presentation.positions.BaseMapFragment;
import vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryFragment;

/**
 * Base for PositionHistoryFragment: attaching builds the context wrapper once and injects
 * dependencies once per instance.
 */
public abstract class PositionHistoryFragmentBase extends BaseMapFragment implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean hasHiltContext;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag limits injection to one run.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Created on the first call only; onAttach(Activity) checks that a later attach matches it.
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      hasHiltContext = f7.a_2.a(super.getContext());
    }
  }

  public final g getComponentManager() {
    // Volatile field plus the lock give double-checked locking, so createComponentManager runs at
    // most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the {@link #getComponentManager()} method.
   */
  protected g createComponentManager() {
    return new g(this);
  }

  protected void inject() {
    if (!injected) {
      // Flag is set first, so a failed inject is not repeated on a later attach.
      injected = true;
      ((PositionHistoryFragmentInjector) e()).inject(((PositionHistoryFragment) d.a(this)));
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach; afterwards the wrapper is returned even if
    // super.getContext() is null, provided hasHiltContext was set true.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The existing wrapper is kept, so a second attach to another activity is rejected here.
    c.d(contextWrapper == null || g.d(contextWrapper) ==  activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Fragment views inflate through the cloned inflater's context.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
