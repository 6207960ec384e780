package vn.ralrerio.mfamily.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import l7.d;

import vn.ralrerio.main.view.activity.BaseActivity;

/**
 * Base for MainActivity. It creates its Hilt component manager lazily and injects MainActivity
 * members once a context is available.
 */
abstract class MainBaseActivity extends BaseActivity implements l7.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  MainBaseActivity() {
    // Registering in the constructor makes injection run during onCreate, when the context first
    // becomes available.
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Double-checked locking. The volatile field lets other threads see the finished manager, and
    // the lock makes sure only one is created.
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

  protected void inject() {
    if (!injected) {
      // The flag is set first, so repeated context callbacks inject only once.
      injected = true;
      ((MainActivityEntryPoint) e()).inject((MainActivity) d.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
