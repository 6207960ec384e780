package vn.ralrerio.mfamily;

import android.app.Application;

import androidx.annotation.CallSuper;

abstract class BaseApplication extends Application implements l7.b_2 {

  private final dagger.hilt.android.internal.managers.d componentManager =
      new dagger.hilt.android.internal.managers.d(
          new dagger.hilt.android.internal.managers.f_2() {
            @Override
            public Object get() {
              return ApplicationComponent.newBuilder()
                  .applicationContextModule(new j7.a_2(BaseApplication.this))
                  .build();
            }
          });
  private boolean isInjected = false;
  public final dagger.hilt.android.internal.managers.d getComponentManager() {
    return componentManager;
  }

  protected void inject() {
    // The flag makes injection run at most once per instance.
    if (!isInjected) {
      isInjected = true;
      ((ApplicationInjector) e()).injectApplication((MbizApplication) l7.d.a(this));
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before Application.onCreate, so subclass fields are set before
    // MbizApplication.onCreate continues.
    inject();
    super.onCreate();
  }
}
