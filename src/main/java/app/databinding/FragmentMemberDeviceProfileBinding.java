/*
 * Gives typed access to the eighteen views of the member device profile screen. These cover the
 * toolbar with back and detail icons, the profile image and text lines, and three action areas for
 * call, data sharing and opening a position on a map. Each view is a public final field set once
 * by the protected constructor. The inflate overloads build an instance from
 * R.layout.fragment_member_device_profile. The three-argument overload supplies DataBindingUtil's
 * default component and forwards to the deprecated four-argument one. The concrete subclass
 * supplies the views it locates in the inflated tree.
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

import vn.ralrerio.mfamily.R;

public abstract class FragmentMemberDeviceProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgDetail;

  @NonNull
  public final AppCompatImageView imgPosition;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * A LinearLayoutCompat that groups the call image and text; the other two action areas are
   * ConstraintLayouts.
   */
  @NonNull
  public final LinearLayoutCompat layoutCall;

  @NonNull
  public final ConstraintLayout layoutOpenPosition;

  @NonNull
  public final ConstraintLayout layoutShareData;

  /**
   * The toolbar is a ConstraintLayout rather than a Toolbar widget, so it has no menu or
   * navigation behaviour of its own.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvDevice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvOpenMap;

  @NonNull
  public final AppCompatTextView tvPositionDescription;

  @NonNull
  public final AppCompatTextView tvShareDescription;

  @NonNull
  public final AppCompatTextView tvShareExplain;

  /**
   * Parameters follow the fields' alphabetical order and are stored unchanged. Six image views and
   * eight text views share types, so a caller that swaps two of them compiles and wires the wrong
   * view without any error.
   */
  protected FragmentMemberDeviceProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgCall,
      AppCompatImageView imgDetail, AppCompatImageView imgPosition, AppCompatImageView imgProfile,
      AppCompatImageView imgShare, LinearLayoutCompat layoutCall,
      ConstraintLayout layoutOpenPosition, ConstraintLayout layoutShareData,
      ConstraintLayout toolbar, AppCompatTextView tvCall, AppCompatTextView tvDevice,
      AppCompatTextView tvName, AppCompatTextView tvNumber, AppCompatTextView tvOpenMap,
      AppCompatTextView tvPositionDescription, AppCompatTextView tvShareDescription,
      AppCompatTextView tvShareExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCall = imgCall;
    this.imgDetail = imgDetail;
    this.imgPosition = imgPosition;
    this.imgProfile = imgProfile;
    this.imgShare = imgShare;
    this.layoutCall = layoutCall;
    this.layoutOpenPosition = layoutOpenPosition;
    this.layoutShareData = layoutShareData;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOpenMap = tvOpenMap;
    this.tvPositionDescription = tvPositionDescription;
    this.tvShareDescription = tvShareDescription;
    this.tvShareExplain = tvShareExplain;
  }

  @NonNull
  public static FragmentMemberDeviceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberDeviceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. That binding's
    // type must match this class for the implicit cast to succeed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_device_profile, root, attachToRoot, component);
  }
}
