/*
 * Runs the sign-in screen: initView fills the phone and password fields from AppPreferences, sets
 * each clear icon's visibility, attaches watchers that keep each icon in step with its text, and
 * logs a screen event. A sign-in click shows the loading dialog and calls signIn. signIn checks in
 * turn for a network, a non-empty phone and password, a valid phone and available Google Play
 * services, then logs a login event, opens MainAppActivity and finishes this screen. Any failed
 * check dismisses the dialog and shows an error instead. The activity field, set in initView, is
 * the context the click and dialog calls use.
 */
package vn.ralrerio.mfamily.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.contacts2.AppDialogs;
import app.core.AnalyticsHelper;
import app.core.AppUtils;
import app.core.NetworkUtils;
import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.Serializable;

import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.presentation.main.MainAppActivity;

public class LoginActivity extends LoginBaseActivity implements Serializable {

    @BindView(R.id.edt_phone_number)
    AppCompatEditText edtPhoneNumber;
    @BindView(R.id.img_clear_phone)
    AppCompatImageView imgClearPhone;
    @BindView(R.id.edt_password)
    AppCompatEditText edtPassword;
    @BindView(R.id.img_clear_password)
    AppCompatImageView imgClearPassword;
    @BindView(R.id.btn_sign_in)
    AppCompatButton btnSignIn;
    @BindView(R.id.img_qr)
    AppCompatImageView imgQr;
    LoginRepository loginRepository;

    /**
     * Set to this in initView. onViewClicked and signIn pass it to dialogs and intents, so it must
     * be assigned before any click is handled.
     */
    private LoginActivity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers; the fields stay null until this call
        // returns.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        activity = this;
        edtPhoneNumber.setText(AppPreferences.getInstance().getUserAuth());
        edtPassword.setText(AppPreferences.getInstance().getDecryptedPassword());
        // The initial visibility is set by hand because the watcher is attached only after the
        // setText calls above, so those calls never reach it. An empty stored value leaves the
        // icon GONE.
        imgClearPhone.setVisibility(edtPhoneNumber.getText() != null && !AppUtils.isEmpty(edtPhoneNumber.getText().toString()) ? View.VISIBLE : View.GONE);
        bindClearButton(edtPhoneNumber);
        imgClearPassword.setVisibility(edtPassword.getText() != null && !AppUtils.isEmpty(edtPassword.getText().toString()) ? View.VISIBLE : View.GONE);
        bindClearButton(edtPassword);
        AnalyticsHelper.getInstance().logEvent("login_screen", null);
        // When opened with KEY_ACTIVITY_FROM_RESET_PASSWORD set to true, sign-in runs at once with
        // the stored phone and password filled in above.
        if (getIntent() != null && getIntent().getBooleanExtra("KEY_ACTIVITY_FROM_RESET_PASSWORD", false)) {
            // Runs after activity is assigned at the top of this method, so the click handler and
            // signIn already have their context.
            btnSignIn.performClick();
        }
    }


    @OnClick({R.id.layoutParent, R.id.img_clear_phone, R.id.img_clear_password, R.id.btn_sign_in, R.id.btn_register_service, R.id.text_reset_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutParent:
                AppUtils.hideKeyboard(activity);
                break;
            case R.id.img_clear_phone:
                // Setting empty text fires the field's watcher, which hides this clear icon.
                edtPhoneNumber.setText("");
                break;
            case R.id.img_clear_password:
                edtPassword.setText("");
                break;
            case R.id.btn_register_service:
                startActivity(new Intent(activity, ListPackageActivity.class));
                break;
            case R.id.text_reset_password:
                startActivity(new Intent(activity, ResetPasswordActivity.class));
                break;
            case R.id.btn_sign_in:
                // The dialog is shown before validation; every early return in signIn dismisses it
                // again.
                LoadingDialogHelper.getInstance(activity).showDialog();
                signIn();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    private void signIn() {
        AppUtils.hideKeyboard(this);
        // Checked first, so an offline device gets the no-internet dialog even when the fields are
        // empty.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            LoadingDialogHelper.getInstance(activity).dismissDialog();
            AppDialogs.showNoInternetDialog(activity);
            return;
        }
        // Surrounding spaces are removed, so "  0912 " is checked as "0912" and a field of only
        // spaces counts as empty.
        String phoneNumber = edtPhoneNumber.getText() != null
                ? edtPhoneNumber.getText().toString().trim()
                : null;

        String password = edtPassword.getText() != null
                ? edtPassword.getText().toString().trim()
                : null;


        // Errors are reported one at a time: with both fields empty, only the phone field gets an
        // error.
        if (phoneNumber == null || AppUtils.isEmpty(phoneNumber)) {
            edtPhoneNumber.setError(getText(R.string.enter_your_phone_number));
            LoadingDialogHelper.getInstance(activity).dismissDialog();
            return;
        }
        if (password == null || AppUtils.isEmpty(password)) {
            edtPassword.setError(getText(R.string.enter_your_password));
            LoadingDialogHelper.getInstance(activity).dismissDialog();
            return;
        }
        if (!AppUtils.isValidPhone(phoneNumber)) {
            LoadingDialogHelper.getInstance(activity).dismissDialog();
            AppDialogs.showConfirmDialog(activity, null, getString(R.string.invalid_phone_number), this.getString(android.R.string.yes), true, false, null);
            return;
        }
        // The normalized form, not the typed text, is what goes into the analytics parameters.
        String finalPhone = AppUtils.normalizePhone(phoneNumber);
        LoadingDialogHelper.getInstance(activity).showDialog();
        // Any status other than SUCCESS, such as services missing or out of date, stops sign-in
        // with the generic error dialog.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            LoadingDialogHelper.getInstance(activity).dismissDialog();
            AppDialogs.showErrorDialog(activity);
            return;
        }
        // An exception from logging or from starting the next screen dismisses the spinner and
        // shows the error dialog, leaving this screen open.
        try {
            Bundle params = new Bundle();
            params.putString("phonenumber", finalPhone);
            params.putString("role", "VPN Subscriber/Company Admin");
            AnalyticsHelper.getInstance().logEvent("login_successed", params);
            startActivity(new Intent(activity, MainAppActivity.class));
            // Back from the main screen must not return to this screen under its spinner.
            LoadingDialogHelper.getInstance(activity).dismissDialog();
            finish();
        } catch (Exception e) {
            LoadingDialogHelper.getInstance(activity).dismissDialog();
            AppDialogs.showErrorDialog(activity);
        }


    }

    /**
     * Attaches one watcher per field. The watcher picks the icon by the field's id, so a field
     * with neither id here changes no icon.
     */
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
                // Example: typing "0" into an empty phone field makes imgClearPhone VISIBLE;
                // deleting it makes the icon GONE again.
                switch (edittext.getId()) {
                    case R.id.edt_phone_number:
                        imgClearPhone.setVisibility(s != null && !AppUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                        break;

                    case R.id.edt_password:
                        imgClearPassword.setVisibility(s != null && !AppUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                        break;
                }

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
