/*
 * Shows the company's package plans in a pull-to-refresh list and lets the user register one.
 * initView builds the adapter, then loadPackages fetches the plans and the company's current
 * package in one combined request, keeps only eligible group plans sorted by sequence, and hands
 * them to the adapter. Failures swap the list for an error text. A tapped plan comes back through
 * onPlansLoaded and is registered either by SMS or by a confirmed service call. The bound views
 * become null once unbound, so callbacks that arrive late check them before touching the screen.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callbacks.PackagePlansListener;
import app.contacts.PackagePlansAdapter;
import app.contacts2.AppDialogs;
import app.contacts2.DialogHelper;
import app.core.AppUtils;
import app.core.NetworkUtils;
import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import helpers.CallbackHelper;

import util.ErrorLogger;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.CompanyPackageInfoZip;
import vn.ralrerio.main.net.callback.CompanyPackageObservable;
import vn.ralrerio.main.net.callback.GetCompanyPackageInterface;
import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope;
import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseEnvelope;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

public class ListPackageFragment extends BaseFragment implements PackagePlansListener {

    /**
     * Created in setupRecyclerView with an empty list. The load's success callback replaces its
     * plans, so setupRecyclerView must run before any load.
     */
    private PackagePlansAdapter adapter;
    /**
     * Set in onAttach and used for network checks, dialogs, the adapter and the loading dialog
     * helper.
     */
    private Context context;

    @BindView(R.id.rv_list_package)
    RecyclerView rvListPackage;
    @BindView(R.id.text_error)
    AppCompatTextView textError;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;


    private void showPackageList(){
        hideRefreshing();
        textError.setVisibility(View.GONE);
        rvListPackage.setVisibility(View.VISIBLE);
    }

    private void showLoading(){
        startRefreshing();
        textError.setVisibility(View.GONE);
        rvListPackage.setVisibility(View.GONE);
    }
    /**
     * Without a network nothing is requested, and the no-internet message goes into the error text
     * instead. Otherwise the list stays hidden behind the spinner until one of the callbacks below
     * resets the screen.
     */
    private void loadPackages(){
        if(NetworkUtils.isNetworkAvailable(context)){
            showLoading();
            ServiceHelper.getDefault().getCompanyPackageObservable("mFamily", new CompanyPackageObservable() {
                // Orders plans by ascending sequence. For sequences 3 and 1 it returns 2, so the
                // plan with sequence 1 sorts first.
                private static int comparePlanSequence(ResponsePackagePlans m, ResponsePackagePlans n) {
                    return m.getPackagePlanSequence() - n.getPackagePlanSequence();
                }

                @Override
                public void getCompanyPackageSuccess(CompanyPackageInfoZip companyPackageInfoZip) {
                    // The views are nulled when the binding is released, so a reply that arrives
                    // after the view is gone is dropped here.
                    if (textError == null) return;
                    if (companyPackageInfoZip != null) {
                        GetPackagePlansResponseEnvelope getPackagePlansResponseEnvelope = companyPackageInfoZip.getPackagePlans();
                        CompanyPackageResponseEnvelope packageInfoResponse = companyPackageInfoZip.getCompanyPackageInfo();
                        // The plans come from the package-plans half of the combined reply. The
                        // current package id from the company-info half is then used to narrow
                        // them to the allowed ids.
                        List<ResponsePackagePlans> packagePlanList = getPackagePlansResponseEnvelope.getResponseBody().getGetPackagePlansResponse().getReponseReturn().getResponsePackagePlan();
                        List<String> planIds = AppUtils.getAllowedPlanIds(packageInfoResponse.getBody().getCompanyPackageInfo().getResponseReturn().getPackageplanId(), packagePlanList);
                        List<ResponsePackagePlans> filteredPlans = new ArrayList<>();
                        // The list is shown before filtering. If no plan survives the filter,
                        // showError below hides it again.
                        showPackageList();
                        for (ResponsePackagePlans m : packagePlanList) {
                            // A plan is kept only if its type is exactly "group", its mobile-store
                            // flag is anything but "NO" (compared ignoring case), and its id is
                            // among the allowed ids.
                            if (m.getType().equals("group") && !m.getShowOnMobileStore().equalsIgnoreCase("NO")) {
                                if (AppUtils.containsId(m.getId(), planIds)) filteredPlans.add(m);
                            }
                        }
                        // An empty result, whether from the filter or from a null reply, shows the
                        // no-data text rather than an empty list.
                        if (filteredPlans.size() > 0) {
                            Collections.sort(filteredPlans, (m, n) -> comparePlanSequence(m, n));
                            adapter.setPlans(filteredPlans);
                        } else showError(getString(R.string.no_data));
                    } else showError(getString(R.string.no_data));
                }

                @Override
                public void getCompanyPackageFail(String message) {
                    showError(message);
                }

                @Override
                public void requestFinish() {
                    CallbackHelper.notifyFinished(this);
                }

                @Override
                public void unauthorized() {
                    // Only the spinner is stopped here. The list and the error text keep the
                    // hidden state set by showLoading while the unauthorized dialog is up.
                    hideRefreshing();
                    AppDialogs.showUnauthorizedDialog(context);
                }
            });
        } else showError(getString(R.string.msg_no_internet_access));
    }

    /**
     * Both this and startRefreshing check swipeRefresh for null because unbinding clears it. The
     * spinner is stopped only if it is running.
     */
    private void hideRefreshing(){
        if(swipeRefresh != null && swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
    }

    /**
     * The arguments are an empty bundle, and the fragment reads none of them.
     */
    public static ListPackageFragment newInstance() {
        ListPackageFragment fragment = new ListPackageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registration takes two requests. The first fetches the company's current package id so the
     * confirmation can name both it and the chosen plan; the second is sent only after the user
     * picks the yes button. Each request shows the loading dialog and dismisses it in its own
     * requestFinish. Without a network, only the no-internet dialog appears.
     */
    private void registerPlan(ResponsePackagePlans plan) {
        if(NetworkUtils.isNetworkAvailable(context)){
            LoadingDialogHelper.getInstance(context).showDialog();
            ServiceHelper.getDefault().getCompanyPackage(new GetCompanyPackageInterface() {
                @Override
                public void getCompanyPackageSuccess(CompanyPackageResponseEnvelope companyPackageResponse) {
                    if (companyPackageResponse != null) {
                        String packageId = companyPackageResponse.getBody().getCompanyPackageInfo().getResponseReturn().getPackageplanId();
                        AppDialogs.showTwoButtonDialog(
                                context, getText(R.string.confirm).toString(),
                                getString(R.string.message_register_plan_conf, packageId, plan.getId()),
                                getText(R.string.yes).toString(), getText(R.string.cancel).toString(),
                                false, true, new AppDialogs.TwoButtonListener() {
                                    @Override
                                    public void onStart() {
                                        // The admin's number, read from the stored user auth at
                                        // confirm time, is what the service and
                                        // handleRegisterResult receive.
                                        String userAuth = AppPreferences.getInstance().getUserAuth();
                                        String authHeader = AppUtils.normalizePhoneNumber(userAuth);
                                        LoadingDialogHelper.getInstance(context).showDialog();
                                        ServiceHelper.getDefault().registerPackagePlanConfirm(authHeader, plan.getId(), new ReceiveServiceInterface() {
                                            @Override
                                            public void receiveServiceSuccess(ReceiverServiceResponseEnvelope responseEnvelope) {
                                                // The service's reply text decides the outcome: it
                                                // is logged, then passed to handleRegisterResult
                                                // together with the normalized number and the plan
                                                // id. A null envelope gets a generic error dialog,
                                                // while a failed call shows its own message.
                                                if (responseEnvelope != null) {
                                                    String message = responseEnvelope.getReceiverServiceResponseBody().getReceiverServiceResponse().getRespondMessage();
                                                    ErrorLogger.logError(message);
                                                    AppDialogs.handleRegisterResult(context, message, authHeader, plan.getId(), null);
                                                } else
                                                    AppDialogs.showMessageDialog(context, getString(R.string.mfamily), getString(R.string.error), null);
                                            }
                                            @Override
                                            public void receiveServiceFail(String message) {
                                                AppDialogs.showConfirmDialog(context, getString(R.string.error), message, getString(R.string.ok), true, false, null);
                                            }
                                            @Override
                                            public void requestFinish() {
                                                LoadingDialogHelper.getInstance(context).dismissDialog();
                                            }
                                            @Override
                                            public void unauthorized() {
                                                AppDialogs.showUnauthorizedDialog(context);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onEnd() {
                                        DialogHelper.close(this);
                                    }
                                });
                    } else
                        AppDialogs.showMessageDialog(context, getString(R.string.mfamily), getString(R.string.error), null);
                }

                @Override
                public void getCompanyPackageFail(String message) {
                    AppDialogs.showMessageDialog(context, getString(R.string.mfamily), getString(R.string.error), null);
                }

                @Override
                public void requestFinish() {
                    LoadingDialogHelper.getInstance(context).dismissDialog();
                }

                @Override
                public void unauthorized() {
                    AppDialogs.showUnauthorizedDialog(context);
                }
            });
        } else AppDialogs.showNoInternetDialog(context);
    }

    /**
     * The plan's own SMS syntax is sent as the message text. No network check is made on this
     * path, and requireContext throws if the fragment is detached.
     */
    private void sendSmsRegistration(ResponsePackagePlans plan) {
        String text = plan.getSmsRegistrationSyntax();
        AppUtils.sendSms(requireContext(), text);
    }

    /**
     * Stops the spinner first, then returns quietly if the views are already unbound. Otherwise it
     * replaces the list with the given text.
     */
    private void showError(String error){
        hideRefreshing();
        if (textError == null) return;
        textError.setVisibility(View.VISIBLE);
        textError.setText(error);
        rvListPackage.setVisibility(View.GONE);
    }

    private void startRefreshing(){
        if (swipeRefresh != null) swipeRefresh.setRefreshing(true);
    }

    /**
     * Must run before any load, since the success callback writes into the adapter created here.
     * Registering this fragment as the adapter's listener routes plan taps to onPlansLoaded.
     */
    public void setupRecyclerView(){
        ArrayList<ResponsePackagePlans> plans = new ArrayList<>();
        rvListPackage.setHasFixedSize(true);
        rvListPackage.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new PackagePlansAdapter(context,rvListPackage,plans, true);

        rvListPackage.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        rvListPackage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setListener(this);

        swipeRefresh.setColorSchemeResources(R.color.color_red_e21a22);
    }

    /**
     * Starts a fresh fetch, taking the same path as the first load and pull-to-refresh.
     */
    public void reload() {
        loadPackages();
    }

    // SMS plans are registered by sending an SMS; the others through the service after confirmation.
    @Override
    public void onPlansLoaded(ResponsePackagePlans responsePackagePlans) {
        // The match ignores case, so "sms" and "Sms" also take the SMS route. Every other type
        // goes through registerPlan.
        if(responsePackagePlans.getRegisteredType().equalsIgnoreCase("SMS")){
            sendSmsRegistration(responsePackagePlans);
        } else {
            registerPlan(responsePackagePlans);
        }
    }

    // ================================================================================
    // BASEFRAGMENT LIFECYCLE
    // ================================================================================

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored here so that loads and dialogs started from initView and from later callbacks
        // have a context.
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_package;
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.None;
    }


    /**
     * Order matters: the adapter is built first, then the first load starts, then each pull on the
     * swipe layout runs the same load again.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        setupRecyclerView();
        loadPackages();
        swipeRefresh.setOnRefreshListener(() -> loadPackages());
    }
}
