/*
 * Holds five views in final fields set once by the protected constructor: three image views, a
 * LottieAnimationView and a text view. Unlike the other bindings shown, it declares no static
 * inflate methods, so callers work with it only through a subclass instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgCenter;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * imgLeft, imgCenter and imgRight share a type, so their argument order must be kept exactly.
   */
  protected LottieOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLeft, AppCompatImageView imgCenter, AppCompatImageView imgRight,
      LottieAnimationView animationView, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgCenter = imgCenter;
    this.imgRight = imgRight;
    this.animationView = animationView;
    this.tvMessage = tvMessage;
  }
}
