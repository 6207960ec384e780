/*
 * Exposes the views of the dialog_user_data_consent layout as final fields so screen code can use
 * them directly. A concrete subclass finds the views and passes them to the protected constructor
 * in a fixed order. The static inflate methods inflate the layout and return that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class DialogUserDataConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvQrCodeGuide;

  /**
   * Arguments must follow this exact order. Four parameters are AppCompatTextView, so swapping any
   * of them would compile but bind the wrong views.
   */
  protected DialogUserDataConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatCheckBox checkbox, AppCompatImageView imgBack,
      AppCompatTextView tvDescription, AppCompatTextView tvPolicy,
      AppCompatTextView tvQrCodeGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.checkbox = checkbox;
    this.imgBack = imgBack;
    this.tvDescription = tvDescription;
    this.tvPolicy = tvPolicy;
    this.tvQrCodeGuide = tvQrCodeGuide;
  }

  /**
   * Uses the app's default component, which may be null. attachToRoot decides whether the inflated
   * root becomes a child of root.
   */
  @NonNull
  public static DialogUserDataConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default; marked deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogUserDataConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_data_consent, root, attachToRoot, component);
  }
}
