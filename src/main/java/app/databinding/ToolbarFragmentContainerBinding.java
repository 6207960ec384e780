/*
 * Declares the main activity layout's views, a FragmentContainerView and an included layout's
 * binding, and inflates that layout into a concrete binding through the data binding library.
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
 * Views of the main activity: the fragment container and the included notification bar.
 */
public abstract class ToolbarFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final NotificationLayoutBinding toolbar;

  protected ToolbarFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerView, NotificationLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    // The included layout's own binding is stored as it is, so its views are reached through
    // toolbar rather than as fields of this class.
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class is picked by the layout id. When attachToRoot is false, root only
    // supplies layout params and the inflated view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.activity_main_app, root, attachToRoot, component);
  }
}
