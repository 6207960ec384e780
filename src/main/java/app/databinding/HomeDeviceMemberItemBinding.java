/*
 * Abstract binding for a member card on the home screen, holding ten views: texts, two images, a
 * details row and its root ConstraintLayout. A concrete subclass resolves the views and passes
 * them to the constructor, which stores each in a public final field. The three-argument inflate
 * adds the default component and delegates to the four-argument form, which inflates
 * item_home_device_member through inflateInternal.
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

/**
 * Views of a device member's card on the home screen.
 */
public abstract class HomeDeviceMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView emailText;

  /**
   * Two image views share the same type; they are told apart only by parameter position in the
   * constructor.
   */
  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imagePicture;

  /**
   * A row container, so hiding it also hides the views it holds.
   */
  @NonNull
  public final LinearLayoutCompat layoutDetails;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  /**
   * The root of the card, exposed so callers can set click handling or state on the whole item.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass views in that exact
   * order, because same-typed text views swapped by mistake still compile.
   */
  protected HomeDeviceMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detailText, AppCompatTextView emailText, AppCompatImageView imageAvatar, AppCompatImageView imagePicture, LinearLayoutCompat layoutDetails, AppCompatTextView nameText, AppCompatTextView phoneText, ConstraintLayout rootLayout, AppCompatTextView statusText, AppCompatTextView timeText) {
    // _localFieldCount is the number of observed fields ViewDataBinding will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.emailText = emailText;
    this.imageAvatar = imageAvatar;
    this.imagePicture = imagePicture;
    this.layoutDetails = layoutDetails;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @NonNull
  public static HomeDeviceMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDeviceMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a list adapter, the usual call passes the parent as root with attachToRoot false, and
    // the list attaches the view itself.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.item_home_device_member, root, attachToRoot, component);
  }
}
