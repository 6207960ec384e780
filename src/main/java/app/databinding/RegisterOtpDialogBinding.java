/*
 * Declares the typed view holder for the dialog_register_otp layout: eight final references,
 * including a PinView for code entry, set once by the constructor from arguments that a concrete
 * subclass supplies. The three-argument inflate passes the default binding component to the
 * four-argument form. That form calls inflateInternal with this layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class RegisterOtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView countdownText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * PinView comes from the com.chaos.view library rather than AppCompat.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters are not in field order: the three views actionText, iconImage and logoImage come
   * before pinView and the remaining texts, so a subclass must pass arguments in this sequence or
   * references get swapped.
   */
  protected RegisterOtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppCompatImageView iconImage, AppCompatImageView logoImage,
      PinView pinView, AppCompatTextView countdownText, AppCompatTextView labelText,
      AppCompatTextView messageText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.countdownText = countdownText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.logoImage = logoImage;
    this.messageText = messageText;
    this.pinView = pinView;
    this.titleText = titleText;
  }

  @NonNull
  public static RegisterOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as the default in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding chosen for this layout id extends this class.
    return (RegisterOtpDialogBinding) ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_register_otp, root, attachToRoot, component);
  }
}
