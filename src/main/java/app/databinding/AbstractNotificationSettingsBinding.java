/*
 * Holds typed references to every view of a notification settings screen: a toolbar with back
 * image and title, a MapView, a selector row, from/to text pairs, seven Chip fields named after
 * weekdays inside a ChipGroup, and an action text view. No inflate method is declared here, so an
 * instance exists only through a subclass constructor. That constructor locates each view in the
 * mapped tree and passes it in, and the final fields never change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class AbstractNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final Chip chipFri;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipMon;

  @NonNull
  public final Chip chipSat;

  @NonNull
  public final Chip chipSun;

  @NonNull
  public final Chip chipThu;

  @NonNull
  public final Chip chipTue;

  @NonNull
  public final Chip chipWed;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSelector;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final LinearLayoutCompat layoutSelector;

  /**
   * The binding only holds the MapView. As the Maps SDK requires, the owner must forward lifecycle
   * calls such as onCreate, onResume and onDestroy to it for the map to render.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvFromValue;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvNotificationCondition;

  @NonNull
  public final AppCompatTextView tvScreenTitle;

  @NonNull
  public final AppCompatTextView tvSelector;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvToValue;

  /**
   * The subclass passes these views as positional arguments, so this parameter order must stay in
   * step with that call. A type mismatch fails to compile. Two views of the same type swapped in
   * order would compile and silently fill the wrong fields, as the nine Chip-typed parameters and
   * many text views here could.
   */
  protected AbstractNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAction, Chip chipFri, ChipGroup chipGroup,
      Chip chipMon, Chip chipSat, Chip chipSun, Chip chipThu, Chip chipTue, Chip chipWed,
      AppCompatImageView imgBack, AppCompatImageView imgSelector,
      ConstraintLayout layoutNotification, LinearLayoutCompat layoutSelector, MapView mapView,
      ConstraintLayout toolbar, AppCompatTextView tvCondition, AppCompatTextView tvFrom,
      AppCompatTextView tvFromValue, AppCompatTextView tvNotification,
      AppCompatTextView tvNotificationCondition, AppCompatTextView tvScreenTitle,
      AppCompatTextView tvSelector, AppCompatTextView tvTime, AppCompatTextView tvTo,
      AppCompatTextView tvToValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.chipFri = chipFri;
    this.chipGroup = chipGroup;
    this.chipMon = chipMon;
    this.chipSat = chipSat;
    this.chipSun = chipSun;
    this.chipThu = chipThu;
    this.chipTue = chipTue;
    this.chipWed = chipWed;
    this.imgBack = imgBack;
    this.imgSelector = imgSelector;
    this.layoutNotification = layoutNotification;
    this.layoutSelector = layoutSelector;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvCondition = tvCondition;
    this.tvFrom = tvFrom;
    this.tvFromValue = tvFromValue;
    this.tvNotification = tvNotification;
    this.tvNotificationCondition = tvNotificationCondition;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSelector = tvSelector;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
    this.tvToValue = tvToValue;
  }
}
