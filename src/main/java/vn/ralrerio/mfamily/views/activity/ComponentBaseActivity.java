/*
 * Keeps one ActivityComponentManager per activity. It is built on first use under double-checked
 * locking, and both injection and generatedComponent go through it. The constructor's listener
 * calls inject when the context becomes available, and a boolean guard makes any later call do
 * nothing. The view-model factory wraps the superclass default, so Hilt can resolve its own view
 * models and fall back to the default for the rest.
 */
package vn.ralrerio.mfamily.views.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import vn.ralrerio.main.view.activity.BaseActivity;

/**
 * Base for SplashActivity, like the login and main bases. It creates the component manager
 * lazily, injects SplashActivity members once a context is available and supplies the view-model
 * factory.
 */
abstract class ComponentBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  ComponentBaseActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  protected void inject() {
    // The flag is set before injecting, so a nested or repeated call returns at once.
    if (!injected) {
      injected = true;
      ((SplashActivityEntryPoint) generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
