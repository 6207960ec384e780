/*
 * Binds IntroActivity's four @BindView fields to views in the inflated layout, and clears them
 * again on unbind. Construction looks up every view and fails if a required view is missing or has
 * the wrong type. unbind may run only once per binding.
 */
package vn.ralrerio.mfamily.views.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import vn.ralrerio.main.view.activity.BaseActivity_ViewBinding;
import vn.ralrerio.mfamily.R;

public class IntroActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntroActivity target;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutDots = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'layoutDots'", LinearLayoutCompat.class);
    target.btnNext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    target.btnSkip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.layoutDots = null;
    target.btnNext = null;
    target.btnSkip = null;

    // This class's own fields are cleared first, then the base class clears what it bound.
    super.unbind();
  }
}
