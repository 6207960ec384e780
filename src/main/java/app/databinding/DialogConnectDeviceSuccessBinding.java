/*
 * Gives typed access to the views of the connect-device-success dialog layout: one image, three
 * row containers and three text views, each kept in a final field. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal and cast the result to this type.
 * The class is abstract, so a subclass must pass the found views to the protected constructor,
 * which stores them after the superclass has recorded the component, root view and local field
 * count.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class DialogConnectDeviceSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final LinearLayoutCompat layoutRowOne;

  @NonNull
  public final LinearLayoutCompat layoutRowThree;

  @NonNull
  public final LinearLayoutCompat layoutRowTwo;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters follow a different order from the field declarations: the rows come before the
   * title and the action text comes last. A subclass must therefore pass views in this parameter
   * order.
   */
  protected DialogConnectDeviceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSuccess, LinearLayoutCompat layoutRowOne,
      LinearLayoutCompat layoutRowTwo, LinearLayoutCompat layoutRowThree, AppCompatTextView tvTitle,
      AppCompatTextView tvDescription, AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSuccess = imgSuccess;
    this.layoutRowOne = layoutRowOne;
    this.layoutRowTwo = layoutRowTwo;
    this.layoutRowThree = layoutRowThree;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvAction = tvAction;
  }

  @NonNull
  public static DialogConnectDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConnectDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The cast holds only because
    // this layout resource is bound to a subclass of this type.
    return (DialogConnectDeviceSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connect_device_success, root, attachToRoot, component);
  }
}
