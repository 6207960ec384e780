/*
 * Connects a VerifyResetPasswordActivity to its layout through ButterKnife. The code field, clear
 * icon and resend link are stored on the activity. Clicks on the clear icon, resend link, verify
 * button and parent layout all go to onViewClicked. The four clicked views are also kept here, so
 * unbind can remove their listeners. unbind clears the activity fields, then the listeners, and
 * ends with the base binding; calling it twice throws IllegalStateException.
 */
package vn.ralrerio.mfamily.views.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import vn.ralrerio.main.view.activity.BaseActivity_ViewBinding;
import vn.ralrerio.mfamily.R;

public class VerifyResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {

    private VerifyResetPasswordActivity target;

    private View imgClearCodeView;
    private View textResendCodeView;
    private View btnVerifyView;
    private View layoutParentView;

    @UiThread
    public VerifyResetPasswordActivity_ViewBinding(VerifyResetPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing or mistyped view makes the lookup throw right here, with the field named in
        // the message.
        target.edtVerifyCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtVerifyCode, "field 'edtVerifyCode'", AppCompatEditText.class);
        View view;
        // imgClearCode is both a bound field and a click source, so one lookup serves both through
        // castView.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.imgClearCode, "field 'imgClearCode' and method 'onViewClicked'");
        target.imgClearCode = butterknife.internal.Utils.castView(view, R.id.imgClearCode, "field 'imgClearCode'", AppCompatImageView.class);
        imgClearCodeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.textResendCode, "field 'textResendCode' and method 'onViewClicked'");
        target.textResendCode = butterknife.internal.Utils.castView(view, R.id.textResendCode, "field 'textResendCode'", AppCompatTextView.class);
        textResendCodeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnVerify and layoutParent are click-only: no activity field holds them, only this
        // binding.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnVerify, "method 'onViewClicked'");
        btnVerifyView = view;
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
        // target is copied to a local and nulled first, so a second unbind fails at the check
        // instead of clearing views again.
        VerifyResetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity fields are nulled so they no longer hold the views.
        target.edtVerifyCode = null;
        target.imgClearCode = null;
        target.textResendCode = null;

        imgClearCodeView.setOnClickListener(null);
        imgClearCodeView = null;
        textResendCodeView.setOnClickListener(null);
        textResendCodeView = null;
        btnVerifyView.setOnClickListener(null);
        btnVerifyView = null;
        layoutParentView.setOnClickListener(null);
        layoutParentView = null;

        super.unbind();
    }
}
