/*
 * Exposes the views of the layout_custom_marker layout as final fields, including a
 * CircleImageView from the de.hdodenhof library and a LinearLayoutCompat container. A concrete
 * subclass locates the views and passes them to the protected constructor. The inflate methods
 * inflate this layout and return that subclass.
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

import de.hdodenhof.circleimageview.CircleImageView;

import vn.ralrerio.mfamily.R;

public abstract class LayoutCustomMarkerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMarker;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayoutCompat layoutInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * tvName, tvPhone and tvTime share a type, so swapping those three arguments would compile but
   * fill the wrong fields.
   */
  protected LayoutCustomMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMarker, CircleImageView imgAvatar, LinearLayoutCompat layoutInfo,
      AppCompatTextView tvName, AppCompatTextView tvPhone, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMarker = imgMarker;
    this.imgAvatar = imgAvatar;
    this.layoutInfo = layoutInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component, which may be null. If attachToRoot is true, the inflated root is
   * added to root.
   */
  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; marked deprecated.
   */
  @Deprecated
  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_marker, root, attachToRoot, component);
  }
}
