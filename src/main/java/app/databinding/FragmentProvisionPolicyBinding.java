/*
 * Holds the four views of the provision policy screen: a toolbar ConstraintLayout with a back
 * image and title text, and a WebView for the body. These are public final fields set by the
 * protected constructor. Both inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.fragment_provision_policy. The shorter overload fills in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentProvisionPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvScreenTitle;

  @NonNull
  public final WebView webView;

  /**
   * Stores each view as given, in alphabetical field order; the superclass first records the root
   * and the local field count.
   */
  protected FragmentProvisionPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, ConstraintLayout toolbar,
      AppCompatTextView tvScreenTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvScreenTitle = tvScreenTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentProvisionPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProvisionPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_provision_policy, root, attachToRoot, component);
  }
}
