/*
 * Shows the user's current mFamily package and the top-up plans it can use, from a single
 * ServiceHelper request that returns both the company package info and the full plan list.
 * hasActivePackage is set from the user role in initView before setupRecyclerView runs, and it
 * decides which sections are visible and where errors appear. Loads come from initView after a
 * delay, from every onResume, from swipe-to-refresh, from the adapter's dismiss listener and from
 * reload(), and each one goes through loadPackages. The show* helpers switch the upper
 * current-package section and the lower top-up list between loading, content and error states.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.core.NetworkUtils;
import app.core.ExpandableText;
import app.core.AppUtils;

import app.storage.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.contacts.TopupPackageAdapter;

import app.contacts2.AppDialogs;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.CompanyPackageInfoZip;
import vn.ralrerio.main.net.callback.CompanyPackageObservable;
import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseReturn;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

/**
 * The bound view fields below are filled and later set to null by
 * FragmentCurrentPackage_ViewBinding, so the network callbacks test textError for null to see
 * whether the view still exists.
 */
@SuppressLint("NonConstantResourceId")

public class FragmentCurrentPackage extends BaseFragment {
    @BindView(R.id.tv_expiry_date_package)
    AppCompatTextView tvExpiryDatePackage;
    @BindView(R.id.tv_name_package)
    AppCompatTextView tvNamePackage;
    @BindView(R.id.tv_group_call)
    AppCompatTextView tvGroupCall;
    @BindView(R.id.tv_ralrerio_call)
    AppCompatTextView tvRalrerioCall;
    @BindView(R.id.tv_other_call)
    AppCompatTextView tvOtherCall;
    @BindView(R.id.tv_data)
    AppCompatTextView tvData;
    @BindView(R.id.tv_type_of_package)
    AppCompatTextView tvTypeOfPackage;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.rv_topup)
    RecyclerView rvTopup;
    @BindView(R.id.text_error)
    AppCompatTextView textError;
    @BindView(R.id.line_current_package)
    LinearLayoutCompat lineCurrentPackage;
    @BindView(R.id.text_error_below)
    AppCompatTextView textErrorBelow;
    @BindView(R.id.frameCurrentPackage)
    LinearLayoutCompat frameCurrentPackage;
    @BindView(R.id.textPackageTopup)
    AppCompatTextView textPackageTopup;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.textFreeServices)
    TextView textFreeServices;
    @BindView(R.id.imgMore)
    AppCompatImageView imgMore;

    /**
     * Created once in setupRecyclerView with an empty list, then filled by setPackages after each
     * successful load.
     */
    private TopupPackageAdapter adapter;
    /**
     * Stored in onAttach and used for every resource, drawable, network check and dialog in this
     * class.
     */
    private Context context;
    /**
     * True only when the user role is 1; it also picks whether a failure is shown in both sections
     * or only in the lower one.
     */
    private boolean hasActivePackage;
    public static FragmentCurrentPackage newInstance() {
        Bundle args = new Bundle();
        FragmentCurrentPackage fragment = new FragmentCurrentPackage();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finds the first plan whose id matches the company's packageplanId, ignoring case, and fills
     * the detail views from that plan and from the company's start and end times; if no plan
     * matches, the no_data error replaces both sections.
     */
    private void showPackageInfo(List<ResponsePackagePlans> listPackageInfo, CompanyPackageResponseReturn companyPackageResponseReturn) {

        boolean hasInfo = false;
        for (ResponsePackagePlans responsePackagePlans : listPackageInfo) {
            if (responsePackagePlans.getId().equalsIgnoreCase(companyPackageResponseReturn.getPackageplanId())) {
                Drawable dDown = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down);
                Drawable dUp = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up);
                tvNamePackage.setText(companyPackageResponseReturn.getPackageplanId());
                tvExpiryDatePackage.setText(context.getString(R.string.expiry_date,
                        AppUtils.formatDate(companyPackageResponseReturn.getStartTime()),
                        AppUtils.formatDate(companyPackageResponseReturn.getEndTime())));
                // Group calls always show the unlimited text, whatever the plan holds.
                tvGroupCall.setText(getString(R.string.unlimited));
                tvRalrerioCall.setText(AppUtils.formatQuota(responsePackagePlans.getRalrerioCall()));
                tvOtherCall.setText(AppUtils.formatQuota(responsePackagePlans.getOtherCall()));
                tvData.setText(AppUtils.formatQuota(responsePackagePlans.getData()));
                tvTypeOfPackage.setText(getString(R.string.mfamily));
                tvPrice.setText(AppUtils.formatPrice(responsePackagePlans.getPrice().doubleValue()));
                // The adapter already exists after initView has run, so this check only matters if
                // this method is reached before setupRecyclerView.
                if (adapter != null) {
                    adapter.setUsageTime(companyPackageResponseReturn.getEndTime());
                }

                String freeServices = responsePackagePlans.getFreeServices();
                // An empty or blank free-services value hides both the text and the expand arrow.
                if (freeServices == null || AppUtils.isBlank(freeServices)) {
                    imgMore.setVisibility(View.GONE);
                    textFreeServices.setVisibility(View.GONE);
                } else {
                    imgMore.setVisibility(View.VISIBLE);
                    freeServices = getString(R.string.free_services_type_2, freeServices);

                    Spanned freeServicesHTML;
                    // API 24 and up take the compact flag, and older versions fall back to the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        freeServicesHTML = Html.fromHtml(freeServices, Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        //noinspection deprecation
                        freeServicesHTML = Html.fromHtml(freeServices);
                    }

                    // A new ExpandableText is built on every display, and the click listener below
                    // keeps this instance and freeServicesHTML for later taps.
                    final ExpandableText expandableText = new ExpandableText.Builder(context)
                            .setMaxLinesAndMode(35, 2)
                            .setTrimText("")
                            .setExpandText("")
                            .setTrimColor(Color.parseColor("#ffaaaaaa"))
                            .setExpandColor(Color.parseColor("#ffaaaaaa"))
                            .setAnimateChanges(true)
                            .build();

                    // The expanded or collapsed state is stored on the plan object, and the arrow
                    // icon follows it: up when expanded, down when collapsed.
                    if (responsePackagePlans.isShowAllInfo()) {
                        expandableText.applyTo(textFreeServices, freeServicesHTML);
                        imgMore.setImageDrawable(dUp);
                    } else {
                        expandableText.setCollapsedText(textFreeServices, freeServicesHTML);
                        imgMore.setImageDrawable(dDown);
                    }

                    // Each tap flips the plan's flag, redraws the text in the other mode and
                    // rotates the arrow to match.
                    imgMore.setOnClickListener(view -> {
                        if (responsePackagePlans.isShowAllInfo()) {
                            responsePackagePlans.setShowAllInfo(false);
                            expandableText.setCollapsedText(textFreeServices, freeServicesHTML);
                            imgMore.setImageDrawable(dDown);
                            imgMore.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_down));
                        } else {
                            expandableText.applyTo(textFreeServices, freeServicesHTML);
                            responsePackagePlans.setShowAllInfo(true);
                            imgMore.setImageDrawable(dUp);
                            imgMore.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_up));
                        }
                    });
                }
                // The break means only the first matching plan is shown, even if later plans share
                // the id.
                hasInfo = true;
                break;
            }
        }
        if (!hasInfo) {
            showError(getString(R.string.no_data));
        }
    }

    /**
     * Ends the spinner and shows the current-package section and the top-up list together.
     */
    private void showContent() {
        hideRefreshing();
        textError.setVisibility(View.GONE);
        lineCurrentPackage.setVisibility(View.VISIBLE);
        showTopupContent();
    }

    /**
     * Hides both sections and the error text while the spinner runs.
     */
    private void showLoading() {
        showRefreshing();
        textError.setVisibility(View.GONE);
        lineCurrentPackage.setVisibility(View.GONE);
        showTopupLoading();
    }

    private void showTopupContent() {
        hideRefreshing();
        textErrorBelow.setVisibility(View.GONE);
        rvTopup.setVisibility(View.VISIBLE);
    }

    private void showTopupLoading() {
        showRefreshing();
        textErrorBelow.setVisibility(View.GONE);
        rvTopup.setVisibility(View.GONE);
    }

    /**
     * swipeRefresh is null after unbind, so the check avoids touching a released view.
     */
    private void hideRefreshing() {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Must run after hasActivePackage is set, because the current-package frame and the top-up
     * title are shown only for role 1.
     */
    private void setupRecyclerView() {
        frameCurrentPackage.setVisibility(hasActivePackage ? View.VISIBLE : View.GONE);
        textPackageTopup.setVisibility(hasActivePackage ? View.VISIBLE : View.GONE);

        List<ResponsePackagePlans> listTopupPackage = new ArrayList<>();
        adapter = new TopupPackageAdapter(context, listTopupPackage);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvTopup.setLayoutManager(linearLayoutManager);
        rvTopup.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL)); // Decorate between items.
        rvTopup.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // When the adapter's dismiss listener fires, the packages load again.
        adapter.setDismissListener(this::loadPackages);
        swipeRefresh.setColorSchemeResources(R.color.color_red_e21a22);
    }

    /**
     * Without a network it goes straight to showError, which fills both sections with the
     * no-internet message.
     */
    private void loadPackages() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            showLoading();
            if (!hasActivePackage) {
                showTopupLoading();
            }

            // The callbacks can arrive after the view is gone, so the success and fail paths
            // return early when textError has been cleared.
            ServiceHelper.getDefault().getCompanyPackageObservable("mFamily", new CompanyPackageObservable() {
                @Override
                public void getCompanyPackageSuccess(CompanyPackageInfoZip companyPackageInfoZip) {
                    if (textError == null) return;
                    List<ResponsePackagePlans> myList = new ArrayList<>();

                    // The current plan id comes from the company package response, and the full
                    // list of plans comes from the plan-list response.
                    CompanyPackageResponseReturn companyPackageResponseReturn = companyPackageInfoZip.getCompanyPackageInfo().getBody()
                            .getCompanyPackageInfo().getResponseReturn();
                    String packageplanId = companyPackageResponseReturn.getPackageplanId();
                    List<ResponsePackagePlans> listPackageInfo = companyPackageInfoZip.getPackagePlans().getResponseBody()
                            .getGetPackagePlansResponse().getReponseReturn().getResponsePackagePlan();

                    List<ResponsePackagePlans> list = AppUtils.getTopupPlans(listPackageInfo);
                    List<String> listTopupCanUse = AppUtils.getUsableTopupIds(packageplanId, listPackageInfo);

                    // A role-1 user sees the whole content with the plan details; anyone else sees
                    // only the top-up area.
                    if (hasActivePackage) {
                        showContent();
                        showPackageInfo(listPackageInfo, companyPackageResponseReturn);
                    } else {
                        showTopupContent();
                    }

                    // Keeps only the top-up plans whose id appears in listTopupCanUse.
                    for (ResponsePackagePlans responsePackagePlans : list) {
                        if (AppUtils.containsId(responsePackagePlans.getId(), listTopupCanUse)) {
                            myList.add(responsePackagePlans);
                        }
                    }

                    if (myList.size() > 0) {
                        // Sorts ascending by plan sequence, so sequences 3, 1, 2 come out as 1, 2,
                        // 3.
                        Collections.sort(myList, (o1, o2) -> o1.getPackagePlanSequence().intValue() - o2.getPackagePlanSequence().intValue());
                        adapter.setPackages(myList);
                    } else {
                        // An empty result shows no_data below and hides the list.
                        showErrorBelow(getString(R.string.no_data));
                    }
                }

                @Override
                public void getCompanyPackageFail(String message) {
                    if (textError == null) return;
                    if (hasActivePackage) {
                        showError(message);
                    } else {
                        showErrorBelow(message);
                    }
                }

                @Override
                public void requestFinish() {
                    CompanyPackageObservable.super.requestFinish();
                }

                // Stops the spinner and shows the unauthorized dialog, leaving the sections as
                // they were.
                @Override
                public void unauthorized() {
                    hideRefreshing();
                    AppDialogs.showUnauthorizedDialog(context);
                }
            });
        } else {
            showError(getString(R.string.msg_no_internet_access));
        }
    }

    /**
     * Hides the current-package section and, through showErrorBelow, the top-up list as well, with
     * the same message in both places.
     */
    private void showError(String message) {
        hideRefreshing();
        textError.setVisibility(View.VISIBLE);
        textError.setText(message);
        lineCurrentPackage.setVisibility(View.GONE);
        showErrorBelow(message);
    }

    private void showErrorBelow(String message) {
        hideRefreshing();
        textErrorBelow.setVisibility(View.VISIBLE);
        textErrorBelow.setText(message);
        rvTopup.setVisibility(View.GONE);
    }

    private void showRefreshing() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    /**
     * Public entry point that runs the same load as a swipe refresh.
     */
    public void reload() {
        loadPackages();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_current_package;
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.None;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Role 1 also shows the current package section
        hasActivePackage = AppPreferences.getInstance().getUserRole() == 1;

        // Needs hasActivePackage from the line above and creates the adapter that later loads
        // fill.
        setupRecyclerView();
        // The no-argument Handler uses the looper of the thread running initView and runs
        // loadPackages once 3000 ms (3 seconds) have passed.
        Handler handler = new Handler();
        handler.postDelayed(this::loadPackages, 3000);
        swipeRefresh.setOnRefreshListener(this::loadPackages);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads again each time the fragment resumes.
        loadPackages();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
