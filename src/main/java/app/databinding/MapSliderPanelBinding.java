/*
 * Holds typed references to a map view, a radius slider and six text views, all assigned once by
 * the protected constructor. There is no inflate method, so only a concrete subclass can create
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.slider.Slider;

public abstract class MapSliderPanelBinding extends ViewDataBinding{

  /**
   * This class only stores the map view and forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;
  @NonNull
  public final Slider radiusSlider;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView labelText;
  @NonNull
  public final AppCompatTextView valueText;
  @NonNull
  public final AppCompatTextView hintText;
  @NonNull
  public final AppCompatTextView footerText;

  protected MapSliderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MapView mapView, Slider radiusSlider, AppCompatTextView titleText,
        AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText,
        AppCompatTextView hintText, AppCompatTextView footerText) {
    // The base class is initialised before the eight view fields, which are stored in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.radiusSlider = radiusSlider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
  }
}
