/*
 * Exposes five views of an inflated dialog layout as public final fields, so callers reach them
 * without looking them up by id. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.dialog_edit_member_image. The three-argument form fills in DataBindingUtil's
 * default component. A subclass locates the views and passes them to the protected constructor,
 * which stores them after the superclass has recorded the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.ralrerio.mfamily.R;

public abstract class DialogPrineZoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * _localFieldCount is how many observable fields the binding tracks; it goes unchanged to
   * ViewDataBinding.
   */
  protected DialogPrineZoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView descriptionView, AppCompatImageView imageView,
      ConstraintLayout layout, RecyclerView recyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogPrineZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrineZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_member_image, root, attachToRoot, component);
  }
}
