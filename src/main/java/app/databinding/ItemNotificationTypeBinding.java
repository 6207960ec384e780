/*
 * Gives typed access to a list-item layout with an icon, an item container and a title. The static
 * inflate methods inflate it through ViewDataBinding.inflateInternal and cast the result, and the
 * protected constructor stores the three views after the superclass call.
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

public abstract class ItemNotificationTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass the icon, container and title in this order.
   */
  protected ItemNotificationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, ConstraintLayout layoutItem, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, callers typically pass false for attachToRoot and leave attaching to the
    // list.
    return (ItemNotificationTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_type, root, attachToRoot, component);
  }
}
