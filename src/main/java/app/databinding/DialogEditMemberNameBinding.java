/*
 * Holds typed references to the eight views of the dialog_edit_member_name layout and builds an
 * instance by inflating that layout. A concrete subclass collects the views and hands them to the
 * protected constructor, which fixes them in final fields for the life of the binding. Callers
 * then reach each view through these fields instead of looking it up by id.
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

public abstract class DialogEditMemberNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatEditText etMemberName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layoutActions;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Each argument must be the view meant for the field of the same name, in this parameter order.
   * Several neighbours share a type, such as tvCancel and tvSave, so swapping them would still
   * compile but would wire the dialog wrongly.
   */
  protected DialogEditMemberNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatEditText etMemberName, AppCompatImageView imgClose,
      LinearLayoutCompat layoutActions, ConstraintLayout layoutRoot, AppCompatTextView tvCancel,
      AppCompatTextView tvSave, AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etMemberName = etMemberName;
    this.imgClose = imgClose;
    this.layoutActions = layoutActions;
    this.layoutRoot = layoutRoot;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogEditMemberNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditMemberNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_edit_member_name, root, attachToRoot, component);
  }
}
