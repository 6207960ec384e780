/*
 * Holds the five views of the installation screen layout: an image, three text views and the
 * activate button text view. These are public final fields filled once by the protected
 * constructor. The static inflate overloads build an instance from R.layout.fragment_installation,
 * and the three-argument one delegates to the four-argument one with DataBindingUtil's default
 * component. The concrete subclass decides which inflated view lands in which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public abstract class FragmentInstallationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnActivate;

  @NonNull
  public final AppCompatImageView imgInstallation;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPositionManagement;

  @NonNull
  public final AppCompatTextView tvStep;

  /**
   * The argument order here is alphabetical by field name. A subclass passing same-typed views in
   * another order would compile but swap the text views.
   */
  protected FragmentInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActivate, AppCompatImageView imgInstallation,
      AppCompatTextView tvDescription, AppCompatTextView tvPositionManagement,
      AppCompatTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.imgInstallation = imgInstallation;
    this.tvDescription = tvDescription;
    this.tvPositionManagement = tvPositionManagement;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type comes from the generic inflateInternal, so the binding class for this layout
    // must extend FragmentInstallationBinding or the call fails at runtime with a cast error.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_installation, root, attachToRoot, component);
  }
}
