/*
 * Gives typed access to the profile-name picker dialog layout. It holds nine views: a login button
 * text view, a name edit field, two images, a phone input row, a phone container and three text
 * views. The static inflate methods inflate that layout and cast the binding that
 * ViewDataBinding.inflateInternal returns. The protected constructor is the only place the final
 * view fields are set, and it runs only after the superclass has stored the component, root and
 * local field count. DialogProfileNamePickerBindingImpl is the subclass that fills these fields
 * from the views found in the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class DialogProfileNamePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat layoutInputPhone;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPositionManagement;

  /**
   * Subclasses must pass the views in this parameter order. DialogProfileNamePickerBindingImpl
   * relies on it when it casts slots 9, 8, 4, 3, 7, 5, 2, 6 and 1 of its bindings array into these
   * positions.
   */
  protected DialogProfileNamePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLogin, AppCompatEditText edtName, AppCompatImageView imgEdit,
      AppCompatImageView imgProfile, LinearLayoutCompat layoutInputPhone,
      ConstraintLayout layoutPhone, AppCompatTextView tvDescription,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvPositionManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtName = edtName;
    this.imgEdit = imgEdit;
    this.imgProfile = imgProfile;
    this.layoutInputPhone = layoutInputPhone;
    this.layoutPhone = layoutPhone;
    this.tvDescription = tvDescription;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPositionManagement = tvPositionManagement;
  }

  @NonNull
  public static DialogProfileNamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProfileNamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; the cast depends on
    // this layout being bound to a subclass of this class.
    return (DialogProfileNamePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_name_picker, root, attachToRoot, component);
  }
}
