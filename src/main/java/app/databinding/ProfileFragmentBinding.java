/*
 * Declares the view fields of the fragment_profile layout and the static factories that inflate
 * it. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout id. Being
 * abstract, the class is built only through a subclass, whose constructor passes each view into
 * the protected constructor; that constructor stores the views after the superclass records the
 * root and the local field count. Three sections are held as DecoChartBinding objects for included
 * layouts rather than as plain views, so their inner views are reached through those bindings.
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

/**
 * Views of the member profile screen: header, three usage charts, activation, call, limit, zone, position and history rows.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * The fields are final and marked non-null, so every view must be supplied when the subclass
   * calls the constructor; none can be filled in later.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView arrowImage1;

  @NonNull
  public final AppCompatImageView arrowImage2;

  @NonNull
  public final AppCompatImageView arrowImage3;

  @NonNull
  public final AppCompatImageView arrowImage4;

  @NonNull
  public final AppCompatImageView arrowImage5;

  @NonNull
  public final AppCompatImageView arrowImage6;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  /**
   * This is a binding of an included layout, not a view, so the chart's views are accessed through
   * this object.
   */
  @NonNull
  public final DecoChartBinding layoutData;

  @NonNull
  public final DecoChartBinding layoutExternalCall;

  @NonNull
  public final LinearLayoutCompat layoutHistory;

  @NonNull
  public final DecoChartBinding layoutInternalCall;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ConstraintLayout layoutOpenPosition;

  @NonNull
  public final LinearLayoutCompat sectionTwoLayout;

  @NonNull
  public final LinearLayoutCompat layoutZone;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final AppCompatTextView labelText3;

  @NonNull
  public final AppCompatTextView labelText4;

  @NonNull
  public final AppCompatTextView labelText5;

  @NonNull
  public final AppCompatTextView labelText6;

  @NonNull
  public final AppCompatTextView labelText7;

  @NonNull
  public final AppCompatTextView labelText8;

  /**
   * Arguments are stored by name. A subclass that passes views in another order puts them in the
   * wrong fields wherever the types match; for example, divider1 and divider2 could be swapped
   * without any error.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView6, AppCompatTextView nameText, View divider1, View divider2, AppCompatImageView arrowImage1, AppCompatImageView arrowImage2, AppCompatImageView arrowImage3, AppCompatImageView arrowImage4, AppCompatImageView arrowImage5, AppCompatImageView arrowImage6, ConstraintLayout headerLayout, LinearLayoutCompat infoLayout, DecoChartBinding layoutData, DecoChartBinding layoutExternalCall, LinearLayoutCompat layoutHistory, DecoChartBinding layoutInternalCall, LinearLayoutCompat contentLayout, ConstraintLayout layoutOpenPosition, LinearLayoutCompat sectionTwoLayout, LinearLayoutCompat layoutZone, ConstraintLayout toolbar, AppCompatTextView labelText1, AppCompatTextView labelText2, AppCompatTextView labelText3, AppCompatTextView labelText4, AppCompatTextView labelText5, AppCompatTextView labelText6, AppCompatTextView labelText7, AppCompatTextView labelText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView6 = appCompatImageView6;
    this.nameText = nameText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.arrowImage1 = arrowImage1;
    this.arrowImage2 = arrowImage2;
    this.arrowImage3 = arrowImage3;
    this.arrowImage4 = arrowImage4;
    this.arrowImage5 = arrowImage5;
    this.arrowImage6 = arrowImage6;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.layoutData = layoutData;
    this.layoutExternalCall = layoutExternalCall;
    this.layoutHistory = layoutHistory;
    this.layoutInternalCall = layoutInternalCall;
    this.contentLayout = contentLayout;
    this.layoutOpenPosition = layoutOpenPosition;
    this.sectionTwoLayout = sectionTwoLayout;
    this.layoutZone = layoutZone;
    this.toolbar = toolbar;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; a null root with attachToRoot false returns a detached tree.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile and returns its binding as this type,
    // with component passed through as the binding component.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_profile, root, attachToRoot, component);
  }
}
