/*
 * Holds typed references to the twelve views of the fragment_qr_code layout. These are a title
 * text view, three image views, a linear layout, a constraint layout and six label text views. The
 * concrete subclass passes the views to the protected constructor. Callers obtain an instance
 * through the inflate factories, which inflate that layout and return the matching binding.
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

public abstract class FragmentQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * imgQrCode, imgLogo and imgQrFrame are all image views, so they can be told apart only by field
   * name, not by type.
   */
  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgQrFrame;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * tvLabelOne to tvLabelSix are six separate fields with no array behind them.
   */
  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvLabelThree;

  @NonNull
  public final AppCompatTextView tvLabelFour;

  @NonNull
  public final AppCompatTextView tvLabelFive;

  @NonNull
  public final AppCompatTextView tvLabelSix;

  /**
   * Argument order follows the field order. Ten of the arguments are text or image views of just
   * two types, so a swapped pair would compile and wire the wrong view.
   */
  protected FragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatImageView imgQrCode, AppCompatImageView imgLogo,
      AppCompatImageView imgQrFrame, LinearLayoutCompat layoutButtons,
      ConstraintLayout layoutContent, AppCompatTextView tvLabelOne, AppCompatTextView tvLabelTwo,
      AppCompatTextView tvLabelThree, AppCompatTextView tvLabelFour, AppCompatTextView tvLabelFive,
      AppCompatTextView tvLabelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.imgQrCode = imgQrCode;
    this.imgLogo = imgLogo;
    this.imgQrFrame = imgQrFrame;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelFive = tvLabelFive;
    this.tvLabelSix = tvLabelSix;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_qr_code, root, attachToRoot, component);
  }
}
