/*
 * Holds typed references to the views of the fragment_member_home layout. These are two header
 * text views, seven icon image views, seven label text views, several container layouts, a
 * RecyclerView and five nested bindings for included layouts. The concrete subclass resolves every
 * view and nested binding and passes them to the protected constructor, which stores them in final
 * fields. Callers create an instance through inflate and then reach the views through the fields.
 * The views inside each included layout are reached through the nested binding's own fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMemberHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSubheader;

  /**
   * imgIconOne to imgIconSeven are seven separate image view fields with nothing grouping them
   * into an array, so code that touches all of them must name each field.
   */
  @NonNull
  public final AppCompatImageView imgIconOne;

  @NonNull
  public final AppCompatImageView imgIconTwo;

  @NonNull
  public final AppCompatImageView imgIconThree;

  @NonNull
  public final AppCompatImageView imgIconFour;

  @NonNull
  public final AppCompatImageView imgIconFive;

  @NonNull
  public final AppCompatImageView imgIconSix;

  @NonNull
  public final AppCompatImageView imgIconSeven;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Nested binding for an included layout. It is a separate object, and the views inside the
   * included layout are reached through its fields, not through the fields of this class.
   */
  @NonNull
  public final DecoChartBinding includedHeaderOne;

  @NonNull
  public final DecoChartBinding includedHeaderTwo;

  /**
   * includedFooterOne and includedFooterThree share the ItemHomeTelecomMemberBinding type, while
   * includedHeaderOne, includedHeaderTwo and includedFooterTwo share DecoChartBinding. Any
   * same-type pair could therefore be swapped without a compile error.
   */
  @NonNull
  public final ItemHomeTelecomMemberBinding includedFooterOne;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final DecoChartBinding includedFooterTwo;

  @NonNull
  public final ItemHomeTelecomMemberBinding includedFooterThree;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final RecyclerView recyclerMembers;

  /**
   * tvLabelOne to tvLabelSeven are seven separate text view fields, named in the same numbered
   * pattern as the icon fields.
   */
  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvLabelThree;

  @NonNull
  public final AppCompatTextView tvLabelFour;

  @NonNull
  public final AppCompatTextView tvLabelFive;

  @NonNull
  public final AppCompatTextView tvLabelSix;

  @NonNull
  public final AppCompatTextView tvLabelSeven;

  /**
   * Takes twenty-seven views or nested bindings after the three base arguments. Their order must
   * match the subclass call exactly, because many neighbours share a type and a swap would still
   * compile.
   */
  protected FragmentMemberHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeader, AppCompatTextView tvSubheader, AppCompatImageView imgIconOne,
      AppCompatImageView imgIconTwo, AppCompatImageView imgIconThree,
      AppCompatImageView imgIconFour, AppCompatImageView imgIconFive,
      AppCompatImageView imgIconSix, AppCompatImageView imgIconSeven,
      ConstraintLayout layoutContent, DecoChartBinding includedHeaderOne,
      DecoChartBinding includedHeaderTwo, ItemHomeTelecomMemberBinding includedFooterOne,
      ConstraintLayout layoutBottom, ConstraintLayout layoutTop, DecoChartBinding includedFooterTwo,
      ItemHomeTelecomMemberBinding includedFooterThree, FrameLayout frameContainer,
      LinearLayoutCompat linearContainer, RecyclerView recyclerMembers,
      AppCompatTextView tvLabelOne, AppCompatTextView tvLabelTwo, AppCompatTextView tvLabelThree,
      AppCompatTextView tvLabelFour, AppCompatTextView tvLabelFive, AppCompatTextView tvLabelSix,
      AppCompatTextView tvLabelSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.tvSubheader = tvSubheader;
    this.imgIconOne = imgIconOne;
    this.imgIconTwo = imgIconTwo;
    this.imgIconThree = imgIconThree;
    this.imgIconFour = imgIconFour;
    this.imgIconFive = imgIconFive;
    this.imgIconSix = imgIconSix;
    this.imgIconSeven = imgIconSeven;
    this.layoutContent = layoutContent;
    this.includedHeaderOne = includedHeaderOne;
    this.includedHeaderTwo = includedHeaderTwo;
    this.includedFooterOne = includedFooterOne;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.includedFooterTwo = includedFooterTwo;
    this.includedFooterThree = includedFooterThree;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.recyclerMembers = recyclerMembers;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelFive = tvLabelFive;
    this.tvLabelSix = tvLabelSix;
    this.tvLabelSeven = tvLabelSeven;
  }

  @NonNull
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the layout id appears only in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_member_home and returns the binding attached to the
    // resulting view as this type.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_member_home, root, attachToRoot, component);
  }
}
