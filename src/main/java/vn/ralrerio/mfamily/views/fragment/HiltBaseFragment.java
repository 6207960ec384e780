/*
 * Gives a fragment Hilt dependency injection. A lazily built FragmentComponentManager supplies the
 * component, whose generated injector fills the fragment's fields on the first onAttach. The
 * fragment's context, layout inflater and default ViewModel factory are each wrapped through Hilt
 * so lookups see the component. injectOnce casts this to ContactMBIZFragment, so only that
 * subclass can be injected.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.ContactMBIZFragment_GeneratedInjector;

import vn.ralrerio.main.view.fragment.BaseFragment;

abstract class HiltBaseFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;

  /**
   * Builds the wrapper only once; later calls keep the first wrapper, which onAttach(Activity)
   * compares against the new activity.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the super context is null and null is returned. The disable flag can only be
    // true after ensureContext has run, so in that case a wrapper already exists and is returned
    // even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity would leave the old wrapper and injected fields tied to
    // the wrong activity, so this throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper so views inflated by this fragment can reach
    // the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean injected = false;
  protected void injectOnce() {
    // The flag is set before injecting, so when both onAttach overloads run, injection still
    // happens only once.
    if (!injected) {
      injected = true;
      ((ContactMBIZFragment_GeneratedInjector) generatedComponent())
          .injectContactMBIZFragment((ContactMBIZFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
