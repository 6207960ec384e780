/*
 * Gives typed access to the policy screen layout. It holds a title, an agreement check box, three
 * dividers, three section icons, three section containers, a section title and nine item texts.
 * The static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast
 * the result to this type. The class is abstract, so a subclass supplies all twenty-one views to
 * the protected constructor. That constructor assigns them to final fields after the superclass
 * has stored the component, root and local field count. No inflate overload takes an already
 * inflated view, so every instance here comes from a fresh inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAgree;

  /**
   * A plain View, since dividers need no widget-specific behaviour.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatImageView imgIconOne;

  @NonNull
  public final AppCompatImageView imgIconThree;

  @NonNull
  public final AppCompatImageView imgIconTwo;

  @NonNull
  public final ConstraintLayout layoutSectionOne;

  @NonNull
  public final ConstraintLayout layoutSectionThree;

  @NonNull
  public final ConstraintLayout layoutSectionTwo;

  @NonNull
  public final AppCompatTextView tvItemEight;

  @NonNull
  public final AppCompatTextView tvItemFive;

  @NonNull
  public final AppCompatTextView tvItemFour;

  @NonNull
  public final AppCompatTextView tvItemNine;

  @NonNull
  public final AppCompatTextView tvItemOne;

  @NonNull
  public final AppCompatTextView tvItemSeven;

  @NonNull
  public final AppCompatTextView tvItemSix;

  @NonNull
  public final AppCompatTextView tvItemThree;

  @NonNull
  public final AppCompatTextView tvItemTwo;

  @NonNull
  public final AppCompatTextView tvPolicyTitle;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  /**
   * The parameters are grouped as the policy title and check box, the dividers one to three, the
   * icons, the section containers, the section title and then items one to nine. Any subclass must
   * pass views in exactly this order, because same-typed neighbours such as the nine
   * AppCompatTextView items cannot be told apart by the compiler when they are swapped.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPolicyTitle, AppCompatCheckBox cbAgree, View dividerOne, View dividerTwo,
      View dividerThree, AppCompatImageView imgIconOne, AppCompatImageView imgIconTwo,
      AppCompatImageView imgIconThree, ConstraintLayout layoutSectionOne,
      ConstraintLayout layoutSectionTwo, ConstraintLayout layoutSectionThree,
      AppCompatTextView tvSectionTitle, AppCompatTextView tvItemOne, AppCompatTextView tvItemTwo,
      AppCompatTextView tvItemThree, AppCompatTextView tvItemFour, AppCompatTextView tvItemFive,
      AppCompatTextView tvItemSix, AppCompatTextView tvItemSeven, AppCompatTextView tvItemEight,
      AppCompatTextView tvItemNine) {
    // Must run first so the root view and component are recorded before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPolicyTitle = tvPolicyTitle;
    this.cbAgree = cbAgree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.imgIconOne = imgIconOne;
    this.imgIconTwo = imgIconTwo;
    this.imgIconThree = imgIconThree;
    this.layoutSectionOne = layoutSectionOne;
    this.layoutSectionTwo = layoutSectionTwo;
    this.layoutSectionThree = layoutSectionThree;
    this.tvSectionTitle = tvSectionTitle;
    this.tvItemOne = tvItemOne;
    this.tvItemTwo = tvItemTwo;
    this.tvItemThree = tvItemThree;
    this.tvItemFour = tvItemFour;
    this.tvItemFive = tvItemFive;
    this.tvItemSix = tvItemSix;
    this.tvItemSeven = tvItemSeven;
    this.tvItemEight = tvItemEight;
    this.tvItemNine = tvItemNine;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return (FragmentPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }
}
