/*
 * Connects ContactDeviceFragment's view fields to views in the inflated layout by id, and routes
 * clicks on the no-permission panel to its onViewClicked. unbind reverses this: it clears each
 * field, detaches the click listener and then lets the base binding unbind, and a second call
 * throws.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import util.DraggableFloatingButton;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class ContactDeviceFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ContactDeviceFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View imgNoPermissionView;

    @UiThread
    public ContactDeviceFragment_ViewBinding(ContactDeviceFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.rvContact = Utils.findRequiredViewAsType(source, R.id.rvContact, "field 'rvContact'", RecyclerView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", DraggableFloatingButton.class);
        target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_not_data, "field 'textNoData'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.img_no_permission, "field 'imgNoPermission' and method 'onViewClicked'");
        target.imgNoPermission = Utils.castView(view, R.id.img_no_permission, "field 'imgNoPermission'", LinearLayout.class);
        imgNoPermissionView = view;
        // The debouncing listener drops a click that comes right after another, so a double tap
        // starts one permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.textContactPermission = Utils.findRequiredViewAsType(source, R.id.text_contact_permission, "field 'textContactPermission'", TextView.class);
    }

    @Override
    public void unbind() {
        var target = this.target;
        // Unbinding twice is an error, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContact = null;
        target.fab = null;
        target.textNoData = null;
        target.imgNoPermission = null;
        target.progressBar = null;
        target.textContactPermission = null;

        // The listener is cleared so the view no longer calls into the released fragment.
        imgNoPermissionView.setOnClickListener(null);
        imgNoPermissionView = null;

        super.unbind();
    }
}
