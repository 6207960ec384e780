/*
 * Holds typed references to a layout with a map view, a radius slider and several labels, all
 * assigned once by the protected constructor. It offers no inflate method, so instances come only
 * from a concrete subclass that has located the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.slider.Slider;

public abstract class MapSliderBinding extends ViewDataBinding{

  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final ConstraintLayout mapContainer;
  /**
   * The MapView is held but not started here; its lifecycle calls must come from the screen that
   * owns it.
   */
  @NonNull
  public final MapView mapView;
  /**
   * Only the Slider reference is held; reading or listening to its value is left to code that uses
   * this binding.
   */
  @NonNull
  public final Slider radiusSlider;
  @NonNull
  public final ConstraintLayout panelLayout;
  @NonNull
  public final AppCompatTextView labelText;
  @NonNull
  public final AppCompatTextView valueText;
  @NonNull
  public final AppCompatTextView hintText;
  @NonNull
  public final AppCompatTextView footerText;
  @NonNull
  public final AppCompatTextView summaryText;
  @NonNull
  public final AppCompatTextView captionText;

  protected MapSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView iconView,
        ConstraintLayout mapContainer, MapView mapView, Slider radiusSlider,
        ConstraintLayout panelLayout, AppCompatTextView labelText, AppCompatTextView valueText,
        AppCompatTextView hintText, AppCompatTextView footerText, AppCompatTextView summaryText,
        AppCompatTextView captionText) {
    // Base setup comes first, and then the twelve views are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.radiusSlider = radiusSlider;
    this.panelLayout = panelLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.summaryText = summaryText;
    this.captionText = captionText;
  }
}
