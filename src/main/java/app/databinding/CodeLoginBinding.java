/*
 * Holds typed references to the views of the fragment_code_login layout and inflates that layout
 * into a binding. The static inflate methods go through ViewDataBinding.inflateInternal, which
 * creates a concrete subclass. That subclass locates the views and passes them to the protected
 * constructor in its parameter order, and the public final fields keep them from then on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  /**
   * Stores each passed view in the field of the same name. Both image views share one type, so a
   * subclass that swaps their order still compiles but binds the wrong view.
   */
  protected CodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatEditText editText1, AppCompatImageView imageView1,
      AppCompatImageView imageView2, LinearLayoutCompat linearLayout1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
      AppCompatTextView textView5) {
    // Hands the component, root view and count of observed local fields to ViewDataBinding before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.editText1 = editText1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static CodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_code_login into root, attaching it only when attachToRoot
    // is true. It returns the binding, which is cast to this type.
    return (CodeLoginBinding) ViewDataBinding.inflateInternal(inflater,
        vn.ralrerio.mfamily.R.layout.fragment_code_login, root, attachToRoot, component);
  }
}
