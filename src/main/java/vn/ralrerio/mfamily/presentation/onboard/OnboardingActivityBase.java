/*
 * Wires Hilt field injection into OnboardingActivity. A listener registered in the constructor
 * calls injectActivity once a context is available. injectActivity casts the lazily built activity
 * component to OnboardingActivityInjector and hands it this activity. One component manager,
 * created under a double-checked lock, backs both generatedComponent and the view model factory,
 * so injection and view models share a component.
 */
package vn.ralrerio.mfamily.presentation.onboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class OnboardingActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager published inside the lock is fully visible to threads that read it
   * in the unlocked first check.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;

  OnboardingActivityBase() {
    // Registering here, before onCreate runs, means fields are injected before subclass code in
    // onCreate reads them.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager of this activity, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
   * Creates a new component manager for this activity.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // The flag turns any later context callback into a no-op, so injection happens at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((OnboardingActivityInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
