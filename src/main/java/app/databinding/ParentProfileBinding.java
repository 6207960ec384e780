/*
 * Holds typed references to the views of the fragment_parent_profile layout, including three
 * DecoChartBinding fields for nested bindings, and inflates that layout into a binding. Both
 * static inflate methods reach ViewDataBinding.inflateInternal, which builds the concrete
 * subclass. That subclass locates the views and nested bindings and passes them to the protected
 * constructor, which stores them in public final fields.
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

public abstract class ParentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  /**
   * Holds a DecoChartBinding, not a view, so the widgets inside it are reached through that
   * object.
   */
  @NonNull
  public final DecoChartBinding profileItem1;

  /**
   * The three DecoChartBinding fields are told apart only by their position in the constructor.
   */
  @NonNull
  public final DecoChartBinding profileItem2;

  @NonNull
  public final DecoChartBinding profileItem3;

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
   * Takes thirteen arguments and stores them in the order given. Image views, text views and the
   * three DecoChartBinding values each share types, so a misordered call compiles but binds the
   * wrong element.
   */
  protected ParentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView1, AppCompatTextView textView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatImageView imageView4,
      DecoChartBinding profileItem1, DecoChartBinding profileItem2, DecoChartBinding profileItem3,
      LinearLayoutCompat linearLayout1, ConstraintLayout constraintLayout1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.profileItem1 = profileItem1;
    this.profileItem2 = profileItem2;
    this.profileItem3 = profileItem3;
    this.linearLayout1 = linearLayout1;
    this.constraintLayout1 = constraintLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static ParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal returns for fragment_parent_profile; attachToRoot
    // decides whether the inflated view joins root.
    return (ParentProfileBinding) ViewDataBinding.inflateInternal(inflater,
        vn.ralrerio.mfamily.R.layout.fragment_parent_profile, root, attachToRoot, component);
  }
}
