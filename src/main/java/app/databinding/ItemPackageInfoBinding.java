/*
 * Holds typed references to the views of the package-info item layout and inflates that layout
 * through the data binding library. The short inflate supplies the default component and delegates
 * to the long one, which passes layout, parent and attach flag to ViewDataBinding.inflateInternal.
 * This type is also the class of the included item that the package-info guide binding registers
 * as contained, so its pending work runs when that parent executes its bindings.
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

public abstract class ItemPackageInfoBinding extends ViewDataBinding{

  /**
   * Fourteen view references, each assigned once by the constructor and never reassigned
   * afterwards.
   */
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final LinearLayoutCompat infoLayout;
  @NonNull
  public final LinearLayoutCompat headerLayout;
  @NonNull
  public final LinearLayoutCompat dataLayout;
  @NonNull
  public final LinearLayoutCompat footerLayout;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final AppCompatTextView valueText;
  @NonNull
  public final AppCompatTextView dateText;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final AppCompatTextView detailText;
  @NonNull
  public final AppCompatTextView noteText;
  @NonNull
  public final AppCompatTextView extraText;
  @NonNull
  public final AppCompatTextView statusText;

  protected ItemPackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView iconView,
        LinearLayoutCompat infoLayout, LinearLayoutCompat headerLayout,
        LinearLayoutCompat dataLayout, LinearLayoutCompat footerLayout,
        AppCompatTextView nameText, AppCompatTextView valueText, AppCompatTextView dateText,
        AppCompatTextView priceText, AppCompatTextView detailText, AppCompatTextView noteText,
        AppCompatTextView extraText, AppCompatTextView statusText) {
    // The base class is set up before any field is stored; the concrete subclass decides the
    // observed-field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.infoLayout = infoLayout;
    this.headerLayout = headerLayout;
    this.dataLayout = dataLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.extraText = extraText;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component from the app-wide default so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the layout's binding is not this type, the implicit generic cast throws
    // ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.item_package_info, root, attachToRoot, component);
  }
}
