/*
 * Binds ContactBlockFragment's list, progress bar, empty message and floating button by id, and
 * nulls them on unbind before the base bindings are released.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import util.DraggableFloatingButton;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

/**
 * The fragment's own fields are bound here, the shared ones by BaseFragment_ViewBinding.
 */
public class ContactBlockFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactBlockFragment target;

  @UiThread
  public ContactBlockFragment_ViewBinding(ContactBlockFragment target, View view) {
    super(target, view);

    this.target = target;

    // Each view is required; a layout without one of these ids fails at bind time with the quoted
    // field name.
    target.rvContactBlock = Utils.findRequiredViewAsType(view, R.id.rvContactBlock,
        "field 'rvContactBlock'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar,
        "field 'progressBar'", ProgressBar.class);
    target.textNoData = Utils.findRequiredViewAsType(view, R.id.textNoData,
        "field 'textNoData'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(view, R.id.fab,
        "field 'fab'", DraggableFloatingButton.class);
  }

  @Override
  public void unbind() {
    ContactBlockFragment target = this.target;

    // The target is cleared before the fields, so a repeated call takes the else branch.
    if (target != null) {
      this.target = null;

      target.rvContactBlock = null;
      target.progressBar = null;
      target.textNoData = null;
      target.fab = null;
    } else {
      // A second unbind throws before super.unbind runs.
      throw new IllegalStateException("Bindings already cleared.");
    }

    super.unbind();
  }
}
