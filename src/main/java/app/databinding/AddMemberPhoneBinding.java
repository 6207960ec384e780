/*
 * Holds typed references to the views of the dialog_add_member_phone layout and inflates that
 * layout into a binding. Both static inflate methods end in ViewDataBinding.inflateInternal, which
 * builds the concrete subclass. That subclass finds the views and passes them up through the
 * protected constructor, and the public final fields then keep those views for the binding's whole
 * life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddMemberPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Takes views already found in the inflated hierarchy, in this parameter order, and stores each
   * one in its matching final field. The first three arguments go unchanged to ViewDataBinding.
   */
  protected AddMemberPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatEditText editText1, AppCompatImageView imageView1,
      LinearLayoutCompat linearLayout1, ConstraintLayout constraintLayout1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.editText1 = editText1;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.constraintLayout1 = constraintLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component, which may be null when none has
   * been set.
   */
  @NonNull
  public static AddMemberPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddMemberPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding built for
    // dialog_add_member_phone. attachToRoot decides whether the new view is added to root or root
    // only supplies layout parameters.
    return (AddMemberPhoneBinding) ViewDataBinding.inflateInternal(inflater,
        vn.ralrerio.mfamily.R.layout.dialog_add_member_phone, root, attachToRoot, component);
  }
}
