/*
 * Holds typed references to the views of the item_location layout and inflates that layout into a
 * new binding on each call. Both static inflate methods end in ViewDataBinding.inflateInternal,
 * which builds the concrete subclass. That subclass finds the views and calls the protected
 * constructor, and callers then read the public final fields directly.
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

public abstract class LocationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView1;

  /**
   * Typed only as View, so no widget-specific methods are reachable on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Stores the views in the given order. Three image views and four text views share types, so
   * callers must keep this order to bind the right view to each field.
   */
  protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView1, View view1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, ConstraintLayout constraintLayout1,
      AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.view1 = view1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.constraintLayout1 = constraintLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not yet added to any parent.
    return (LocationItemBinding) ViewDataBinding.inflateInternal(inflater,
        vn.ralrerio.mfamily.R.layout.item_location, root, attachToRoot, component);
  }
}
