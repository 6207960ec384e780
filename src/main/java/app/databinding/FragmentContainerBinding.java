/*
 * Abstract binding for the sign-in activity layout, whose one view is a FragmentContainerView that
 * hosts the screens. FragmentContainerBinding2 passes in the container it found in the inflated
 * tree. The three-argument inflate adds the default component and calls the four-argument form,
 * which inflates activity_authentication through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views of the sign-in activity: the container of its screens.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
  /**
   * Fragments are placed into this view by id through a fragment transaction, not through the
   * binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object built for it.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.activity_authentication, root, attachToRoot, component);
  }
}
