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

import vn.ralrerio.mfamily.R;

/**
 * Typed view references for R.layout.dialog_location_entry (the member popup of the map screens).
 */
public abstract class LocationEntryDialogBinding extends ViewDataBinding {
  @NonNull public final AppCompatImageView imageEdit;
  @NonNull public final AppCompatImageView imageAvatar;
  @NonNull public final AppCompatTextView buttonText;
  @NonNull public final AppCompatTextView hintText;
  @NonNull public final LinearLayoutCompat layoutActions;
  @NonNull public final AppCompatImageView imageLocation;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final AppCompatTextView errorText;
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final AppCompatTextView valueText;

  protected LocationEntryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageEdit, AppCompatImageView imageAvatar, AppCompatTextView buttonText,
      AppCompatTextView hintText, LinearLayoutCompat layoutActions, AppCompatImageView imageLocation,
      AppCompatTextView titleText, ConstraintLayout contentLayout, AppCompatTextView errorText,
      ConstraintLayout rootLayout, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEdit = imageEdit;
    this.imageAvatar = imageAvatar;
    this.buttonText = buttonText;
    this.hintText = hintText;
    this.layoutActions = layoutActions;
    this.imageLocation = imageLocation;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
  }

  @NonNull
  public static LocationEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_entry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
