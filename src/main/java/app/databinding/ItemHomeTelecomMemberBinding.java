/*
 * Gives typed access to a home-screen telecom member item: five icons, two linear and two
 * constraint containers, ten labels and three nested LoadingProgressBinding instances. The nested
 * entries are bindings of an included layout, not views, so their views are reached through their
 * own fields or getRoot(). Subclasses pass everything in through the protected constructor, which
 * stores it and passes the component, root and observable-field count to ViewDataBinding. The
 * static inflate pair builds an instance from item_home_telecom_member.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTelecomMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final LinearLayoutCompat linearFirst;

  @NonNull
  public final LinearLayoutCompat linearSecond;

  /**
   * Each of the three members is a separate LoadingProgressBinding, so changing one leaves the
   * other two as they were.
   */
  @NonNull
  public final LoadingProgressBinding memberFirst;

  @NonNull
  public final LoadingProgressBinding memberSecond;

  @NonNull
  public final LoadingProgressBinding memberThird;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView labelEight;

  @NonNull
  public final AppCompatTextView labelNine;

  @NonNull
  public final AppCompatTextView labelTen;

  /**
   * There are twenty-two arguments after the first three. The three member bindings sit between
   * the linear and constraint containers and share one type, so the caller must keep memberFirst,
   * memberSecond and memberThird in this order.
   */
  protected ItemHomeTelecomMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5,
      LinearLayoutCompat linearFirst, LinearLayoutCompat linearSecond,
      LoadingProgressBinding memberFirst, LoadingProgressBinding memberSecond,
      LoadingProgressBinding memberThird, ConstraintLayout layoutFirst,
      ConstraintLayout layoutSecond, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight,
      AppCompatTextView labelNine, AppCompatTextView labelTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.memberFirst = memberFirst;
    this.memberSecond = memberSecond;
    this.memberThird = memberThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
  }

  @NonNull
  public static ItemHomeTelecomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a RecyclerView row attachToParent must be false, since the RecyclerView adds the view
    // itself; the default component is looked up on each call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTelecomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component is forwarded to inflateInternal unchanged, null included.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.item_home_telecom_member, parent, attachToParent, component);
  }
}
