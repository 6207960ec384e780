/*
 * Connects ManageServiceFragment's annotated fields and click handler to views under a given root.
 * The constructor looks up each required view, writes it into the fragment, and routes the four
 * buttons to onViewClicked. unbind reverses this: it clears the fragment's view fields and the
 * button listeners, so later callbacks in the fragment find null views. The constructor must run
 * before fragment code touches its views, and unbind may run only once.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import vn.ralrerio.main.view.fragment.BaseFragment_ViewBinding;
import vn.ralrerio.mfamily.R;

public class ManageServiceFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ManageServiceFragment target;

    private View deleteMemberView;

    private View stopServiceView;

    private View cancelView;

    private View outGroupView;

    @UiThread
    public ManageServiceFragment_ViewBinding(final ManageServiceFragment target, View source) {
        super(target, source);

        this.target = target;

        target.textNamePackage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_name_package, "field 'textNamePackage'", androidx.appcompat.widget.AppCompatTextView.class);
        target.llAccountAmin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_account_amin, "field 'llAccountAmin'", androidx.appcompat.widget.LinearLayoutCompat.class);
        target.llAccountUser = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_account_user, "field 'llAccountUser'", androidx.appcompat.widget.LinearLayoutCompat.class);
        target.textError = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", androidx.appcompat.widget.AppCompatTextView.class);
        target.relePackage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rele_package, "field 'relePackage'", android.widget.RelativeLayout.class);
        target.swipeRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
        target.lineNamePackage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lineNamePackage, "field 'lineNamePackage'", androidx.appcompat.widget.LinearLayoutCompat.class);

        View view;
        // Each button is kept in a field so unbind can remove its listener later.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_delete_member, "method 'onViewClicked'");
        deleteMemberView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap opens only one dialog.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_stop_service, "method 'onViewClicked'");
        stopServiceView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_out_group, "method 'onViewClicked'");
        outGroupView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ManageServiceFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These null fields are what the fragment's null checks on textNamePackage, textError and
        // swipeRefresh detect.
        target.textNamePackage = null;
        target.llAccountAmin = null;
        target.llAccountUser = null;
        target.textError = null;
        target.relePackage = null;
        target.swipeRefresh = null;
        target.lineNamePackage = null;

        // Removing the listeners means the views no longer reach the fragment through them.
        deleteMemberView.setOnClickListener(null);
        deleteMemberView = null;
        stopServiceView.setOnClickListener(null);
        stopServiceView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        outGroupView.setOnClickListener(null);
        outGroupView = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
