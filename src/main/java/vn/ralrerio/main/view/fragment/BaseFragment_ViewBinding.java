/*
 * ButterKnife view binder for BaseFragment that fills the fragment's nav-bar fields, including the
 * rim title views, from the fragment view and clears them again.
 * ManagerPackageFragment_ViewBinding extends it, calling this constructor first and this unbind
 * last. Its unbind may run only once per instance.
 */
package vn.ralrerio.main.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import vn.ralrerio.mfamily.R;

public class BaseFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what detects a second unbind.
   */
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes binding fail immediately with the field name
    // in the message, so the base layout must contain every view listed here.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.rlRimTitle = Utils.findRequiredViewAsType(source, R.id.rl_rim_title, "field 'rlRimTitle'", RelativeLayout.class);
    target.navContainer = Utils.findRequiredViewAsType(source, R.id.nav_container, "field 'navContainer'", FrameLayout.class);
    target.imgRimTitle = Utils.findRequiredViewAsType(source, R.id.img_rim_title, "field 'imgRimTitle'", ImageView.class);
    target.lineTitle = Utils.findRequiredViewAsType(source, R.id.line_title, "field 'lineTitle'", LinearLayoutCompat.class);
    target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", RelativeLayout.class);
    target.navLeftButton = Utils.findRequiredViewAsType(source, R.id.nav_left_button, "field 'navLeftButton'", ImageButton.class);
    target.navSmallTitle = Utils.findRequiredViewAsType(source, R.id.nav_small_title, "field 'navSmallTitle'", TextView.class);
    target.navRightButton = Utils.findRequiredViewAsType(source, R.id.nav_right_button, "field 'navRightButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second call throws, so the owning fragment must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binder cannot be reused after release.
    this.target = null;

    // After this point any nav-bar access on the fragment, for example setupNavBar, would
    // dereference null fields.
    target.navTitle = null;
    target.rlRimTitle = null;
    target.navContainer = null;
    target.imgRimTitle = null;
    target.lineTitle = null;
    target.navBar = null;
    target.navLeftButton = null;
    target.navSmallTitle = null;
    target.navRightButton = null;
  }
}
