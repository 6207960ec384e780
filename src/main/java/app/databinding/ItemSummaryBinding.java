/*
 * Holds typed references to the ten views of this item layout. These include two dividers typed as
 * plain View, three linear layouts, a constraint layout, an image view and title, value and unit
 * text views. It has no inflate factory, so an instance can come only from a subclass calling the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * dividerTop and dividerBottom are typed as plain View, so a view of any type can be passed for
   * them.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutFirst;

  @NonNull
  public final LinearLayoutCompat layoutSecond;

  @NonNull
  public final LinearLayoutCompat layoutThird;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * layoutFirst, layoutSecond and layoutThird share a type, as do the three text views, so their
   * order must match the caller's arguments exactly.
   */
  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, View dividerTop, View dividerBottom, AppCompatImageView imgIcon,
      ConstraintLayout layoutRoot, LinearLayoutCompat layoutFirst, LinearLayoutCompat layoutSecond,
      LinearLayoutCompat layoutThird, AppCompatTextView tvValue, AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.imgIcon = imgIcon;
    this.layoutRoot = layoutRoot;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.tvValue = tvValue;
    this.tvUnit = tvUnit;
  }
}
