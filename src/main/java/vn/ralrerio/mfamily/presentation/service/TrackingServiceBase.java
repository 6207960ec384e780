/*
 * Injects TrackingService's dependencies when the platform creates the service. onCreate calls
 * injectService before the superclass onCreate. injectService casts the lazily created service
 * component to TrackingServiceInjector and passes this instance. The injected flag keeps a second
 * injectService call from re-injecting.
 */
package vn.ralrerio.mfamily.presentation.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class TrackingServiceBase extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile ServiceComponentManager componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;

  TrackingServiceBase() {
  }

  /**
   * Returns the component manager of this service, creating it on first use.
   */
  public final ServiceComponentManager componentManager() {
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
   * Creates a new {@link ServiceComponentManager} for this service.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectService() {
    if (!injected) {
      // Marked before the call, so a re-entrant or repeated injectService returns without
      // injecting again.
      injected = true;
      ((TrackingServiceInjector) generatedComponent()).injectTrackingService((TrackingService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    injectService();
    super.onCreate();
  }
}
