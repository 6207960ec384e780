/*
 * Gives typed access to the location-update screen layout. Besides a title, two images, a content
 * container and four label texts, it holds three nested bindings — an input form, a list layout
 * and a map slider panel — that expose the views of included layouts. The static inflate methods
 * inflate the layout through ViewDataBinding.inflateInternal and cast the result. A subclass
 * passes every view and nested binding to the protected constructor, which stores them after the
 * superclass call.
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

public abstract class FragmentLocationUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  /**
   * This field holds a binding object, not a view, so its own fields give access to the included
   * form's views.
   */
  @NonNull
  public final InputFormBinding inputForm;

  @NonNull
  public final ListLayoutBinding listLayout;

  @NonNull
  public final MapSliderPanelBinding mapSliderPanel;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvLabelFour;

  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelThree;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order differs from the field order: the title comes first, the nested bindings
   * sit in the middle and the labels come last in ascending order.
   */
  protected FragmentLocationUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle, AppCompatImageView imgLeft,
      AppCompatImageView imgRight, InputFormBinding inputForm, ListLayoutBinding listLayout,
      MapSliderPanelBinding mapSliderPanel, ConstraintLayout layoutContent,
      AppCompatTextView tvLabelOne, AppCompatTextView tvLabelTwo, AppCompatTextView tvLabelThree,
      AppCompatTextView tvLabelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.inputForm = inputForm;
    this.listLayout = listLayout;
    this.mapSliderPanel = mapSliderPanel;
    this.layoutContent = layoutContent;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
  }

  @NonNull
  public static FragmentLocationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; the cast relies on this layout
    // being bound to a subclass of this class.
    return (FragmentLocationUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_update, root, attachToRoot, component);
  }
}
