package vn.ralrerio.mfamily.views.activity;

import androidx.lifecycle.ViewModelProvider;

import vn.ralrerio.main.view.activity.BaseActivity;

/**
 * Like the login and main bases, but with no injection step. It only creates the component manager
 * lazily and supplies the view-model factory.
 */
abstract class ComponentBaseActivity extends BaseActivity implements l7.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  private final Object componentLock = new Object();

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Double-checked locking on a volatile field, so only one manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
