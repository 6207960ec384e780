/*
 * Holds typed references to the views of the dialog_limitation_setting layout so callers can reach
 * them without findViewById. A concrete subclass looks the views up and passes them to the
 * protected constructor, which stores each one in a final field. The static inflate methods
 * inflate the layout through the data binding library and return that subclass. The three
 * limitSettingItem fields are nested bindings of an included layout rather than plain views, so
 * their child views are reached through those bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class DialogLimitationSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AbstractSeekBarInputBinding limitSettingItem3;

  @NonNull
  public final AbstractSeekBarInputBinding limitSettingItem2;

  @NonNull
  public final AbstractSeekBarInputBinding limitSettingItem1;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvParent;

  @NonNull
  public final AppCompatTextView tvSetting;

  /**
   * Only subclasses call this, after every view has been located. _localFieldCount tells the base
   * class how many observable fields the subclass watches. Several parameters share a type, so the
   * arguments must follow this exact order; a swap would still compile but would fill the wrong
   * fields.
   */
  protected DialogLimitationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLogin, AppCompatImageView imgClose,
      AbstractSeekBarInputBinding limitSettingItem3,
      AbstractSeekBarInputBinding limitSettingItem2,
      AbstractSeekBarInputBinding limitSettingItem1, ConstraintLayout layoutContent,
      View placeHolder, AppCompatTextView tvDescription, AppCompatTextView tvNegative,
      AppCompatTextView tvParent, AppCompatTextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imgClose = imgClose;
    this.limitSettingItem3 = limitSettingItem3;
    this.limitSettingItem2 = limitSettingItem2;
    this.limitSettingItem1 = limitSettingItem1;
    this.layoutContent = layoutContent;
    this.placeHolder = placeHolder;
    this.tvDescription = tvDescription;
    this.tvNegative = tvNegative;
    this.tvParent = tvParent;
    this.tvSetting = tvSetting;
  }

  /**
   * Passes the app-wide default component, which may be null when none was set. If attachToRoot is
   * true, the inflated root view is added to root.
   */
  @NonNull
  public static DialogLimitationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that supply their own component. The layout id fixes which XML
   * is inflated, and the result is returned as this type.
   */
  @Deprecated
  @NonNull
  public static DialogLimitationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_limitation_setting, root, attachToRoot, component);
  }
}
