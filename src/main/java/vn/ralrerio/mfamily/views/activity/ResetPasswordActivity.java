/*
 * Runs the password reset request screen. initView opens the phone-number hint picker and sets up
 * a layout listener that tracks whether the soft keyboard is up, plus the phone field's clear
 * icon. A number picked in the hint picker arrives in onActivityResult and fills the field. The
 * reset button sends the normalized number through ServiceHelper.resetPassword. On success it
 * opens VerifyResetPasswordActivity with the number as typed; on failure, a null response or an
 * unauthorized reply it shows a dialog.
 */
package vn.ralrerio.mfamily.views.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.HintRequest;

import app.contacts2.AppDialogs;
import app.core.AppUtils;
import app.core.NetworkUtils;
import app.net.RequestCallbacks;
import app.storage.LoadingDialogHelper;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.ResetPasswordInterface;
import vn.ralrerio.main.net.response.reset_password.ResetPasswordResponseEnvelope;
import vn.ralrerio.main.view.activity.BaseActivity;
import vn.ralrerio.mfamily.R;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.edt_phone_number)
    AppCompatEditText edtPhoneNumber;
    @BindView(R.id.img_clear_phone)
    AppCompatImageView imgClearPhone;
    private ResetPasswordActivity activity;
    /**
     * Written only by checkKeyboardVisibility and read by the click handler to decide whether to
     * hide the keyboard.
     */
    private boolean keyboardVisible = false;


    private void setupViews() {
        // Theo dõi sự kiện bàn phím ảo
        View container = findViewById(R.id.nav_container);
        // The listener runs on every layout pass of the container, including the one caused by the
        // keyboard opening or closing.
        container.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            checkKeyboardVisibility(container);
        });

        // Set by hand because the watcher is added on the next line and has not seen the current
        // text.
        imgClearPhone.setVisibility(edtPhoneNumber.getText() != null && !AppUtils.isEmpty(edtPhoneNumber.getText().toString()) ? View.VISIBLE : View.GONE);
        bindClearButton(edtPhoneNumber);
    }

    private void checkKeyboardVisibility(View decorView) {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = decorView.getRootView().getHeight();

        // Nếu bàn phím đang hiển thị
        int keypadHeight = screenHeight - r.bottom;
        // Gaps under 15% of the root height count as no keyboard. Example: with a root height of
        // 2000 and a visible frame ending at 1200, the gap is 800, above the 300 threshold, so the
        // keyboard counts as shown. A frame ending at 1950 leaves 50 and counts as hidden.
        if (keypadHeight > screenHeight * 0.15) {
            if (!keyboardVisible) {
                keyboardVisible = true;
            }
        } else {
            if (keyboardVisible) {
                keyboardVisible = false;
            }
        }
    }

    private void requestPhoneHint() {

        // Asks only for phone-number hints.
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        CredentialsClient controller = Credentials.getClient(this);
        try {
            PendingIntent pendingIntent = controller.getHintPickerIntent(hintRequest);
            // Request code 10006 is the one onActivityResult checks. If the intent cannot be sent,
            // the trace is printed and the number can still be typed by hand.
            startIntentSenderForResult(pendingIntent.getIntentSender(), 10006, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }


    }

    private void bindClearButton(AppCompatEditText edittext) {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the phone field is handled; this screen binds no other field.
                switch (edittext.getId()) {
                    case R.id.edt_phone_number:
                        imgClearPhone.setVisibility(s != null && !AppUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                        break;
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.Backable;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10006) {
            // A cancelled picker or missing data leaves the field unchanged.
            if (resultCode == RESULT_OK && data != null) {
                // This is the key under which the hint picker returns the chosen Credential; its
                // id is the selected phone number.
                Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                if (credential != null) {
                    // Setting the text fires the watcher, which shows the clear icon.
                    edtPhoneNumber.setText(credential.getId());
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btnResetPassword, R.id.img_clear_phone, R.id.layoutParent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnResetPassword:
                if (keyboardVisible) {
                    AppUtils.hideKeyboard(this);
                }

                // Checked before the loading dialog is shown, so this return has nothing to
                // dismiss.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    AppDialogs.showNoInternetDialog(activity);
                    return;
                }
                LoadingDialogHelper.getInstance(activity).showDialog();
                String phoneNumber = edtPhoneNumber.getText() != null ? edtPhoneNumber.getText().toString() : null;
                // A null or empty number marks the field with an error and dismisses the dialog
                // shown just above.
                if (phoneNumber == null || AppUtils.isEmpty(phoneNumber)) {
                    edtPhoneNumber.setError(getText(R.string.enter_your_phone_number));
                    LoadingDialogHelper.getInstance(activity).dismissDialog();
                    return;
                }

                // A final copy the callback can capture. The next screen receives the number as
                // typed, while the server gets the normalized form.
                String finalPhoneNumber = phoneNumber;
                ServiceHelper.getDefault().resetPassword(AppUtils.normalizePhone(phoneNumber), new ResetPasswordInterface() {
                    @Override
                    public void requestFinish() {
                        RequestCallbacks.finishRequest(this);
                    }

                    @Override
                    public void resetPasswordFail(String message) {
                        LoadingDialogHelper.getInstance(activity).dismissDialog();
                        // An empty or null message from the server falls back to the
                        // send_code_fail text.
                        AppDialogs.showConfirmDialog(ResetPasswordActivity.this, getString(R.string.error), message == null || AppUtils.isEmpty(message) ? getString(R.string.send_code_fail) : message, getString(R.string.ok), true, false, null);
                    }

                    @Override
                    public void resetPasswordSuccess(ResetPasswordResponseEnvelope responseEnvelope) {
                        LoadingDialogHelper.getInstance(activity).dismissDialog();
                        // A null response is handled like a failure, with the same fallback text.
                        if (responseEnvelope == null) {
                            AppDialogs.showConfirmDialog(ResetPasswordActivity.this, getString(R.string.error), getString(R.string.send_code_fail), getString(R.string.ok), true, false, null);
                            return;
                        }
                        Intent intent = new Intent(activity, VerifyResetPasswordActivity.class);
                        intent.putExtra("PHONE_NUMBER", finalPhoneNumber);
                        // Started for result with request code 10005.
                        startActivityForResult(intent, 10005);
                    }

                    @Override
                    public void unauthorized() {
                        LoadingDialogHelper.getInstance(activity).dismissDialog();
                        AppDialogs.showUnauthorizedDialog(activity);
                    }
                });
                break;
            case R.id.img_clear_phone:
                edtPhoneNumber.setText("");
                break;
            case R.id.layoutParent:
                // Same keyboard rule as the reset button; clearing focus also leaves the field
                // without a cursor.
                if (keyboardVisible) {
                    AppUtils.hideKeyboard(this);
                }
                edtPhoneNumber.clearFocus();
                break;
        }

    }


    @Override
    protected String getNavTitle() {
        return getString(R.string.reset_request_password);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Assigned before setupViews and requestPhoneHint; the click handler and the request
        // callbacks use it as their context.
        activity = this;
        setupViews();
        requestPhoneHint();
    }

}
