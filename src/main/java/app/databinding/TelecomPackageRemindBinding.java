/*
 * Holds typed references to the views of the fragment_telecom_package_remind layout and inflates
 * that layout into a binding. Both inflate methods reach ViewDataBinding.inflateInternal, which
 * creates the concrete subclass. That subclass finds the four text views and one image view and
 * passes them to the protected constructor, which keeps them in public final fields.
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

public abstract class TelecomPackageRemindBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * The text views and the image view arrive interleaved, and each goes to the field of the same
   * name, so the argument order must match.
   */
  protected TelecomPackageRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatImageView imageView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static TelecomPackageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TelecomPackageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflateInternal result for fragment_telecom_package_remind to this type.
    return (TelecomPackageRemindBinding) ViewDataBinding.inflateInternal(inflater,
        vn.ralrerio.mfamily.R.layout.fragment_telecom_package_remind, root, attachToRoot, component);
  }
}
