/*
 * Base for AuthenticationActivity that fills its dependencies through Hilt. The constructor
 * registers a listener so inject runs as soon as the activity gets a context. inject asks the
 * lazily built ActivityComponentManager for its component, casts it to
 * AuthenticationActivityInjector and hands over this object cast to AuthenticationActivity, so the
 * runtime class must be AuthenticationActivity or a subclass of it. The same component setup also
 * supplies the ViewModel factory.
 */
package vn.ralrerio.mfamily.presentation.authentication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableAuthenticationActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object>  {

    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering in the
     * constructor puts the listener in place before any context arrives.
     */
    InjectableAuthenticationActivity() {
        super();
        registerInjectionListener();
    }

    // Injects as soon as a context is available
    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /** Returns the generated component. */
    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created for this activity can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager
    public final ActivityComponentManager getComponentManager() {
        // Double-checked under componentLock, so two racing first callers still end up sharing one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity once.
     */
    protected void inject() {
        // The flag is set before injecting, so any later call, including one reached during
        // injection itself, does nothing.
        if (!injected) {
            injected = true;
            AuthenticationActivityInjector activityComponent = (AuthenticationActivityInjector) generatedComponent();
            activityComponent.inject(( AuthenticationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
