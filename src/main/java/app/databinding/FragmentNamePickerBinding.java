/*
 * Exposes the views of the fragment_name_picker layout as final fields, among them an edit text
 * and two image views. A concrete subclass locates the views and calls the protected constructor.
 * The inflate methods inflate the layout through the data binding library and return that
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentNamePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvAction;

  /**
   * Order matters here. Four AppCompatTextView parameters share a type, as do two
   * AppCompatImageView parameters, so swapped arguments would compile but fill the wrong fields.
   */
  protected FragmentNamePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatEditText edtName, AppCompatImageView imgBack,
      AppCompatImageView imgClear, AppCompatTextView tvNameLabel, AppCompatTextView tvHint,
      AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.edtName = edtName;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.tvNameLabel = tvNameLabel;
    this.tvHint = tvHint;
    this.tvAction = tvAction;
  }

  /**
   * Passes the app-wide default component, which may be null. If attachToRoot is true, the
   * inflated root is added to root.
   */
  @NonNull
  public static FragmentNamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; marked deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentNamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_name_picker, root, attachToRoot, component);
  }
}
