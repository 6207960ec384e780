/*
 * Holds typed references to the six views of the fragment_introduction layout, including a
 * WebView, and builds an instance by inflating that layout. The protected constructor receives the
 * views from the concrete subclass. The two inflate overloads share one path through
 * inflateInternal.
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

public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvPackage;

  @NonNull
  public final AppCompatTextView tvScreenTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order must match the values the subclass passes. tvPackage, tvScreenTitle and
   * tvVersion are all text views, so swapping any two of them would compile but wire the wrong
   * view.
   */
  protected FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, ConstraintLayout toolbar, AppCompatTextView tvPackage,
      AppCompatTextView tvScreenTitle, AppCompatTextView tvVersion, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvPackage = tvPackage;
    this.tvScreenTitle = tvScreenTitle;
    this.tvVersion = tvVersion;
    this.webView = webView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which keeps the deprecated overload out of caller
    // code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_introduction, root, attachToRoot, component);
  }
}
