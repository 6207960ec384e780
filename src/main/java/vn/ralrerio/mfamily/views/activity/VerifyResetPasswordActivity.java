/*
 * Second step of a password reset: the user enters a six-digit code sent by SMS to the phone
 * number from the PHONE_NUMBER extra. The activity submits that code together with a freshly
 * generated password token. The code is either typed or filled from an SMS through the SMS User
 * Consent flow: receiver, consent screen, onActivityResult, then fillCodeFromSms. Reaching six
 * characters in the field submits it automatically. A 60-second CountDownTimer locks the resend
 * link, and a successful resend restarts both the timer and the SMS listener. On success the phone
 * number and token go into AppPreferences and LoginActivity opens.
 */
package vn.ralrerio.mfamily.views.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.core.AppUtils;
import app.core.NetworkUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.contacts2.AppDialogs;

import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.ResetPasswordByTokenInterface;
import vn.ralrerio.main.net.callback.ResetPasswordInterface;
import vn.ralrerio.main.net.response.reset_password.ResetPasswordResponseEnvelope;
import vn.ralrerio.main.net.response.reset_password_by_token.ResetPasswordByTokenResponseEnvelope;
import vn.ralrerio.main.receiver.SmsBroadcastReceiver;
import vn.ralrerio.main.view.activity.BaseActivity;
import vn.ralrerio.mfamily.R;

import util.ErrorLogger;

public class VerifyResetPasswordActivity extends BaseActivity  {
    /**
     * Held so anonymous callbacks and dialogs can use the activity as their Context.
     */
    private VerifyResetPasswordActivity self;
    private SmsBroadcastReceiver smsReceiver;
    private String phoneNumber;
    @BindView(R.id.textResendCode)
    AppCompatTextView textResendCode;
    @BindView(R.id.imgClearCode)
    AppCompatImageView imgClearCode;
    @BindView(R.id.edtVerifyCode)
    AppCompatEditText edtVerifyCode;
    /**
     * Created in initView, restarted after a successful resend and cancelled in onDestroy.
     */
    private CountDownTimer resendTimer;
    /**
     * Updated by the global layout listener and checked before hiding the keyboard, so
     * hideKeyboard is called only while the keyboard appears open.
     */
    private boolean keyboardVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_reset_password;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        self = this;
        // Without an intent the screen closes at once, before any listener or timer is set up.
        if (getIntent() != null) {
            // phoneNumber is null if the extra is absent; it is later passed to
            // AppUtils.formatPhoneNumber for both requests.
            phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
            startSmsRetriever();
            setupCodeInput();
            textResendCode.setEnabled(true);
            // Ticks each second for 60 seconds. onTick disables the link and shows the whole
            // seconds left, so 45300 ms left shows 45. onFinish re-enables the link with the
            // resend text.
            resendTimer = new CountDownTimer(60000, 1000) {
                public void onFinish() {
                    textResendCode.setEnabled(true);
                    textResendCode.setText(getString(R.string.resend_verification_code));
                }

                public void onTick(long millisUntilFinished) {
                    textResendCode.setEnabled(false);
                    textResendCode.setText(getString(R.string.valid_code, millisUntilFinished / 1000));
                }
            }.start();
        } else {
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10007 is the request code under which registerSmsReceiver starts the consent intent;
        // only a consent the user accepted (RESULT_OK) carries the message.
        if ((requestCode == 10007) && (resultCode == RESULT_OK)) {
            if (data != null) {
                // The SMS User Consent API returns the full message text in this extra.
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                if (message != null) {
                    ErrorLogger.logError(String.format("%s - %s", getString(R.string.received_message), message));
                    fillCodeFromSms(message);
                }
            }
        }
    }

    /**
     * The {@code message} may contain other text, so the six-digit code is extracted from it.
     */
    private void fillCodeFromSms(String message) {
        // find smsCode
        Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
        // Only the first run of exactly six digits, not part of a longer number, is used. For
        // example, "Your code is 482915" fills in 482915. With no match the field keeps its
        // current text.
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            // Setting the text fires the TextWatcher, so a six-digit match submits the code
            // without a tap.
            edtVerifyCode.setText(matcher.group(0));
        }
        // Moves the cursor to the end so further typing appends.
        if (edtVerifyCode.getText() != null && !AppUtils.isEmpty(edtVerifyCode.getText().toString()))
            edtVerifyCode.setSelection(edtVerifyCode.getText().toString().length());
    }

    private void setupCodeInput() {
        final View contentView = findViewById(R.id.nav_container);
        // Re-evaluated on every layout pass of nav_container to track whether the soft keyboard is
        // up.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> VerifyResetPasswordActivity.this.onKeyboardVisibilityChanged(contentView));
        // Sets the clear icon's initial state, since the watcher only reacts to later changes.
        imgClearCode.setVisibility(edtVerifyCode.getText() != null && !AppUtils.isEmpty(edtVerifyCode.getText().toString()) ? View.VISIBLE : View.GONE);
        edtVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                imgClearCode.setVisibility(editable != null && !AppUtils.isEmpty(editable.toString()) ? View.VISIBLE : View.GONE);
                String text = editable != null && !AppUtils.isEmpty(editable.toString()) ? editable.toString() : "";
                // Exactly six characters triggers verifyCode. A seventh does not, and deleting
                // back to six submits again.
                if (text.length() == 6) {
                    verifyCode();
                }
            }
        });
    }

    private void onKeyboardVisibilityChanged(View contentView) {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, above 300 (15%),
        // so the keyboard counts as visible. A bottom of 1900 gives 100 and counts as hidden.
        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
            if (!keyboardVisible) {
                keyboardVisible = true;
            }
        } else {
            if (keyboardVisible) {
                keyboardVisible = false;
            }
        }
    }

    /**
     * Outcome callbacks for startSmsUserConsent; both do nothing, so a failed start leaves only
     * manual entry.
     */
    private static void onRetrieverStarted(Void aVoid) {
    }

    private static void onRetrieverFailed(Exception e) {
    }

    private void registerSmsReceiver() {
        // A new receiver is made on each onStart and unregistered in onStop, which ties
        // registration to the visible lifecycle.
        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.setListener(new SmsBroadcastReceiver.SmsListener() {
            @Override
            public void onSmsReceived(Intent data) {
                // The intent handed over by the receiver is started for result under 10007, which
                // onActivityResult matches before reading the SMS text.
                startActivityForResult(data, 10007);
            }

            @Override
            public void onTimeout() {

            }
        });
        // Only broadcasts with the Play services SMS_RETRIEVED action reach the receiver.
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly instead of using the default back handling.
        finish();
    }

    private void resendCode() {
        if (keyboardVisible) AppUtils.hideKeyboard(self);
        // With no network, no request is sent and only the no-internet dialog is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            LoadingDialogHelper.getInstance(self).showDialog();
            ServiceHelper.getDefault().resetPassword(AppUtils.formatPhoneNumber(phoneNumber), new ResetPasswordInterface() {
                @Override
                public void requestFinish() {
                    ResetPasswordInterface.super.requestFinish();
                }

                @Override
                public void resetPasswordFail(String reason) {
                    LoadingDialogHelper.getInstance(self).dismissDialog();
                    // A null or empty reason falls back to the generic send_code_fail text.
                    AppDialogs.showConfirmDialog(self, getString(R.string.error), reason == null || AppUtils.isEmpty(reason) ? getString(R.string.send_code_fail) : reason, getString(R.string.ok), true, false, null);
                }

                @Override
                public void resetPasswordSuccess(ResetPasswordResponseEnvelope object) {
                    LoadingDialogHelper.getInstance(self).dismissDialog();
                    // A null envelope is handled as a failure even though the success callback
                    // ran.
                    if (object != null) {
                        // Listening for SMS again and restarting the countdown locks the resend
                        // link for another 60 seconds.
                        startSmsRetriever();
                        if (resendTimer != null)
                            resendTimer.start();
                    } else {
                        AppDialogs.showConfirmDialog(self, getString(R.string.error), getString(R.string.send_code_fail), getString(R.string.ok), true, false, null);
                    }
                }

                @Override
                public void unauthorized() {
                    LoadingDialogHelper.getInstance(self).dismissDialog();
                    AppDialogs.showUnauthorizedDialog(self);
                }
            });
        } else {
            AppDialogs.showNoInternetDialog(self);
        }
    }

    private void verifyCode() {
        if (keyboardVisible) AppUtils.hideKeyboard(self);
        if (NetworkUtils.isNetworkAvailable(this)) {
            LoadingDialogHelper.getInstance(self).showDialog();
            final String verifyNumber = edtVerifyCode.getText() != null ? edtVerifyCode.getText().toString() : null;
            // The loading dialog is already showing here, so the empty-code branch must dismiss
            // it.
            if (verifyNumber != null && !AppUtils.isEmpty(verifyNumber)) {

                // A fresh token is generated for each attempt and sent with the code; on success
                // openLogin saves it as the stored password.
                final String token = AppUtils.generatePassword();
                ServiceHelper.getDefault().resetPasswordByToken(AppUtils.formatPhoneNumber(phoneNumber), token, verifyNumber, new ResetPasswordByTokenInterface() {
                    @Override
                    public void requestFinish() {
                        ResetPasswordByTokenInterface.super.requestFinish();
                    }

                    @Override
                    public void resetPasswordByTokenFail(String reason) {
                        LoadingDialogHelper.getInstance(self).dismissDialog();
                        // Unlike resend, this path inserts the reason into
                        // change_password_fail_reason even when it is null or empty.
                        AppDialogs.showConfirmDialog(self, getString(R.string.error), getString(R.string.change_password_fail_reason, reason), getString(R.string.ok), true, false, null);
                    }

                    @Override
                    public void resetPasswordByTokenSuccess(ResetPasswordByTokenResponseEnvelope object) {
                        if (object != null) {
                            LoadingDialogHelper.getInstance(self).dismissDialog();
                            // Login opens only after the user dismisses the success dialog, and it
                            // receives the same token that was sent to the server.
                            AppDialogs.showMessageDialog(self, getString(R.string.mfamily), getString(R.string.change_password_success), () -> openLogin(token));
                        } else {
                            LoadingDialogHelper.getInstance(self).dismissDialog();
                            AppDialogs.showConfirmDialog(self, getString(R.string.error), getString(R.string.change_password_fail), getString(R.string.ok), true, false, null);
                        }
                    }

                    @Override
                    public void unauthorized() {
                        LoadingDialogHelper.getInstance(self).dismissDialog();
                        AppDialogs.showUnauthorizedDialog(self);
                    }
                });
            } else {
                edtVerifyCode.setError(getText(R.string.enter_verification_codes));
                LoadingDialogHelper.getInstance(self).dismissDialog();
            }
        } else {
            AppDialogs.showNoInternetDialog(self);
        }
    }

    /**
     * Starts listening for the SMS that carries the verification code.
     */
    private void startSmsRetriever() {
        // A null sender lets the consent prompt come from any number.
        com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsUserConsent(null)
                .addOnSuccessListener(VerifyResetPasswordActivity::onRetrieverStarted)
                .addOnFailureListener(VerifyResetPasswordActivity::onRetrieverFailed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and click handlers through
        // VerifyResetPasswordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseActivity.NavigationStyle getNavigationStyle() {
        return NavigationStyle.Backable;
    }

    @Override
    protected String getNavTitle() {
        return getString(R.string.reset_request_password);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so the receiver exists only while the
        // screen is visible.
        registerSmsReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching views after the activity is destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    @OnClick({R.id.btnVerify, R.id.imgClearCode, R.id.textResendCode, R.id.layoutParent})
    public void onViewClicked(View view) {
        // All four views share this handler; the view id picks the action.
        switch (view.getId()) {
            case R.id.btnVerify:
                verifyCode();
                break;
            case R.id.imgClearCode:
                // Clearing the text hides the clear icon through the TextWatcher and does not
                // submit, since the length becomes 0.
                edtVerifyCode.setText("");
                break;
            case R.id.textResendCode:
                resendCode();
                break;
            case R.id.layoutParent:
                if (keyboardVisible) AppUtils.hideKeyboard(self);
                // Tapping the background hides the keyboard and takes focus away from the code
                // field.
                edtVerifyCode.clearFocus();
                break;
        }
    }

    /**
     * Credentials are saved before LoginActivity starts, and the boolean extra marks the launch as
     * coming from a reset.
     */
    private void openLogin(String token) {
        Intent intent = new Intent(self, LoginActivity.class);
        intent.putExtra("KEY_ACTIVITY_FROM_RESET_PASSWORD", true);
        AppPreferences.getInstance().setUserAuth(phoneNumber);
        AppPreferences.getInstance().setPassword(token);
        ErrorLogger.logError("new password set");
        startActivity(intent);
        // finish removes this screen, so back from login does not return to code entry.
        finish();
    }
}
