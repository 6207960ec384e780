/*
 * Turns a bottom-sheet dialog fragment into an injection target with a lazily built component
 * manager, a wrapped context and one-time member injection. Each attach overload first builds the
 * wrapper from the host context, then casts the generated component to
 * AuthenticationDialogInjector and injects this fragment as an AuthenticationDialog, so a subclass
 * of any other type fails at that cast. getContext and layout inflation hand out wrapped contexts,
 * and the default view-model factory comes from Hilt's fragment factory. The component manager is
 * shared through a volatile field guarded by componentLock.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBottomSheetBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Volatile because getComponentManager reads it without the lock, so a manager published by
    * another thread is seen fully built.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   private ContextWrapper hiltContext;
   private boolean disableGetContextFix;
   private boolean injected;

   public InjectableBottomSheetBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void ensureComponentContext() {
      // Only the first call builds the wrapper; later calls keep that wrapper and flag, even after
      // the fragment detaches.
      if (this.hiltContext == null) {
         this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read once, together with the wrapper, and later decides whether getContext
         // may return null.
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectOnce() {
      if (!this.injected) {
         // The flag is set before inject runs, so attaching through both overloads or attaching
         // again never injects twice, and a failed inject is not retried.
         this.injected = true;
         ((AuthenticationDialogInjector)this.generatedComponent()).inject((AuthenticationDialog)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // This returns null only when detached with disableGetContextFix false. Otherwise it returns
      // the wrapper, not the raw host context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.hiltContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.hiltContext;
      // This passes while no wrapper exists; after that, the new activity must be the one behind
      // the existing wrapper, or checkState throws with the given message.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around a wrapper, so views this fragment inflates see the component
      // context rather than the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
