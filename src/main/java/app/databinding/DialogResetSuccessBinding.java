/*
 * Holds typed references to the three views of the dialog_reset_success layout and builds an
 * instance by inflating that layout. The concrete subclass passes the views to the protected
 * constructor. Both inflate factories return that subclass through the base ViewDataBinding
 * lookup.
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

import vn.ralrerio.mfamily.R;

public abstract class DialogResetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgChild;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMessage;

  protected DialogResetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgChild, AppCompatTextView tvDescription, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChild = imgChild;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; both overloads end in the same inflateInternal call for
    // dialog_reset_success.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reset_success, root, attachToRoot, component);
  }
}
