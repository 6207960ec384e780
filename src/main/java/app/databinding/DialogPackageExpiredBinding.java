/*
 * Gives typed access to the icon, title, message and two button texts of the package-expired
 * dialog layout, and creates the binding through static inflate methods. The three-argument
 * inflate supplies the app-wide default binding component and delegates to the four-argument one.
 * That one has ViewDataBinding.inflateInternal inflate the layout resource and return the matching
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

public abstract class DialogPackageExpiredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView positiveButton;

  @NonNull
  public final AppCompatTextView negativeButton;

  protected DialogPackageExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView title,
      AppCompatTextView message, AppCompatTextView positiveButton,
      AppCompatTextView negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.message = message;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  /**
   * With attachToParent false the root is not added to parent; parent, if given, only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static DialogPackageExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPackageExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is passed to inflateInternal unchanged, null included.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_package_expired, parent, attachToParent, component);
  }
}
