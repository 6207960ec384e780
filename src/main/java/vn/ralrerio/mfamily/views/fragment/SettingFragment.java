/*
 * Shows the settings screen: rows for about, privacy, Q&A, manage service and logout, plus a
 * badge. On every resume the badge visibility is recomputed, and the company status is requested
 * when the device is online. The manage-service row appears only when that request returns a
 * non-null envelope. Row clicks all pass through onViewClicked, which either adds a child fragment
 * under a tag or, for logout, asks for confirmation. Confirming logout clears stored session keys
 * and the contact cache, opens LoginActivity and finishes the host activity. The Context saved in
 * onAttach is shared by the dialog, the badge check and the connectivity check.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.AppUtils;
import app.core.NetworkUtils;

import app.contacts2.AppDialogs;
import app.contacts2.ContactSyncManager;

import app.storage.AppPreferences;

import request.RequestFinisher;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.GetCompanyStatusInterface;
import vn.ralrerio.main.net.response.get_company_charging_status.CompanyStatusResponseEnvelope;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.views.activity.LoginActivity;

/**
 * Lint warns when R.id values are used as switch case labels, and onViewClicked does exactly that.
 */
@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {


    @BindView(R.id.badge)
    TextView badge;

    @BindView(R.id.fr_setting)
    FrameLayout frSetting;

    @BindView(R.id.ln_about)
    LinearLayout lnAbout;

    @BindView(R.id.ln_manage_service)
    LinearLayout lnManageService;

    @BindView(R.id.ln_privacy)
    LinearLayout lnPrivacy;
    @BindView(R.id.lm_logout)
    LinearLayout lmLogout;
    @BindView(R.id.ln_QA)
    LinearLayout lnQA;
    /**
     * Set in onAttach and stays null before the fragment is attached, so the methods that use it
     * assume attachment has happened.
     */
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected String getTitle() {
        // Uppercases with the default locale, so the displayed title can differ by device
        // language.
        return getString(R.string.settings).toUpperCase();
    }

    private void showLogoutDialog() {
        // The two boolean flags are passed through unchanged, and their meaning is decided inside
        // AppDialogs.
        AppDialogs.showTwoButtonDialog(context,
                getText(R.string.logout).toString(),
                getText(R.string.do_you_really_want_to_logout).toString(),
                getText(R.string.logout).toString(),
                getText(R.string.cancel).toString(),
                true,
                true,
                new AppDialogs.TwoButtonListener() {
                    @Override
                    public void onStart() {
                        // Session data is removed before LoginActivity starts, and finishing the
                        // host activity keeps the back button from returning to settings.
                        clearSession();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        requireActivity().finish();
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    /**
     * Only these three preference keys and the contact sync cache are cleared, and every other
     * stored preference survives logout.
     */
    private void clearSession() {
        AppPreferences.getInstance().remove("KEY_CHECK_USER_ROLE");
        AppPreferences.getInstance().remove("Contact_group");
        AppPreferences.getInstance().remove("KEY_AUTHORIZED");
        ContactSyncManager.getInstance().clearCache();

    }

    private void openFragment(Fragment f, String tag) {
        addFragment(f, tag);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The row starts hidden so it never shows before onResume has a status answer.
        lnManageService.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume, so a change to the badge state made elsewhere shows up when
        // the user returns.
        badge.setVisibility(AppUtils.isBadgeHidden(context) ? View.GONE : View.VISIBLE);
        // Call API
        if (NetworkUtils.isConnected(context)) {
            // Each resume starts a new status request, so visibility follows the latest answer
            // that arrives.
            ServiceHelper.getDefault().getCompanyStatus(new GetCompanyStatusInterface() {
                @Override
                public void getCompanyStatusFail(String message) {
                    lnManageService.setVisibility(View.GONE);
                }

                @Override
                public void getCompanyStatusSuccess(CompanyStatusResponseEnvelope envelope) {
                    // Only null versus non-null is checked; the envelope's contents do not affect
                    // visibility.
                    if (envelope != null) {
                        lnManageService.setVisibility(View.VISIBLE);
                    } else {
                        lnManageService.setVisibility(View.GONE);
                    }
                }

                @Override
                public void requestFinish() {
                    RequestFinisher.finish(this);
                }

                @Override
                public void unauthorized() {
                    lnManageService.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, the row is hidden and no request is sent.
            lnManageService.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ln_about, R.id.ln_privacy, R.id.lm_logout, R.id.ln_QA, R.id.ln_manage_service})
    public void onViewClicked(View view) {
        Fragment fragment = null;
        // Cases that don't set a tag keep this default, so both ln_privacy and ln_QA are added
        // under "FRAGMENT_QA".
        String currentTag = "FRAGMENT_QA";
        switch (view.getId()) {
            case R.id.ln_about:
                fragment = new AboutFragment();
                currentTag = "FRAGMENT_ABOUT";
                break;
            case R.id.ln_privacy:
                fragment = new SecurityFragment();
                break;
            case R.id.lm_logout:
                // Logout leaves fragment null, so the check below adds nothing and only the dialog
                // appears.
                showLogoutDialog();
                break;
            case R.id.ln_QA:
                fragment = new QAFragment();
                break;
            case R.id.ln_manage_service:
                fragment = new ManageServiceFragment();
                currentTag = "FRAGMENT_MANAGE_SERVICE";
                break;
        }
        if (fragment != null) {
            openFragment(fragment, currentTag);
        }
    }

}
