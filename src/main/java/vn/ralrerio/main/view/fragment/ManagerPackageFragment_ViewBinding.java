/*
 * ButterKnife binder for ManagerPackageFragment that layers the tab bar and pager fields on top of
 * the base fragment bindings. The constructor binds the base fields first, and unbind clears its
 * own fields before delegating to the base.
 */
package vn.ralrerio.main.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import vn.ralrerio.mfamily.R;

public class ManagerPackageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ManagerPackageFragment target;

  @UiThread
  public ManagerPackageFragment_ViewBinding(ManagerPackageFragment target, View source) {
    // The base binder fills the nav-bar fields before this class adds its own two views.
    super(target, source);
    this.target = target;

    target.tabPackage = Utils.findRequiredViewAsType(source, R.id.tab_package, "field 'tabPackage'", TabLayout.class);
    target.vpPackage = Utils.findRequiredViewAsType(source, R.id.vp_package, "field 'vpPackage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ManagerPackageFragment target = this.target;
    // Its own target check is separate from the base one, so a repeated unbind throws here before
    // reaching super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPackage = null;
    target.vpPackage = null;

    // Called last so the base binder clears the nav-bar fields and runs its own once-only check.
    super.unbind();
  }
}
