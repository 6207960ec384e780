/*
 * Binds SecurityFragment's WebView and progress bar from the layout after the base binding runs,
 * and on unbind clears both fields before the superclass unbinds.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class SecurityFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SecurityFragment target;

  @UiThread
  public SecurityFragment_ViewBinding(SecurityFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type.
    target.webSecurity = Utils.findRequiredViewAsType(source, R.id.web_security, "field 'webSecurity'", WebView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SecurityFragment target = this.target;
    // A second unbind() call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webSecurity = null;
    target.progressBarLoading = null;

    super.unbind();
  }
}
