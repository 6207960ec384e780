/*
 * Shows the package plans returned by a network service in a pull-to-refresh list, and registers
 * the user for a plan they pick. A plan marked SMS is registered by composing an SMS. Other plans
 * start SMS user consent, ask for a phone number, call the register service and then open an OTP
 * dialog through RegisterServiceCallback. An SMS retrieved while the activity is started leads to
 * a consent screen, request code 10007. That result fills the OTP into the open dialog. The SMS
 * receiver is registered in onStart and unregistered in onStop; registeredPackageIds collects
 * every returned plan ID for an analytics event sent in onDestroy.
 */
package vn.ralrerio.mfamily.views.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contacts.PackagePlansAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.GetPackagePlansDefaults;

import app.core.AnalyticsHelper;
import app.core.AppUtils;
import app.core.NetworkUtils;

import app.contacts2.AppDialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callbacks.PackagePlansListener;

import app.otp.dialog.OtpInputDialog;

import app.storage.LoadingDialogHelper;

import util.ErrorLogger;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.GetPackagePlansInterface;
import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseEnvelope;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.receiver.SmsBroadcastReceiver;
import vn.ralrerio.main.view.activity.BaseActivity;
import vn.ralrerio.mfamily.R;

public class ListPackageActivity extends BaseActivity implements PackagePlansListener {
    /**
     * Set to this in initView before setupRecyclerView runs; RegisterServiceCallback reads it to
     * show dialogs.
     */
    ListPackageActivity context;
    @BindView(R.id.rv_list_package)
    RecyclerView rvListPackage;
    @BindView(R.id.text_error)
    AppCompatTextView textError;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private PackagePlansAdapter packageAdapter;
    /**
     * Space-separated IDs of all plans in the last successful response, including plans that are
     * filtered out of the list.
     */
    private StringBuilder registeredPackageIds;
    /**
     * Written by RegisterServiceCallback after a successful registration, and read by
     * fillOtpFromSms.
     */
    OtpInputDialog smsDialog;
    private SmsBroadcastReceiver smsReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_package;
    }

    private void showPackageList() {
        hideRefreshing();
        textError.setVisibility(View.GONE);
        rvListPackage.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        showRefreshing();
        textError.setVisibility(View.GONE);
        rvListPackage.setVisibility(View.GONE);
    }

    private void fillOtpFromSms(String text) {
        // This matches the first run of exactly six digits that is not part of a longer number.
        // For "code 1234567", there is no match.
        Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            // A code is dropped when no OTP dialog is open, for example if the user has already
            // dismissed it.
            if (smsDialog != null && smsDialog.isShowing()) {
                smsDialog.setOtp(matcher.group(0));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // SMS consent request
            case 10007: {
                if (resultCode == RESULT_OK && data != null) {
                    String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    if (message != null) {
                        ErrorLogger.logError(String.format("%s - %s", getString(R.string.received_message), message));
                        fillOtpFromSms(message);
                    }
                }
            }
            break;
        }
    }

    @Override
    protected BaseActivity.NavigationStyle getNavigationStyle() {
        return BaseActivity.NavigationStyle.Backable;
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

    @Override
    protected void onDestroy() {
        // log event
        Bundle arg = new Bundle();
        // Trim removes the trailing space left by the append loop; for IDs A and B, "A B " becomes
        // "A B". If setupRecyclerView never ran, the key is left out and the event is still
        // logged.
        if (registeredPackageIds != null) {
            arg.putString("list_package_id", registeredPackageIds.toString().trim());
        }
        AnalyticsHelper.getInstance().logEvent("register_package_screen", arg);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is created and registered on each start and unregistered on each stop, so
        // SMS is only caught while the activity is started.
        registerSmsReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    @Override
    protected String getNavTitle() {
        return getString(R.string.list_package);
    }

    /**
     * khởi tại giao diện
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // init
        context = this;
        // setupRecyclerView must run before loadPackagePlans, because it creates the adapter and
        // the ID buffer that the success callback writes to.
        setupRecyclerView();
        loadPackagePlans();
        // handle view
        swipeRefresh.setOnRefreshListener(this::loadPackagePlans);
    }

    @Override
    protected void onNetworkConnected() {
        super.onNetworkConnected();
        // Reloads the list when connectivity returns, so the "no internet" message gets replaced
        // by a fresh load.
        loadPackagePlans();
    }

    /**
     * Load danh sách gói
     */
    private void loadPackagePlans() {
        // Without a network the request is not sent and the error text is shown instead of the
        // list.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ServiceHelper.getDefault().getPackagePlans("mFamily", new GetPackagePlansInterface() {
                @Override
                public void getPackagePlansSuccess(GetPackagePlansResponseEnvelope packagePlansResponseEnvelope) {
                    if (packagePlansResponseEnvelope != null) {
                        List<ResponsePackagePlans> plansList = new ArrayList<>();
                        // The buffer is emptied on every successful response, so a refresh
                        // replaces the IDs rather than adding to them.
                        registeredPackageIds.setLength(0);
                        showPackageList();
                        for (ResponsePackagePlans packagePlans : packagePlansResponseEnvelope.getResponseBody().getGetPackagePlansResponse().getReponseReturn().getResponsePackagePlan()) {
                            registeredPackageIds.append(packagePlans.getId()).append(" ");
                            // Only plans of type "group" whose showOnMobileStore is not "NO" (any
                            // case) are listed; every plan's ID is still recorded above.
                            if (packagePlans.getType().equals("group")) {
                                if (!packagePlans.getShowOnMobileStore().equalsIgnoreCase("NO")) {
                                    plansList.add(packagePlans);
                                }
                            }
                        }
                        // sắp xếp gói
                        Collections.sort(plansList, (packagePlans, t1) -> packagePlans.getPackagePlanSequence() - t1.getPackagePlanSequence());
                        // update danh sách
                        packageAdapter.setPlans(plansList);
                    } else {
                        showError(getString(R.string.no_data));
                    }
                }

                @Override
                public void getPackagePlansFail(String error) {
                    showError(error);
                }

                @Override
                public void unauthorized() {
                    // Stops the spinner before the dialog; the list and error views keep their
                    // current state.
                    hideRefreshing();
                    AppDialogs.showUnauthorizedDialog(context);
                }

                @Override
                public void requestFinish() {
                    GetPackagePlansDefaults.requestFinish(this);
                }
            });
        } else {
            showError(getString(R.string.msg_no_internet_access));
        }
    }

    private void hideRefreshing() {
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    public void setupRecyclerView() {
        rvListPackage.setHasFixedSize(true);
        rvListPackage.setLayoutManager(new LinearLayoutManager(this));
        // Turning off change animations stops items from cross-fading when the adapter reports
        // that an item changed.
        if (rvListPackage.getItemAnimator() != null) {
            ((SimpleItemAnimator) rvListPackage.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // init adapter
        List<ResponsePackagePlans> packagePlans = new ArrayList<>();
        // The adapter starts with an empty list and is filled later by setPlans in
        // loadPackagePlans; setListener routes a chosen plan to onPlansLoaded.
        packageAdapter = new PackagePlansAdapter(context, rvListPackage, packagePlans);
        /** thêm ngăn cách theo chiều dọc **/
        rvListPackage.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvListPackage.setAdapter(packageAdapter);
        packageAdapter.notifyDataSetChanged();
        packageAdapter.setListener(this);
        // set màu cho refresh
        swipeRefresh.setColorSchemeResources(R.color.color_red_e21a22);
        // Created here, not in a field initializer, so loadPackagePlans must not run before this
        // method.
        registeredPackageIds = new StringBuilder();
    }

    /**
     * @param plans thông tin gói đăng ký
     */
    @Override
    public void onPlansLoaded(ResponsePackagePlans plans) {
        // Only a registered type of "SMS" (any case) sends an SMS; every other value goes through
        // online registration.
        if (plans.getRegisteredType().equalsIgnoreCase("SMS")) {
            // send sms
            sendRegistrationSms(plans);
        } else {
            // register service
            requestPermissionAndRegister(plans);
        }
    }

    private void requestPermissionAndRegister(ResponsePackagePlans plans) {
        // Consent listening starts before the phone dialog, even without a network, so that an OTP
        // SMS arriving after registration can be caught.
        startSmsRetriever();
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Once the user confirms a phone number in the dialog, registerPackage runs with that
            // number for this plan.
            AppDialogs.showRegisterServiceDialog(context, plans.getId(),  (phoneNumber) -> registerPackage(plans, phoneNumber));
        } else {
            AppDialogs.showNoInternetDialog(context);
        }
    }

    /**
     * Đăng ký thuê bao
     */
    private void registerPackage(ResponsePackagePlans plans, String phone) {
        String phoneNumber = AppUtils.formatPhoneNumber(phone);
        // The loading dialog shown here is dismissed in RegisterServiceCallback.requestFinish.
        LoadingDialogHelper.getInstance(context).showDialog();
        ServiceHelper.getDefault().registerPackagePlan(phoneNumber, plans.getId(), new RegisterServiceCallback(this, plans, phoneNumber));
    }

    private void registerSmsReceiver() {
        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.setListener(new SmsBroadcastReceiver.SmsListener() {
            @Override
            public void onSmsReceived(Intent intent) {
                // The intent from the receiver opens the consent screen; its result comes back to
                // onActivityResult under 10007.
                startActivityForResult(intent, 10007);
            }

            @Override
            public void onTimeout() {

            }

        });
        // Listens for the Play services SMS-retrieved broadcast that follows a startSmsUserConsent
        // call.
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        registerReceiver(smsReceiver, intentFilter);
    }

    /**
     * Bắt đầu để đọc sms
     */
    private void startSmsRetriever() {
        // A null sender lets consent apply to an SMS from any number; both outcomes are ignored.
        com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsUserConsent(null).addOnSuccessListener(unused -> {
        }).addOnFailureListener(e -> {
        });
    }

    private void sendRegistrationSms(ResponsePackagePlans plans) {
        // The plan supplies the SMS text, and AppUtils.sendSms handles the sending.
        AppUtils.sendSms(this, plans.getSmsRegistrationSyntax());
    }

    /**
     * Hides the list and shows the message; this is used for a failed request, an empty response
     * and a missing network.
     */
    private void showError(String error) {
        hideRefreshing();
        textError.setVisibility(View.VISIBLE);
        textError.setText(error);
        rvListPackage.setVisibility(View.GONE);
    }

    private void showRefreshing() {
        // Only turns the refresh spinner on; hideRefreshing turns it off when the data or an error
        // arrives.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }
}
