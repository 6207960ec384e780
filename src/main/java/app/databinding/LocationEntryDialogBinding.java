/*
 * Holds typed references to the eleven views of the location entry dialog layout and inflates that
 * layout. The inflate overloads hand the layout id to the library's inflateInternal, which creates
 * the concrete binding for it. That binding passes the views it found up through the protected
 * constructor, which stores each one in a final field. Callers then reach the views through these
 * fields instead of looking them up by id.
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
 * Views of the location entry dialog.
 */
public abstract class LocationEntryDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageEdit;

  @NonNull
  public final AppCompatImageView imageLocation;

  @NonNull
  public final LinearLayoutCompat layoutActions;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The views arrive already found and cast by the subclass. The library base receives the binding
   * component, the root view and the count of observable local fields, and this constructor only
   * stores each view.
   */
  protected LocationEntryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonText, ConstraintLayout contentLayout, AppCompatTextView errorText, AppCompatTextView hintText, AppCompatImageView imageAvatar, AppCompatImageView imageEdit, AppCompatImageView imageLocation, LinearLayoutCompat layoutActions, ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
    this.hintText = hintText;
    this.imageAvatar = imageAvatar;
    this.imageEdit = imageEdit;
    this.imageLocation = imageLocation;
    this.layoutActions = layoutActions;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Uses the default binding component configured through DataBindingUtil. When attachToRoot is
   * true and root is non-null, the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static LocationEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dialog_location_entry and returns its binding. The component argument lets binding
   * adapters come from a given DataBindingComponent instead of the default one.
   */
  @Deprecated
  @NonNull
  public static LocationEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_location_entry, root, attachToRoot, component);
  }
}
