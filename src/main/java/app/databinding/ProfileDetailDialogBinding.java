/*
 * Declares the typed view fields of the dialog_parent_profile_detail layout and the static entry
 * points that inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout's id, which creates the binding registered for that layout and returns it cast to this
 * type. The constructor only stores twelve views after the base class has set up its local field
 * count. Subclasses decide which mapped view goes into each argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProfileDetailDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
        public final View dividerView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView firstImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView secondImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView thirdImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fourthImage;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat firstLayout;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fourthText;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and it is passed straight
   * to ViewDataBinding. Each view argument is stored into the final field of the same name.
   */
  protected ProfileDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View dividerView, androidx.appcompat.widget.AppCompatImageView firstImage
      , androidx.appcompat.widget.AppCompatImageView secondImage
      , androidx.appcompat.widget.AppCompatImageView thirdImage
      , androidx.appcompat.widget.AppCompatImageView fourthImage
      , androidx.appcompat.widget.LinearLayoutCompat firstLayout
      , androidx.appcompat.widget.LinearLayoutCompat secondLayout
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , androidx.appcompat.widget.AppCompatTextView firstText
      , androidx.appcompat.widget.AppCompatTextView secondText
      , androidx.appcompat.widget.AppCompatTextView thirdText
      , androidx.appcompat.widget.AppCompatTextView fourthText
  ) {
    // The base constructor must run first. The view fields are final and are assigned exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
      this.dividerView = dividerView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ProfileDetailDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ProfileDetailDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. The cast
    // succeeds only if the binding created for this layout extends this class.
    return (ProfileDetailDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.dialog_parent_profile_detail, root, attachToRoot, component);
  }
}
