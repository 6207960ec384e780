/*
 * Connects a ResetPasswordActivity to its layout through ButterKnife. The constructor looks up the
 * phone field and the clear icon and stores them on the activity. Clicks on the clear icon, the
 * reset button and the parent layout all go to the activity's single onViewClicked handler. The
 * binding keeps its own references to the three clicked views, so unbind can detach their
 * listeners. unbind clears the activity fields and the listeners, then lets the base binding
 * release its part; a second call throws IllegalStateException.
 */
package vn.ralrerio.mfamily.views.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import vn.ralrerio.main.view.activity.BaseActivity_ViewBinding;
import vn.ralrerio.mfamily.R;

public class ResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ResetPasswordActivity target;

    private View imgClearPhoneView;
    private View btnResetPasswordView;
    private View layoutParentView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type, so a layout
        // mismatch shows up when binding.
        target.edtPhoneNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", AppCompatEditText.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.img_clear_phone, "field 'imgClearPhone' and method 'onViewClicked'");
        target.imgClearPhone = butterknife.internal.Utils.castView(view, R.id.img_clear_phone, "field 'imgClearPhone'", AppCompatImageView.class);
        imgClearPhoneView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnResetPassword, "method 'onViewClicked'");
        btnResetPasswordView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layoutParent, "method 'onViewClicked'");
        layoutParentView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPhoneNumber = null;
        target.imgClearPhone = null;

        imgClearPhoneView.setOnClickListener(null);
        imgClearPhoneView = null;
        btnResetPasswordView.setOnClickListener(null);
        btnResetPasswordView = null;
        layoutParentView.setOnClickListener(null);
        layoutParentView = null;

        super.unbind();
    }
}
