/*
 * Creates the app-wide dependency component on request and injects MbizApplication's fields from
 * it, at most once per instance. The component manager calls the supplier, which builds the
 * component with an application context module. generatedComponent returns that component, and
 * inject casts it to ApplicationInjector. onCreate injects before calling super.onCreate, so
 * subclass code that runs after its own super.onCreate already sees its fields set.
 */
package vn.ralrerio.mfamily;

import android.app.Application;

import androidx.annotation.CallSuper;

abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              return MfamilyBaseActivity.newBuilder()
                  .appModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
                  .build();
            }
          });
  private boolean isInjected = false;
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  protected void inject() {
    if (!isInjected) {
      // The flag is set before injecting, so a nested inject call made during injectApplication
      // returns at once.
      isInjected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication((MbizApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
