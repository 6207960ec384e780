/*
 * Gives typed access to the user-setting screen layout. It holds three dividers, a title, five row
 * containers and nine row texts. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. A subclass must hand all
 * eighteen views to the protected constructor, which keeps them in final fields after the
 * superclass has recorded the component, root view and local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentUserSettingBinding extends ViewDataBinding {
  /**
   * Dividers are typed as plain View because only visibility or layout is ever needed from them
   * here.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayoutCompat layoutRowFive;

  @NonNull
  public final LinearLayoutCompat layoutRowFour;

  @NonNull
  public final LinearLayoutCompat layoutRowOne;

  @NonNull
  public final LinearLayoutCompat layoutRowThree;

  @NonNull
  public final LinearLayoutCompat layoutRowTwo;

  @NonNull
  public final AppCompatTextView tvRowEight;

  @NonNull
  public final AppCompatTextView tvRowFive;

  @NonNull
  public final AppCompatTextView tvRowFour;

  @NonNull
  public final AppCompatTextView tvRowNine;

  @NonNull
  public final AppCompatTextView tvRowOne;

  @NonNull
  public final AppCompatTextView tvRowSeven;

  @NonNull
  public final AppCompatTextView tvRowSix;

  @NonNull
  public final AppCompatTextView tvRowThree;

  @NonNull
  public final AppCompatTextView tvRowTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The order here is the dividers, the title, layout rows one to five and text rows one to nine.
   * It differs from the alphabetical field order, so callers must follow this signature. Swapping
   * two AppCompatTextView or LinearLayoutCompat arguments still compiles but puts the wrong view
   * behind a field.
   */
  protected FragmentUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerOne, View dividerTwo, View dividerThree, AppCompatTextView tvTitle,
      LinearLayoutCompat layoutRowOne, LinearLayoutCompat layoutRowTwo,
      LinearLayoutCompat layoutRowThree, LinearLayoutCompat layoutRowFour,
      LinearLayoutCompat layoutRowFive, AppCompatTextView tvRowOne, AppCompatTextView tvRowTwo,
      AppCompatTextView tvRowThree, AppCompatTextView tvRowFour, AppCompatTextView tvRowFive,
      AppCompatTextView tvRowSix, AppCompatTextView tvRowSeven, AppCompatTextView tvRowEight,
      AppCompatTextView tvRowNine) {
    // The superclass call must precede the assignments, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.tvTitle = tvTitle;
    this.layoutRowOne = layoutRowOne;
    this.layoutRowTwo = layoutRowTwo;
    this.layoutRowThree = layoutRowThree;
    this.layoutRowFour = layoutRowFour;
    this.layoutRowFive = layoutRowFive;
    this.tvRowOne = tvRowOne;
    this.tvRowTwo = tvRowTwo;
    this.tvRowThree = tvRowThree;
    this.tvRowFour = tvRowFour;
    this.tvRowFive = tvRowFive;
    this.tvRowSix = tvRowSix;
    this.tvRowSeven = tvRowSeven;
    this.tvRowEight = tvRowEight;
    this.tvRowNine = tvRowNine;
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; the cast relies on this layout
    // resource being bound to a subclass of this type.
    return (FragmentUserSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_setting, root, attachToRoot, component);
  }
}
