/*
 * Holds the three views of a safe zone type list item: an image, a text view and their enclosing
 * ConstraintLayout, each as a public final field. The protected constructor stores what a subclass
 * locates. Both static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_safe_zone_type. The three-argument form uses DataBindingUtil's default component.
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

import vn.ralrerio.mfamily.R;

public abstract class ItemSafeZoneTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Each view is stored unchanged after the superclass records the root and local field count.
   */
  protected ItemSafeZoneTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout layout, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
  }

  @NonNull
  public static ItemSafeZoneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafeZoneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's class must extend ItemSafeZoneTypeBinding, or the implicit cast from
    // inflateInternal fails.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_safe_zone_type, root, attachToRoot, component);
  }
}
