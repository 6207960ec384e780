package prinezo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import injection2.BaseBottomSheetDialog;

import dagger.hilt.android.internal.managers.g;

import l7.b_2;
import l7.c;
import l7.d;

import vn.ralrerio.mfamily.presentation.connection.profile.edit.PrineZoDialog;

/**
 * Base for PrineZoDialog: attaching builds the context wrapper once and injects
 * dependencies once per instance.
 */
public abstract class PrineZoDialogBase extends BaseBottomSheetDialog implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean hasHiltContext;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Built only on the first call; later attaches reuse this wrapper, which is why
    // onAttach(Activity) checks it.
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      hasHiltContext = f7.a_2.a(super.getContext());
    }
  }

  public final g getComponentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the lock makes createComponentManager run only once.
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so if inject throws it is not retried on a later attach.
      injected = true;
      ((PrineZoDialogInjector) e()).inject(((PrineZoDialog) d.a(this)));
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public Context getContext() {
    // Before the first attach hasHiltContext is false, so this returns null; after that the stored
    // wrapper is returned even while super.getContext() is null.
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
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach is never rebuilt, so attaching again to a different
    // activity must fail here.
    c.d(wrapper == null || g.d(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated by this dialog get the cloned inflater's context, not the raw one.
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
