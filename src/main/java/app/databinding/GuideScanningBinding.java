/*
 * Declares the typed view holder for the fragment_guide_scanning layout: eight final references to
 * its text, image and divider views, set once by the constructor from arguments that a concrete
 * subclass supplies. The three-argument inflate passes the default binding component to the
 * four-argument form. That form calls inflateInternal with this layout id and casts the result to
 * this type.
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

public abstract class GuideScanningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView stepText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters are not in field order: dividerView comes fifth, after the two images, so a
   * subclass must pass its views in exactly this sequence or the references end up swapped.
   */
  protected GuideScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppCompatTextView descriptionText, AppCompatImageView guideImage,
      AppCompatImageView iconImage, View dividerView, AppCompatTextView hintText,
      AppCompatTextView stepText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.dividerView = dividerView;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.guideImage = guideImage;
    this.iconImage = iconImage;
    this.stepText = stepText;
    this.titleText = titleText;
  }

  @NonNull
  public static GuideScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding that inflateInternal selects for this layout id
    // extends this class.
    return (GuideScanningBinding) ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_guide_scanning, root, attachToRoot, component);
  }
}
