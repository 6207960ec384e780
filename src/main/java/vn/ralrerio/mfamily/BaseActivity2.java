/*
 * Memberless abstract type that joins the activity component contract, the view-model and
 * fragment-builder entry points, and the app's per-activity injector and entry point interfaces
 * into one declaration. A concrete subtype must provide the methods of every listed interface, so
 * one object can be used as any of them, for example to reach a particular activity's injector.
 */
package vn.ralrerio.mfamily;

import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivityInjector;
import vn.ralrerio.mfamily.presentation.main.MainAppActivityInjector;
import vn.ralrerio.mfamily.presentation.onboard.OnboardingActivityInjector;
import vn.ralrerio.mfamily.presentation.onboard.SplashActivityInjector;
import vn.ralrerio.mfamily.views.activity.LoginActivityEntryPoint;
import vn.ralrerio.mfamily.views.activity.MainActivityEntryPoint;
import vn.ralrerio.mfamily.views.activity.SplashActivityEntryPoint;

public abstract class BaseActivity2 implements dagger.hilt.android.components.ActivityComponent,
   dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
   dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
   dagger.hilt.internal.GeneratedComponent,
   AuthenticationActivityInjector,
   MainAppActivityInjector,
   SplashActivityInjector,
   OnboardingActivityInjector,
   LoginActivityEntryPoint,
   MainActivityEntryPoint,
   SplashActivityEntryPoint {
}
