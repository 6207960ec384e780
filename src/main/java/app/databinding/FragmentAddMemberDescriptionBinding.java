/*
 * Gives typed access to the views of the add-member description layout: a title, a description
 * title and text, three groups of icon, container and divider, and eight labels. Subclasses supply
 * the views through the protected constructor, which stores them and hands the component, root and
 * observable-field count to ViewDataBinding. The static inflate pair creates an instance; the
 * short form fills in the default binding component before delegating to the long form.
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

public abstract class FragmentAddMemberDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The dividers are typed as plain View, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  /**
   * Container references let a caller act on a whole group through one view, for example hide it
   * or set a click listener, instead of touching each child.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final AppCompatTextView descriptionTitle;

  @NonNull
  public final AppCompatTextView descriptionText;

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

  /**
   * Most parameters share a type, so the compiler cannot catch two labels or two icons passed in
   * swapped order. The subclass must follow this exact order, for example labelOne before labelTwo
   * and so on through labelEight.
   */
  protected FragmentAddMemberDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, View divider1, View divider2,
      View divider3, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond,
      ConstraintLayout layoutThird, AppCompatTextView descriptionTitle,
      AppCompatTextView descriptionText, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.descriptionTitle = descriptionTitle;
    this.descriptionText = descriptionText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }

  /**
   * Returns the binding, not the view; call getRoot() on it to get the inflated view tree.
   */
  @NonNull
  public static FragmentAddMemberDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Despite the deprecation mark, this is the only path to inflateInternal in this class;
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAddMemberDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_add_member_description, parent, attachToParent, component);
  }
}
