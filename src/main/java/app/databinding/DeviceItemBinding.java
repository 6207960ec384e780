/*
 * Abstract binding for the add-member layout, holding its button and highlight view.
 * AddMemberBinding supplies these views from the inflated tree. The two inflate methods let
 * callers create the binding: the three-argument form passes the library's default component to
 * the four-argument form, which inflates layout_home_add_member through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen's add-member card.
 */
public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonAddMember;

  @NonNull
  public final View viewGuideHighlight;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonAddMember, View viewGuideHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMember = buttonAddMember;
    this.viewGuideHighlight = viewGuideHighlight;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null when the
    // caller attaches the view later.
    return ViewDataBinding.inflateInternal(inflater, vn.ralrerio.mfamily.R.layout.layout_home_add_member, root, attachToRoot, component);
  }
}
