/*
 * ButterKnife view binder for BaseActivity that fills the activity's nav-bar fields from a source
 * view and clears them again. The constructor resolves each field by id with a type check. unbind
 * nulls the same fields, and it may be called only once per instance.
 */
package vn.ralrerio.main.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import vn.ralrerio.mfamily.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source view or the view is not
    // of the requested type, naming the field in its message.
    target.navSmallTitle = Utils.findRequiredViewAsType(source, R.id.nav_small_title, "field 'navSmallTitle'", TextView.class);
    target.lineTitle = Utils.findRequiredViewAsType(source, R.id.line_title, "field 'lineTitle'", LinearLayoutCompat.class);
    target.navContainer = Utils.findRequiredViewAsType(source, R.id.nav_container, "field 'navContainer'", FrameLayout.class);
    target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", RelativeLayout.class);
    target.navLeftButton = Utils.findRequiredViewAsType(source, R.id.nav_left_button, "field 'navLeftButton'", ImageButton.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightButton = Utils.findRequiredViewAsType(source, R.id.nav_right_button, "field 'navRightButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this instance cannot be reused even if a later step fails.
    this.target = null;

    target.navSmallTitle = null;
    target.lineTitle = null;
    target.navContainer = null;
    target.navBar = null;
    target.navLeftButton = null;
    target.navTitle = null;
    target.navRightButton = null;
  }
}
