/*
 * Connects ContactMBIZFragment's list, spinner and two buttons to views in the inflated layout by
 * id. Each lookup throws if the view is missing or of the wrong type. unbind clears those fields
 * and then lets the base binding unbind. A second call throws because the target is already null.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class ContactMBIZFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ContactMBIZFragment target;

    @UiThread
    public ContactMBIZFragment_ViewBinding(ContactMBIZFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rvMBIZContact = Utils.findRequiredViewAsType(source, R.id.rvMBIZContact, "field 'rvMBIZContact'", RecyclerView.class);
        target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
        target.btnPositionManagement = Utils.findRequiredViewAsType(source, R.id.btn_position_management, "field 'btnPositionManagement'", AppCompatButton.class);
        target.btnStartTracking = Utils.findRequiredViewAsType(source, R.id.btn_start_tracking, "field 'btnStartTracking'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the fields can be cleared after this.target is nulled.
        var target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMBIZContact = null;
        target.progressBarLoading = null;
        target.btnPositionManagement = null;
        target.btnStartTracking = null;

        super.unbind();
    }
}
