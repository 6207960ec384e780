/*
 * Shows the signed-in user's service package and lets them act on it: an admin can remove a member
 * or cancel the package, and a member can leave the group. initView reads the stored role and
 * calls loadPackage, whose callback fills packageId, packagePlan and adminPackagePlan and shows
 * the admin or user section. Each button opens a confirmation dialog. If the matching plan was
 * registered by SMS, the action is sent as an SMS built from the plan's unregistration syntax;
 * otherwise it goes through ServiceHelper. Server replies are classified by result codes found in
 * the response message text. A successful leave or cancel clears the stored role and authorization
 * and restarts at LoginActivity.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appconfig.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import app.contacts2.AppDialogs;
import app.contacts2.ContactManager;

import app.core.AnalyticsHelper;
import app.core.AppUtils;
import app.core.NetworkUtils;

import java.util.List;

import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.CompanyPackageInfoZip;
import vn.ralrerio.main.net.callback.CompanyPackageObservable;
import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.views.activity.LoginActivity;

@SuppressLint("NonConstantResourceId")
public class ManageServiceFragment extends vn.ralrerio.main.view.fragment.BaseFragment {


    /**
     * Set in onAttach and used by every dialog and server callback, so these calls need the
     * fragment to be attached.
     */
    private Context context;
    @BindView(R.id.ll_account_amin)
    LinearLayoutCompat llAccountAmin;
    @BindView(R.id.ll_account_user)
    LinearLayoutCompat llAccountUser;
    @BindView(R.id.text_error)
    AppCompatTextView textError;
    @BindView(R.id.rele_package)
    RelativeLayout relePackage;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.lineNamePackage)
    LinearLayoutCompat lineNamePackage;

    /**
     * Plan matching packageId, found after loadPackage succeeds; while it is null, stop-service
     * goes to the server call.
     */
    private ResponsePackagePlans packagePlan = null;
    /**
     * Plan id from the company package info; it fills the package name text and the stop-service
     * prompt, and cancelPackage sends it to the server.
     */
    private String packageId;
    @BindView(R.id.text_name_package)
    AppCompatTextView textNamePackage;

    /**
     * True when the stored user role is 1. It is set in initView before loadPackage, so the load
     * callback can pick the right section and the admin plan.
     */
    private boolean isAdminAccount = false;
    /**
     * Plan chosen by AppUtils.findAdminPackagePlan. It is package-private because
     * DeleteMemberConfirmListener reads it to choose between SMS and server removal.
     */
    ResponsePackagePlans adminPackagePlan = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }



    /**
     * Single handler for the four buttons that ManageServiceFragment_ViewBinding wires up; the
     * view id picks the flow.
     */
    @OnClick({R.id.btn_delete_member, R.id.btn_stop_service, R.id.btn_cancel, R.id.btn_out_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete_member:
                // Deleting a member takes two dialogs: the phone input passes the typed number to
                // confirmDeleteMember, which asks again before DeleteMemberConfirmListener acts.
                AppDialogs.showPhoneInputDialog(context,
                        context.getText(R.string.delete_member).toString(),
                        context.getText(R.string.insert_phone_number_want_delete).toString(),
                        context.getText(R.string.remove).toString(),
                        false, this::confirmDeleteMember);
                break;
            case R.id.btn_stop_service:
                AppDialogs.showReverseDialog(context,
                        getText(R.string.confirm).toString(),
                        getString(R.string.delete_package, packageId),
                        getText(R.string.yes).toString(),
                        getText(R.string.cancel).toString(),
                        true,
                        false,
                        new AppDialogs.TwoButtonListener() {
                            @Override
                            public void onStart() {
                                // Stop-service checks packagePlan, not adminPackagePlan.
                                // registeredType is compared ignoring case, so "sms" also selects
                                // the SMS path.
                                if (packagePlan != null && packagePlan.getRegisteredType().equalsIgnoreCase("SMS")) {
                                    sendSmsCancelPackage(packagePlan);
                                } else {
                                    cancelPackage();
                                }
                            }

                            @Override
                            public void onEnd() {
                                AppDialogs.TwoButtonListener.super.onEnd();
                            }
                        });
                break;
            case R.id.btn_cancel:
                // Cancel only leaves the screen; no request is made.
                popBackStack();
                break;
            case R.id.btn_out_group:
                AppDialogs.showReverseDialog(context,
                        getText(R.string.confirm).toString(),
                        getString(R.string.do_you_want_out_of_group),
                        getText(R.string.yes).toString(),
                        getText(R.string.cancel).toString(),
                        true,
                        false,
                        new AppDialogs.TwoButtonListener() {
                            @Override
                            public void onStart() {
                                // Leaving the group checks adminPackagePlan to choose the SMS
                                // route.
                                if (adminPackagePlan != null && adminPackagePlan.getRegisteredType().equalsIgnoreCase("SMS")) {
                                    sendSmsOutGroup(adminPackagePlan);
                                } else {
                                    outGroup();
                                }
                            }

                            @Override
                            public void onEnd() {
                                AppDialogs.TwoButtonListener.super.onEnd();
                            }
                        });
                break;
        }
    }

    /**
     * Sends the plan's unregistration syntax as the whole SMS body, with no number appended,
     * unlike sendSmsDeleteMember.
     */
    private void sendSmsOutGroup(ResponsePackagePlans plans) {
        String unregisteredSyntax = plans.getSmsUnregistrationSyntax();
        AppUtils.sendSms(requireContext(), unregisteredSyntax);
    }

    /**
     * Second confirmation for the typed number. The listener keeps the phone, so whichever route
     * it picks gets the same value.
     */
    private void confirmDeleteMember(String phone) {
        AppDialogs.showTwoButtonDialog(
                context,
                context.getString(R.string.req_confirm),
                context.getString(R.string.req_confirm_remove_member, phone),
                context.getString(R.string.yes),
                context.getString(R.string.cancel),
                false,
                true,
                new DeleteMemberConfirmListener(this, phone));
    }

    /**
     * Builds the same body as sendSmsOutGroup, the unregistration syntax alone, here taken from
     * packagePlan by the caller.
     */
    private void sendSmsCancelPackage(ResponsePackagePlans plans) {
        String unregisteredSyntax = plans.getSmsUnregistrationSyntax();
        AppUtils.sendSms(requireContext(), unregisteredSyntax);
    }

    /**
     * Removes a subscriber through ServiceHelper.removeMember, using the formatted admin number
     * from AppPreferences. The analytics event is logged before the network check, so an attempt
     * is recorded even when offline.
     */
    final void deleteMember(String subscriber) {
        String admin = AppUtils.formatPhoneNumber(AppPreferences.getInstance().getUserAuth());

        Bundle params = new Bundle();
        params.putString("phonenumber_admin", admin);
        params.putString("phonenumber_subscriber", subscriber);
        AnalyticsHelper.getInstance().logEvent("delete_member", params);

        // When offline, only the no-internet dialog appears and the loading dialog is never shown.
        if (NetworkUtils.isNetworkAvailable(context)) {
            LoadingDialogHelper.getInstance(context).showDialog();
            // Both numbers pass through AppUtils.formatPhoneNumber before the request, while the
            // analytics events carry the subscriber as typed.
            ServiceHelper.getDefault().removeMember(admin, AppUtils.formatPhoneNumber(subscriber), new ReceiveServiceInterface() {
                @Override
                public void receiveServiceFail(String msg) {
                    // Every result callback dismisses the loading dialog before showing its
                    // message.
                    LoadingDialogHelper.getInstance(context).dismissDialog();
                    AppDialogs.showMessageDialog(context, getString(R.string.error), msg, null);
                }

                @Override
                public void receiveServiceSuccess(ReceiverServiceResponseEnvelope receiverServiceResponseEnvelope) {
                    LoadingDialogHelper.getInstance(context).dismissDialog();
                    // A null envelope shows nothing further; the loading dialog is already
                    // dismissed.
                    if (receiverServiceResponseEnvelope != null) {
                        String message = receiverServiceResponseEnvelope.getReceiverServiceResponseBody().getReceiverServiceResponse().getRespondMessage().trim();

                        // Codes are tested in order with contains, so a message holding
                        // REQUEST_TIMEOUT is reported as busy whatever else it contains.
                        if (message.contains("REQUEST_TIMEOUT")) {
                            AppDialogs.showMessageDialog(context, getString(R.string.error), getString(R.string.system_is_busy), null);
                        } else if (message.contains("MBIZFA_REMOVESUCC")) {
                            Bundle params = new Bundle();
                            params.putString("phonenumber_admin", admin);
                            params.putString("phonenumber_subscriber", subscriber);
                            AnalyticsHelper.getInstance().logEvent("delete_member_successed", params);

                            // Strips the code and its colon, e.g. "MBIZFA_REMOVESUCC: Removed"
                            // becomes "Removed"; if the colon is missing, the code text stays in
                            // the message.
                            message = message.replace("MBIZFA_REMOVESUCC:", "").trim();
                            // Refreshes contacts from the server after a successful removal;
                            // closing the success dialog then pops this screen.
                            ContactManager.peekInstance().fetchContactsFromServer();
                            AppDialogs.showMessageDialog(context, getString(R.string.success), message, ManageServiceFragment.this::popBackStack);
                        } else if (message.contains("MBIZFA_REMOVE_CONNOHAVE")) {
                            message = message.replace("MBIZFA_REMOVE_CONNOHAVE:", "").trim();
                            AppDialogs.showMessageDialog(context, getString(R.string.error), message, null);
                        } else {
                            // Unrecognized replies go through StringUtils.getValueAfterColon, with
                            // the delete-failed text passed as the fallback value.
                            message = StringUtils.getValueAfterColon(message, context.getString(R.string.delete_member_failed));
                            AppDialogs.showMessageDialog(context, context.getString(R.string.error), message, null);
                        }
                    }
                }

                @Override
                public void requestFinish() {
                    ReceiveServiceInterface.super.requestFinish();
                }

                @Override
                public void unauthorized() {
                    // Stops the swipe indicator before showing the unauthorized dialog.
                    hideRefreshing();
                    AppDialogs.showUnauthorizedDialog(context);
                }
            });
        } else {
            AppDialogs.showNoInternetDialog(context);

        }
    }

    /**
     * Asks the server to take the signed-in, formatted number out of the group.
     */
    private void outGroup() {
        LoadingDialogHelper.getInstance(context).showDialog();
        ServiceHelper.getDefault().memberLeaveGroup(AppUtils.formatPhoneNumber(AppPreferences.getInstance().getUserAuth()), new ReceiveServiceInterface() {
            @Override
            public void receiveServiceFail(String msg) {
                LoadingDialogHelper.getInstance(context).dismissDialog();
                AppDialogs.showMessageDialog(context, getString(R.string.error), msg, null);
            }

            @Override
            public void receiveServiceSuccess(ReceiverServiceResponseEnvelope receiverServiceResponseEnvelope) {
                LoadingDialogHelper.getInstance(context).dismissDialog();
                if (receiverServiceResponseEnvelope != null) {
                    String message = receiverServiceResponseEnvelope.getReceiverServiceResponseBody().getReceiverServiceResponse().getRespondMessage().trim();

                    if (message.contains("REQUEST_TIMEOUT")) {
                        AppDialogs.showMessageDialog(context, getString(R.string.error), getString(R.string.system_is_busy), null);
                    } else if (message.contains("MBIZFA_OUTSUCC")) {
                        message = message.replace("MBIZFA_OUTSUCC:", "").trim();
                        // The user is signed out only after closing the success dialog: the role
                        // and authorization keys are removed, then LoginActivity starts.
                        AppDialogs.showMessageDialog(context, getString(R.string.success), message, () -> {
                            AppPreferences.getInstance().remove("KEY_CHECK_USER_ROLE");
                            AppPreferences.getInstance().remove("KEY_AUTHORIZED");
                            // FLAG_ACTIVITY_CLEAR_TASK works only together with
                            // FLAG_ACTIVITY_NEW_TASK; together they clear the current task, so
                            // Back cannot return to this screen.
                            context.startActivity(new Intent(context, LoginActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        });
                    } else if (message.contains("MBIZFA_OUTNOHAVE")) {
                        message = message.replace("MBIZFA_OUTNOHAVE:", "").trim();
                        AppDialogs.showMessageDialog(context, getString(R.string.error), message, null);
                    } else {
                        message = StringUtils.getValueAfterColon(message, getString(R.string.out_group_failed));
                        AppDialogs.showMessageDialog(context, getString(R.string.error), message, null);
                    }
                }
            }

            @Override
            public void requestFinish() {
                ReceiveServiceInterface.super.requestFinish();
            }

            @Override
            public void unauthorized() {
                hideRefreshing();
                AppDialogs.showUnauthorizedDialog(context);
            }
        });
    }

    /**
     * Builds the SMS body as the unregistration syntax, a space, then the member number, e.g.
     * syntax "X" and member "M" give "X M"; the number is sent as typed, not formatted.
     */
    final void sendSmsDeleteMember(ResponsePackagePlans plan, String member) {
        String unregisteredSyntax = plan.getSmsUnregistrationSyntax();
        AppUtils.sendSms(requireContext(), unregisteredSyntax + " " + member);
    }

    /**
     * Unregisters packageId for the formatted admin number. packageId is still null if loadPackage
     * has not succeeded.
     */
    private void cancelPackage() {
        String admin = AppUtils.formatPhoneNumber(AppPreferences.getInstance().getUserAuth());

        Bundle params = new Bundle();
        params.putString("phonenumber_admin", admin);
        params.putString("package_id", packageId);
        AnalyticsHelper.getInstance().logEvent("cancel_service", params);

        LoadingDialogHelper.getInstance(context).showDialog();
        ServiceHelper.getDefault().unregisterPackagePlan(admin, packageId, new ReceiveServiceInterface() {
            @Override
            public void receiveServiceFail(String msg) {
                LoadingDialogHelper.getInstance(context).dismissDialog();
                AppDialogs.showMessageDialog(context, getString(R.string.error), msg, null);
            }

            @Override
            public void receiveServiceSuccess(ReceiverServiceResponseEnvelope receiverServiceResponseEnvelope) {
                LoadingDialogHelper.getInstance(context).dismissDialog();
                if (receiverServiceResponseEnvelope != null) {
                    String message = receiverServiceResponseEnvelope.getReceiverServiceResponseBody().getReceiverServiceResponse().getRespondMessage().trim();

                    if (message.contains("REQUEST_TIMEOUT")) {
                        AppDialogs.showMessageDialog(context, context.getString(R.string.error), context.getString(R.string.system_is_busy), null);
                    } else if (message.contains("MBIZFA_HUYSUCC")) {
                        Bundle params = new Bundle();
                        params.putString("phonenumber_admin", admin);
                        params.putString("package_id", packageId);
                        AnalyticsHelper.getInstance().logEvent("cancel_service_successed", params);

                        message = message.replace("MBIZFA_HUYSUCC:", "").trim();
                        AppDialogs.showMessageDialog(context, getString(R.string.success), message, () -> {
                            AppPreferences.getInstance().remove("KEY_CHECK_USER_ROLE");
                            AppPreferences.getInstance().remove("KEY_AUTHORIZED");
                            context.startActivity(new Intent(context, LoginActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        });
                    } else if (message.contains("MBIZFA_HUY_NOHAVE")) {
                        message = message.replace("MBIZFA_HUY_NOHAVE:", "").trim();
                        AppDialogs.showMessageDialog(context, getString(R.string.error), message, null);
                    } else if (message.contains("TH10_PROCESS_ERR")) {
                        message = message.replace("TH10_PROCESS_ERR:", "").trim();
                        AppDialogs.showMessageDialog(context, getString(R.string.error), message, null);
                    } else {
                        message = StringUtils.getValueAfterColon(message, getString(R.string.cancel_package_failed));
                        AppDialogs.showMessageDialog(context, getString(R.string.error), message, null);
                    }
                }
            }

            @Override
            public void requestFinish() {
                ReceiveServiceInterface.super.requestFinish();
            }

            @Override
            public void unauthorized() {
                hideRefreshing();
                AppDialogs.showUnauthorizedDialog(context);
            }
        });
    }

    /**
     * Fetches the company package info and the plan list through one callback; the first load and
     * every pull-to-refresh come here.
     */
    private void loadPackage() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Hides both the error text and the package block while the request runs.
            showLoadingPackage();
            ServiceHelper.getDefault().getCompanyPackageObservable("mFamily", new CompanyPackageObservable() {
                @Override
                public void getCompanyPackageFail(String msg) {
                    showError(msg);
                }

                @Override
                public void getCompanyPackageSuccess(CompanyPackageInfoZip companyPackageInfoZip) {
                    // unbind sets textNamePackage to null, so a reply that arrives after the view
                    // is gone returns before touching any view.
                    if (textNamePackage == null) {
                        return;
                    }
                    if (companyPackageInfoZip != null) {
                        showPackageContent();

                        // The plan list and the current plan id come from two separate parts of
                        // the zipped result.
                        List<ResponsePackagePlans> packagePlans = companyPackageInfoZip.getPackagePlans().
                                getResponseBody().getGetPackagePlansResponse().getReponseReturn().getResponsePackagePlan();

                        packageId = companyPackageInfoZip.getCompanyPackageInfo().getBody()
                                .getCompanyPackageInfo().getResponseReturn().getPackageplanId();
                        packagePlan = AppUtils.findPackagePlan(packageId, packagePlans);
                        // isAdminAccount is passed in so the helper can choose the admin plan; a
                        // null result sends the click handlers to the server route.
                        adminPackagePlan = AppUtils.findAdminPackagePlan(packageId, packagePlans, isAdminAccount);
                        // The string resource is formatted with packageId and then parsed as HTML,
                        // so its markup shows as styled text.
                        textNamePackage.setText(Html.fromHtml(getString(R.string.name_package, packageId)), TextView.BufferType.SPANNABLE);

                        if (isAdminAccount) {
                            llAccountAmin.setVisibility(View.VISIBLE);
                            llAccountUser.setVisibility(View.GONE);
                        } else {
                            llAccountAmin.setVisibility(View.GONE);
                            llAccountUser.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null result shows the no-data text in the error view.
                        showError(getString(R.string.no_data));
                    }
                }

                @Override
                public void requestFinish() {
                    CompanyPackageObservable.super.requestFinish();
                }

                @Override
                public void unauthorized() {
                    hideRefreshing();
                    AppDialogs.showUnauthorizedDialog(context);
                }
            });
        } else {
            // Offline goes straight to the error view, and showError also stops a pull-to-refresh
            // the user started.
            showError(getString(R.string.msg_no_internet_access));
        }
    }

    private void showLoadingPackage() {
        showRefreshing();
        textError.setVisibility(View.GONE);
        relePackage.setVisibility(View.GONE);
    }

    /**
     * Refreshing is stopped before the null check because hideRefreshing guards swipeRefresh
     * itself; textError is null after unbind.
     */
    private void showError(String msg) {
        hideRefreshing();
        if (textError == null) return;
        textError.setVisibility(View.VISIBLE);
        textError.setText(msg);
        relePackage.setVisibility(View.GONE);
    }

    private void showPackageContent() {
        hideRefreshing();
        textError.setVisibility(View.GONE);
        relePackage.setVisibility(View.VISIBLE);
    }

    private void hideRefreshing() {
        // The indicator is cleared only while it is running, and a null swipeRefresh after unbind
        // is skipped.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    private void showRefreshing() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_service;
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.Backable;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.manage_service);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Sets the spinner colour for the pull-to-refresh indicator.
        swipeRefresh.setColorSchemeResources(R.color.color_red_e21a22);

        // role 1 shows the admin section of the layout
        isAdminAccount = AppPreferences.getInstance().getUserRole() == 1;

        // Runs after isAdminAccount is set, because the load callback reads it to pick the visible
        // section and the admin plan.
        loadPackage();

        // Pull-to-refresh repeats the full load, replacing packageId and both plans.
        swipeRefresh.setOnRefreshListener(this::loadPackage);
    }
}
