/*
 * Exposes typed references to the position-management screen's views, including a map view and a
 * member list, and inflates that screen's layout through the data binding library. Calling the
 * three-argument inflate supplies the default component and delegates to the four-argument one.
 * That overload hands layout, parent and attach flag to ViewDataBinding.inflateInternal. Concrete
 * subclasses locate the views and pass them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

public abstract class FragmentPositionManagementBinding extends ViewDataBinding{

  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final AppCompatImageView closeIcon;
  @NonNull
  public final LinearLayoutCompat listLayout;
  /**
   * Only the reference is held here; a MapView needs its lifecycle calls forwarded by the hosting
   * screen, and nothing in this class does that.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final RecyclerView memberList;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView labelText;
  @NonNull
  public final AppCompatTextView valueText;
  @NonNull
  public final AppCompatTextView hintText;
  @NonNull
  public final AppCompatTextView actionText;

  protected FragmentPositionManagementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatImageView backIcon, AppCompatImageView closeIcon,
        LinearLayoutCompat listLayout, MapView mapView, RecyclerView memberList,
        ConstraintLayout rootLayout, AppCompatTextView labelText, AppCompatTextView valueText,
        AppCompatTextView hintText, AppCompatTextView actionText) {
    // The base class must be initialised first; the twelve view fields are then copied in the
    // order the constructor receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.listLayout = listLayout;
    this.mapView = mapView;
    this.memberList = memberList;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  @NonNull
  public static FragmentPositionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and it also receives the inflated view if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPositionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Data binding builds the concrete binding for fragment_position_management, and the implicit
    // cast throws if that binding is not of this type.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.fragment_position_management, root, attachToRoot, component);
  }
}
