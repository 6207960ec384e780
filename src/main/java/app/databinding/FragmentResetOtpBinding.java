/*
 * Exposes the views of the fragment_reset_otp layout as final fields, including a PinView from the
 * com.chaos.view library. A concrete subclass finds the views and hands them to the protected
 * constructor in its declared order. The static inflate methods inflate this layout and return
 * that subclass. Because the fields are final, each reference stays fixed for the life of the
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import vn.ralrerio.mfamily.R;

public abstract class FragmentResetOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView imgOtpIcon;

  @NonNull
  public final AppCompatImageView imgResend;

  @NonNull
  public final PinView pinViewOtp;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView btnContinue;

  /**
   * Ten views in a set order. Six AppCompatTextView parameters share a type, as do three
   * AppCompatImageView parameters, so a swap compiles but binds the wrong view.
   */
  protected FragmentResetOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatTextView tvTitle, AppCompatImageView imgOtpIcon,
      AppCompatImageView imgResend, PinView pinViewOtp, AppCompatTextView tvCountdown,
      AppCompatTextView tvDescription, AppCompatTextView tvPhone, AppCompatTextView tvAction,
      AppCompatTextView btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.imgOtpIcon = imgOtpIcon;
    this.imgResend = imgResend;
    this.pinViewOtp = pinViewOtp;
    this.tvCountdown = tvCountdown;
    this.tvDescription = tvDescription;
    this.tvPhone = tvPhone;
    this.tvAction = tvAction;
    this.btnContinue = btnContinue;
  }

  /**
   * Uses the default component, which may be null. root supplies layout parameters and, if
   * attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static FragmentResetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; marked deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentResetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_otp, root, attachToRoot, component);
  }
}
