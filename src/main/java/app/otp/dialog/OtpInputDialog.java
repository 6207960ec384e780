/*
 * Shows a dialog that asks for a one-time code sent to a phone number, lets the user resend it
 * after a 60-second countdown, and submits it for verification. initView binds the views, fills
 * the texts and starts the countdown. onClick handles each tap, and the resend and verify taps
 * each start a network request. Their callbacks show or dismiss a shared loading dialog and report
 * results through app-wide dialogs. The countdown is shared: verify and close cancel it, and a
 * successful resend restarts it.
 */
package app.otp.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.core.AppUtils;

import app.contacts2.AppDialogs;

import dialogs.BaseDialog;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.AuthenticateVaspTokenInterface;
import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.response.authenticate_vasp_token.AuthenticateVaspTokenResponseEnvelope;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.mfamily.R;

import util.ErrorLogger;

import app.storage.LoadingDialogHelper;

import app.core.AnalyticsHelper;

public class OtpInputDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Used by the network callbacks, which can run after the dialog is dismissed, to resolve
     * strings and show follow-up dialogs.
     */
    private Context context;
    private AppCompatImageView closeImage;
    private AppCompatTextView titleText;
    private AppCompatTextView explainedText;
    private AppCompatTextView otpMessageText;
    private AppCompatEditText otpInput;
    private AppCompatTextView resendText;
    private AppCompatButton verifyButton;
    private CountDownTimer countDownTimer;
    private LinearLayoutCompat lineBackground;

    private String displayName;
    private String phoneNumber;

    public OtpInputDialog(@NonNull Context context, String displayName, String phoneNumber) {
        super(context);
        this.context = context;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_dialog_input_otp;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        closeImage = findViewById(R.id.img_close_dialog);
        titleText = findViewById(R.id.text_title_dialog);
        explainedText = findViewById(R.id.text_explained_content);
        otpMessageText = findViewById(R.id.text_message_otp);
        otpInput = findViewById(R.id.edt_otp);
        resendText = findViewById(R.id.textResendCode);
        verifyButton = findViewById(R.id.btnVerify);
        lineBackground = findViewById(R.id.line_background);
        AppUtils.setTextSafely(titleText, context.getText(R.string.verify).toString());
        AppUtils.setTextSafely(otpMessageText, context.getText(R.string.verification_codes).toString() + ":");
        AppUtils.setTextSafely(explainedText, context.getString(R.string.verify_input_code, displayName, phoneNumber));
        otpMessageText.setTypeface(otpMessageText.getTypeface(), Typeface.BOLD);
        otpInput.requestFocus();
        // Runs for 60 seconds and ticks each second. Each tick shows the whole seconds left, e.g.
        // 59400 ms remaining gives 59400 / 1000 = 59. The resend link stays disabled until
        // onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                resendText.setEnabled(false);
                resendText.setText(context.getString(R.string.valid_code, (l / 1000)));
            }

            @Override
            public void onFinish() {
                resendText.setEnabled(true);
                resendText.setText(context.getString(R.string.resend_code));
            }
        };
        countDownTimer.start();

        closeImage.setOnClickListener(this);
        lineBackground.setOnClickListener(this);
        resendText.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
    }

    /**
     * Must be called after initView, because otpInput is bound there. A non-empty code moves the
     * cursor to its end, e.g. "123456" puts the selection at 6.
     */
    public void setOtp(String otp) {
        otpInput.setText(otp);
        if (otpInput.getText() != null && !AppUtils.isEmpty(otpInput.getText().toString())) {
            otpInput.setSelection(otpInput.getText().toString().length());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close and verify branches reach dismiss at the bottom. Background and resend
        // taps return and keep the dialog open, and unknown ids are ignored.
        if (v.getId() == R.id.img_close_dialog) {
            // The close button stops the countdown and then dismisses the dialog below.
            countDownTimer.cancel();
        } else if (v.getId() == R.id.line_background) {
            // Tapping outside the input only drops focus and hides the keyboard.
            otpInput.clearFocus();
            AppUtils.hideKeyboard(context);
            return;
        } else if (v.getId() == R.id.textResendCode) {
            resendOtp(AppUtils.formatPhoneNumber(phoneNumber), displayName);
            return;
        } else if (v.getId() == R.id.btnVerify) {
            String otp = null;
            // The text is trimmed and then checked again, so only the trimmed code is sent. An
            // empty field shows an error on the input and leaves the dialog open.
            if (otpInput.getText() != null && !AppUtils.isEmpty(otpInput.getText().toString())) {
                otp = otpInput.getText().toString().trim();
            }
            if (otp == null || AppUtils.isEmpty(otp)) {
                otpInput.setError(context.getString(R.string.enter_verification_codes));
                return;
            }
            // Cancelling before dismiss stops the ticks from updating the dismissed dialog's
            // views.
            countDownTimer.cancel();
            AppUtils.hideKeyboard(context);
            Bundle bundle = new Bundle();
            bundle.putString("phonenumber", phoneNumber);
            AnalyticsHelper.getInstance().logEvent("register_package_inside", bundle);
            verifyOtp(otp);
        } else {
            return;
        }
        // Dismissing here does not wait for the verifyOtp request. Its result arrives later
        // through dialogs opened on context.
        dismiss();
    }

    /**
     * The parameters shadow the fields of the same names, and the number is formatted again before
     * the request.
     */
    private void resendOtp(String phoneNumber, String displayName) {
        LoadingDialogHelper.getInstance(context).showDialog();
        ServiceHelper.getDefault().registerPackagePlan(AppUtils.formatPhoneNumber(phoneNumber), displayName, new ReceiveServiceInterface() {
            @Override
            public void receiveServiceSuccess(ReceiverServiceResponseEnvelope receiverServiceResponseEnvelope) {
                // A non-null reply restarts the 60-second countdown, which disables resend again.
                // A null reply shows a send-failure dialog instead.
                if (receiverServiceResponseEnvelope != null) {
                    ErrorLogger.logError(receiverServiceResponseEnvelope.getReceiverServiceResponseBody().getReceiverServiceResponse().getRespondMessage());
                    countDownTimer.start();
                } else {
                    AppDialogs.showConfirmDialog(context, context.getString(R.string.error), context.getString(R.string.send_code_fail), context.getString(R.string.ok), true, false, null);
                }
            }

            @Override
            public void receiveServiceFail(String message) {
                AppDialogs.showConfirmDialog(context, context.getString(R.string.error), message, context.getString(R.string.ok), true, false, null);
            }

            @Override
            public void requestFinish() {
                // Closes the loading dialog shown at the top of resendOtp.
                LoadingDialogHelper.getInstance(context).dismissDialog();
            }

            @Override
            public void unauthorized() {
                AppDialogs.showUnauthorizedDialog(context);
            }
        });
    }

    private void verifyOtp(String otp) {
        LoadingDialogHelper.getInstance(context).showDialog();
        ServiceHelper.getDefault().authenticateVaspToken(phoneNumber, otp, new AuthenticateVaspTokenInterface() {
            @Override
            public void authenticateVaspTokenSuccess(AuthenticateVaspTokenResponseEnvelope authenticateVaspTokenResponseEnvelope) {
                if (authenticateVaspTokenResponseEnvelope != null) {
                    // The reply's message is trimmed and passed to handleRegisterResult, which
                    // also receives failure messages, so both outcomes are reported there.
                    String message = authenticateVaspTokenResponseEnvelope
                            .getAuthenticateVaspTokenResponseBody().getAuthenticateVaspTokenResponse().getRespondMessage();
                    message = message.trim();
                    AppDialogs.handleRegisterResult(context, message, phoneNumber, displayName, null);

                } else {
                    // A null reply has no message to pass on, so a generic error dialog is shown.
                    AppDialogs.showMessageDialog(context, context.getString(R.string.mbiz360), context.getString(R.string.error), null);
                }
            }

            @Override
            public void authenticateVaspTokenFail(String message) {
                AppDialogs.handleRegisterResult(context, message, phoneNumber, displayName, null);
            }

            @Override
            public void requestFinish() {
                ErrorLogger.logError("requestFinish");
                LoadingDialogHelper.getInstance(context).dismissDialog();
            }

            @Override
            public void unauthorized() {
                AppDialogs.showUnauthorizedDialog(context);
            }
        });
    }
}
