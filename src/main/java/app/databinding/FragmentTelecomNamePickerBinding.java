/*
 * Gives typed access to a telecom-name picker layout: a title, one editable input field, two
 * icons, a linear container, a root constraint layout and three texts. A subclass supplies the
 * views via the protected constructor. The static inflate methods build an instance from
 * fragment_telecom_name_picker, and the short form fills in the default binding component.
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

public abstract class FragmentTelecomNamePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * This is the only editable view here. Reading or watching its text is done through this
   * reference, since the binding registers no listener of its own.
   */
  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  /**
   * All nine view parameters are stored as given. The three texts share a type, so the order
   * textFirst, textSecond, textThird must match the caller's.
   */
  protected FragmentTelecomNamePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatEditText inputField,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      LinearLayoutCompat linearContainer, ConstraintLayout layoutRoot, AppCompatTextView textFirst,
      AppCompatTextView textSecond, AppCompatTextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputField = inputField;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.linearContainer = linearContainer;
    this.layoutRoot = layoutRoot;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static FragmentTelecomNamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up on each call, not cached here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelecomNamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_telecom_name_picker, parent, attachToParent, component);
  }
}
