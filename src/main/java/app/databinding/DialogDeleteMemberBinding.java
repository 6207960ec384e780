/*
 * Holds typed references to the views of the delete-member dialog layout and creates them by
 * inflating that layout through the data binding library. The public three-argument inflate fills
 * in the default binding component and hands off to the deprecated four-argument one. That
 * overload asks ViewDataBinding.inflateInternal to inflate the layout and build the matching
 * binding.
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

public abstract class DialogDeleteMemberBinding extends ViewDataBinding{

  /**
   * Each view field is assigned once by the constructor from a view the concrete subclass has
   * already located, so callers reach the view without an id lookup.
   */
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final AppCompatImageView closeIcon;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView messageText;
  @NonNull
  public final AppCompatTextView confirmText;
  @NonNull
  public final AppCompatTextView cancelText;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final AppCompatTextView hintText;

  protected DialogDeleteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView iconView, AppCompatImageView closeIcon,
        ConstraintLayout rootLayout, AppCompatTextView messageText,
        AppCompatTextView confirmText, AppCompatTextView cancelText, AppCompatTextView nameText,
        AppCompatTextView hintText) {
    // The base class is initialised with the component, root view and observed-field count before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.nameText = nameText;
    this.hintText = hintText;
  }

  @NonNull
  public static DialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component, which may be null when none was set, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from this method's return type, so if data binding builds a
    // different class for this layout the implicit cast throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_delete_member, root, attachToRoot, component);
  }
}
