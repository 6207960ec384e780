/*
 * Binds MainActivity's view pager field from the layout and clears it again on unbind; a second
 * unbind throws because target is already null.
 */
package vn.ralrerio.mfamily.views.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import vn.ralrerio.main.adapter.CustomViewPager;
import vn.ralrerio.main.view.activity.BaseActivity_ViewBinding;
import vn.ralrerio.mfamily.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the layout has no view_pager of type CustomViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    super.unbind();
  }
}
