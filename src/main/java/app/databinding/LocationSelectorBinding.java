/*
 * Holds typed references to the views of the fragment_location_selector layout, among them a
 * Google Maps MapView and a circular image view, and inflates that layout into a binding. Both
 * inflate methods go through ViewDataBinding.inflateInternal, which builds the concrete subclass.
 * The subclass finds the views and passes them to the protected constructor, which stores them in
 * public final fields. This class makes none of the MapView lifecycle calls itself.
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

import com.google.android.gms.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LocationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * From the hdodenhof CircleImageView library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Typed as plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final MapView mapView1;

  /**
   * A second ConstraintLayout; only the constructor order, not the name, tells it apart from
   * constraintLayout1.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Thirteen views arrive in this fixed order, and each is stored in the field of the same name.
   * Mixing up same-typed arguments would compile and bind the wrong view.
   */
  protected LocationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatImageView imageView1, AppCompatImageView imageView2,
      CircleImageView circleImage, AppCompatImageView imageView3,
      LinearLayoutCompat linearLayout1, ConstraintLayout constraintLayout1, View view1,
      MapView mapView1, ConstraintLayout constraintLayout2, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.circleImage = circleImage;
    this.imageView3 = imageView3;
    this.linearLayout1 = linearLayout1;
    this.constraintLayout1 = constraintLayout1;
    this.view1 = view1;
    this.mapView1 = mapView1;
    this.constraintLayout2 = constraintLayout2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static LocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflateInternal result, built for fragment_location_selector, to this type.
    return (LocationSelectorBinding) ViewDataBinding.inflateInternal(inflater,
        vn.ralrerio.mfamily.R.layout.fragment_location_selector, root, attachToRoot, component);
  }
}
