/*
 * Connects HistoryFragment's view fields to its layout and routes taps on the no-permission view
 * to onViewClicked. Each view is looked up by id in source and type-checked before it is assigned.
 * unbind clears the fields and the click listener and throws if called a second time.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class HistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View imgNoPermissionView;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    super(target, source);
    this.target = target;
    target.textCalllogPermission = Utils.findRequiredViewAsType(source, R.id.text_calllog_permission, "field 'textCalllogPermission'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.frHistory = Utils.findRequiredViewAsType(source, R.id.fr_history, "field 'frHistory'", FrameLayout.class);
    View view;
    // A missing view fails with a message that names both the field and the click method it feeds.
    view = Utils.findRequiredView(source, R.id.img_no_permission, "field 'imgNoPermission' and method 'onViewClicked'");
    target.imgNoPermission = Utils.castView(view, R.id.img_no_permission, "field 'imgNoPermission'", LinearLayout.class);
    imgNoPermissionView = view;
    // The debouncing listener passes only one tap from a rapid series on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.textNotData = Utils.findRequiredViewAsType(source, R.id.text_not_data, "field 'textNotData'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // Guards against a second unbind, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCalllogPermission = null;
    target.rvHistory = null;
    target.frHistory = null;
    target.imgNoPermission = null;
    target.textNotData = null;
    target.progressBar = null;

    // Removing the listener drops the view's reference back to the fragment through target.
    imgNoPermissionView.setOnClickListener(null);
    imgNoPermissionView = null;

    super.unbind();
  }
}
