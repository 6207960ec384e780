/*
 * Holds typed references to the three views of the item_day_chip layout: an image view, a
 * constraint layout and a text view. It builds an instance by inflating that layout, and the
 * concrete subclass supplies the views to the protected constructor.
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

public abstract class ItemDayChipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgChipIcon;

  @NonNull
  public final ConstraintLayout layoutChip;

  @NonNull
  public final AppCompatTextView tvChipLabel;

  /**
   * The three views have distinct types, so passing the arguments in the wrong order fails at
   * compile time rather than at runtime.
   */
  protected ItemDayChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgChipIcon, ConstraintLayout layoutChip, AppCompatTextView tvChipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChipIcon = imgChipIcon;
    this.layoutChip = layoutChip;
    this.tvChipLabel = tvChipLabel;
  }

  @NonNull
  public static ItemDayChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_day_chip, root, attachToRoot, component);
  }
}
