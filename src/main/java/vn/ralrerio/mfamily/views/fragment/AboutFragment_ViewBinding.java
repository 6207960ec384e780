/*
 * Wires AboutFragment's three view fields to views in the inflated layout and releases them again.
 * The constructor looks up each id in source, and findRequiredViewAsType fails if a view is
 * missing or of the wrong type. unbind nulls target before clearing the fields, so a second call
 * throws instead of clearing twice.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class AboutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    super(target, source);
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.wvInfomation = Utils.findRequiredViewAsType(source, R.id.webview_infomation, "field 'wvInfomation'", WebView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.wvInfomation = null;
    target.progressBarLoading = null;

    // The parent's bindings are cleared only after this class's fields are set to null.
    super.unbind();
  }
}
