/*
 * Shows one phone call's type, number, time and date, and lets the user dial the number or go
 * back. The date text comes from callDate, and everything else from the shared
 * AppConstants.selectedCall. The screen title is the call's title, set when the details are filled
 * in. Going back clears the shared selection and removes this fragment.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

import appconfig.AppConstants;

/**
 * Shows one call taken from the static AppConstants.selectedCall. That field must be set before this
 * view is created.
 */
public class DetailCallLogFragment extends BaseFragment {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time_call)
    TextView tvTimeCall;
    @BindView(R.id.tv_phone_1)
    TextView tvPhone1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date_call)
    TextView tvDateCall;
    @BindView(R.id.ln_call1)
    LinearLayout lnCall1;
    @BindView(R.id.ln_call2)
    LinearLayout lnCall2;
    @BindView(R.id.tv_phone_2)
    TextView tvPhone2;
    @BindView(R.id.tv_phone_3)
    TextView tvPhone3;
    @BindView(R.id.ln_call3)
    LinearLayout lnCall3;
    @BindView(R.id.id_view)
    View idView;
    @BindView(R.id.ln_group)
    LinearLayout lnGroup;
    @BindView(R.id.ln_phone_number)
    LinearLayout lnPhoneNumber;
    /**
     * Shown as is in the date row; set by the caller before the view is created.
     */
    public String callDate;
    private String callTitle;
    /**
     * Taken from onAttach; the cast assumes the host context is an Activity. Used as the context
     * for dialing.
     */
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_call_log;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        populateCallDetails();
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.Backable;
    }

    @Override
    protected String getTitle() {
        // callTitle is null until populateCallDetails has run.
        return callTitle;
    }

    /**
     * Fill in the call details.
     */
    private void populateCallDetails() {
        DateFormat timeFormat = new SimpleDateFormat(AppConstants.DateTimeFormats.timeFormat, Locale.getDefault());
        tvDateCall.setText(callDate);
        // Call types other than incoming, outgoing or missed leave the status text as the layout
        // defines it.
        switch (AppConstants.selectedCall.getCallType()) {
            case CallLog.Calls.INCOMING_TYPE:
                tvStatus.setText(R.string.incoming);
                break;
            case CallLog.Calls.OUTGOING_TYPE:
                tvStatus.setText(R.string.outgoing);
                break;
            case CallLog.Calls.MISSED_TYPE:
                tvStatus.setText(R.string.missed);
                break;
        }
        // An unknown number is shown as the unknown label instead of being formatted.
        tvPhone1.setText(AppUtils.isUnknownNumber(AppConstants.selectedCall.getPhoneNumber()) ? getString(R.string.unknown)
                : AppUtils.formatPhoneNumber(AppConstants.selectedCall.getPhoneNumber()));
        // The call time is formatted with the device's default locale.
        tvTime.setText(timeFormat.format(new Date(AppConstants.selectedCall.getCallTimeMillis())));
        tvTimeCall.setText(AppConstants.selectedCall.getCallTimeText());
        // The text is filled in but its view is hidden, along with the second and third call rows.
        tvTimeCall.setVisibility(View.GONE);
        lnCall2.setVisibility(View.GONE);
        lnCall3.setVisibility(View.GONE);

        callTitle = AppConstants.selectedCall.getCallTitle();
        // setupNavBar runs after callTitle is set, so the nav bar reads the call's title rather
        // than null.
        setupNavBar();
    }

    @Override
    protected boolean isTitleAllCaps() {
        return false;
    }

    @OnClick({R.id.img_back, R.id.ln_call1, R.id.ln_call2})
    public void onViewClicked(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.img_back:
                // The shared selection is cleared before the fragment is removed.
                AppConstants.selectedCall = null;
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().remove(this).commit();
                }
                return;
            case R.id.ln_call1:
                // The dialed number comes from the shown text, converted back to a dialable form.
                phone = AppUtils.toDialNumber(tvPhone1.getText().toString());
                break;
            case R.id.ln_call2:
                // Uses the second number's text with fixed leading digits added.
                phone = "168" + tvPhone2.getText().toString();
                break;
            default:
                return;
        }
        // Stored in the shared constants before dialing, so other code can read the last number
        // dialed.
        AppConstants.dialedNumber = phone;
        AppUtils.dialPhone(activity, phone);
    }

}
