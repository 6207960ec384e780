/*
 * Shows the signed-in user's usage as four animated ring gauges: group calls, Ralrerio calls,
 * other-network calls and data. It also shows the package plan id and its expiry date, above a
 * pager of three contact tabs. The stored user role picks the load path: company mode requests
 * combined company info, otherwise combined subscriber info. If a combined request fails, separate
 * limit and package requests are sent instead. Every success path feeds the four update methods,
 * while failures and unauthorized replies reset the gauges through showError or
 * handleUnauthorized. Company limits are kept, handed to search and pushed to the MBIZ tab through
 * LimitationsListener.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import app.contacts.MainPagerAdapter;
import app.contacts2.AppDialogs;
import app.contacts2.ContactManager;
import app.core.AnalyticsHelper;
import app.core.AppUtils;
import app.core.NetworkUtils;
import app.core.TaggedValue;
import app.storage.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import callbacks.CompanyInfoCallbacks;
import callbacks.LimitationsCallbacks;
import callbacks.PackageCallbacks;
import callbacks.SubscriberCallbacks;
import callbacks.TrafficCallbacks;

import org.greenrobot.eventbus.EventBus;

import util.ErrorLogger;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.CompanyInfoZip;
import vn.ralrerio.main.net.callback.GetCompanyInfoCallback;
import vn.ralrerio.main.net.callback.GetCompanyLimitationsInterface;
import vn.ralrerio.main.net.callback.GetCompanyPackageInterface;
import vn.ralrerio.main.net.callback.GetSubscriberInfoCallback;
import vn.ralrerio.main.net.callback.SubscriberInfoZip;
import vn.ralrerio.main.net.callback.TrafficLimitationsObservable;
import vn.ralrerio.main.net.callback.TrafficLimitationsZip;
import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseReturn;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseReturn;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseReturn;
import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseReturn;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

@SuppressLint("NonConstantResourceId")
public class AllContactFragment extends BaseFragment {

    /**
     * Views are bound by ButterKnife from fragment_all_contact; the update methods test the
     * DecoView fields for null before drawing, so a late callback with no bound views skips the
     * gauge.
     */
    @BindView(R.id.contact_tab_all)
    TabLayout tabContact;

    @BindView(R.id.contact_vp_all)
    ViewPager vpContact;

    @BindView(R.id.ic_reload_all_contact)
    ConstraintLayout layoutUpdate;

    @BindView(R.id.swipeRefresh_all)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.ic_search_all_contact)
    ImageView icSearch;

    @BindView(R.id.text_view_phone_number_all_view)
    TextView textPhoneNumber;

    @BindView(R.id.text_view_package_id_all_view)
    TextView textPackageID;

    @BindView(R.id.line_expirateion_date_all_contact)
    LinearLayout lineExpirateionDate;

    @BindView(R.id.dv_group_call_contact_all)
    DecoView dvGroupCall;

    @BindView(R.id.dv_ralrerio_call_contact_all)
    DecoView dvRalrerioCall;

    @BindView(R.id.dv_other_call_contact_all)
    DecoView dvOtherCall;

    @BindView(R.id.dv_data_contact_all)
    DecoView dvData;

    @BindView(R.id.tv_group_call_contact_all)
    TextView tvValueGroupCall;

    @BindView(R.id.tv_total_group_call)
    TextView tvTotalGroupCall;

    @BindView(R.id.tv_ralrerio_call_contact_all)
    TextView tvValueRalrerio;

    @BindView(R.id.tv_total_ralrerio_call)
    TextView tvTotalRalrerio;

    @BindView(R.id.tv_other_call_contact_all)
    TextView tvValueOther;

    @BindView(R.id.tv_total_other_call)
    TextView tvTotalOther;

    @BindView(R.id.tv_data_contact_all)
    TextView tvData;

    @BindView(R.id.tv_total_data)
    TextView tvTotalData;

    @BindView(R.id.tv_contact_all_expirateion_date)
    TextView tvExpirateionDate;

    /**
     * Upper-cased plan id from the last successful package reply. It is null until one arrives, so
     * the first setupViews shows an empty package label.
     */
    private String packagePlanId;
    /**
     * Latest company limits envelope. Only the company paths assign it, so it stays null in
     * subscriber mode; it is passed to SearchFragment and to limitationsListener.
     */
    private CompanyLimitationsResponseEnvelope companyLimitations;
    /**
     * True when the stored user role is 1. It chooses between the company and subscriber load
     * paths and enables the package-id tap.
     */
    private boolean companyMode;
    private LimitationsListener limitationsListener;
    /**
     * Index of the selected pager tab; reloadData re-selects it after re-linking the tabs.
     */
    private int currentPage;
    /**
     * Context saved in onAttach; the gauge methods take colors from it, so they depend on onAttach
     * having run.
     */
    private Context context;
    /**
     * MBIZ tab, created once and reused if setupViews runs again, so the same instance keeps
     * receiving package plans and limit changes.
     */
    private ContactMBIZFragment mbizFragment;
    /**
     * Pixel sizes read in setupViews: the smaller size is for the unlimited label, the larger for
     * a numeric total.
     */
    private float textSizeUnlimited;
    private float textSizeNormal;

    /**
     * Called with each new company limits envelope, from loadCompanyInfo and
     * loadCompanyLimitations, after the gauges are drawn.
     */
    public interface LimitationsListener {
        void onCompanyLimitationsChanged(CompanyLimitationsResponseEnvelope contact);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Keeps the context for color lookups, network checks and dialogs made later by this
        // fragment.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // Disposes requests on the shared default ServiceHelper before the views are released, so
        // pending callbacks do not draw into a destroyed view.
        ServiceHelper.getDefault().disposeAll();
        super.onDestroyView();
    }

    @Override
    public int getTitleIconResId() {
        return 1;
    }

    public static AllContactFragment newInstance() {
        // The fragment takes no arguments; an empty bundle is set.
        AllContactFragment fragment = new AllContactFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_contact;
    }

    @Override
    protected void initView(View inflater, Bundle savedInstanceState) {

        // Order matters here: setupViews must run before loadData. With no network, loadData calls
        // showError synchronously, and that needs the text sizes and views set up there.
        companyMode = AppPreferences.getInstance().getUserRole() == 1;
        setupViews();
        loadData();
        bindClickListeners();
        // Starts on the first tab; the page listener below keeps this in step with the user's
        // choice.
        currentPage = 0;
        // Pull-to-refresh and the reload icon share reloadData.
        swipeRefresh.setOnRefreshListener(this::reloadData);
        vpContact.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tabs 0 and 1 log a screen event; tab 2 logs nothing.
                currentPage = position;
                if (currentPage == 0) {

                    AnalyticsHelper.getInstance().logEvent("contact_mbiz360_screen", null);

                } else if (currentPage == 1) {
                    AnalyticsHelper.getInstance().logEvent("contact_device_screen", null);
                }
            }
        });
    }

    @Override
    protected String getSmallTitle() {
        // Title is the user's phone number taken from the stored auth value and formatted.
        return AppUtils.formatPhoneNumber(AppUtils.getPhoneNumber(AppPreferences.getInstance().getUserAuth()));
    }

    /**
     * setupViews sets this to the MBIZ tab; a later call replaces that listener.
     */
    public void setLimitationsListener(LimitationsListener limitationsListener) {
        this.limitationsListener = limitationsListener;
    }

    private void setupViews() {

        // Spinner color for pull-to-refresh.
        swipeRefresh.setColorSchemeResources(R.color.color_red_e21a22);
        List<Fragment> fragments = new ArrayList<>();
        // Reusing the existing MBIZ fragment keeps one instance as both tab and listener, so
        // loadCompanyInfo reaches the tab the user sees.
        fragments.add(mbizFragment == null ? (mbizFragment = ContactMBIZFragment.newInstance()) : mbizFragment);
        // The pager's other two tabs (MainPagerAdapter's titles): the phone's contacts, the block list.
        fragments.add(new ContactDeviceFragment());
        fragments.add(new ContactBlockFragment());
        // This compiles only because ContactMBIZFragment implements LimitationsListener; company
        // limits reach that tab through this link.
        setLimitationsListener(mbizFragment);
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getFragmentManager(), context, fragments);
        // The adapter receives the three tabs in order, matching the page indexes logged in
        // onPageSelected.
        vpContact.setAdapter(mainPagerAdapter);
        tabContact.setupWithViewPager(vpContact);
        // Clears any spinner left from a previous view; loadData turns it on again right after.
        stopRefreshing();
        textPhoneNumber.setText(AppUtils.formatPhoneNumber(AppUtils.getPhoneNumber(AppPreferences.getInstance().getUserAuth())));
        // Empty when no plan id is known yet, otherwise the formatted plan name; the label is
        // upper-cased either way.
        String packageId = AppUtils.isEmpty(packagePlanId) ? "" : getString(R.string.package_plans_name, packagePlanId);
        textPackageID.setText(packageId.toUpperCase());
        // Read once here; the four update methods pick between these two sizes for their total
        // labels.
        textSizeUnlimited = getResources().getDimension(R.dimen._7ssp);
        textSizeNormal = getResources().getDimension(R.dimen._10ssp);

    }

    private void bindClickListeners() {
        icSearch.setOnClickListener(this::openSearch);
        layoutUpdate.setOnClickListener(this::onLayoutUpdateClick);
        textPackageID.setOnClickListener(this::onPackageIdClick);
    }

    private void openSearch(View view) {
        // The search screen gets the current company limits, null in subscriber mode or before any
        // company reply.
        addFragmentWithAnimation(SearchFragment.newInstance(companyLimitations), "FRAGMENT_SEARCH", false);
    }

    private void onLayoutUpdateClick(View view) {
        reloadData();
    }

    private void onPackageIdClick(View view) {
        // Only company users react to the tap: it posts an UPDATE_PACKAGE TaggedValue on the
        // default EventBus. In subscriber mode the tap does nothing.
        if (companyMode) {
            TaggedValue taggedValue = new TaggedValue("UPDATE_PACKAGE", null, null);
            EventBus.getDefault().post(taggedValue);
        }
    }

    private void reloadData() {

        // Reloads usage, then asks ContactManager to fetch contacts from the server, then
        // re-selects the saved tab and re-links the tabs. Any exception from the pager step is
        // logged, not thrown.
        loadData();
        ContactManager.peekInstance().fetchContactsFromServer();

        try {
            vpContact.setCurrentItem(currentPage);
            tabContact.setupWithViewPager(vpContact);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    private void showRefreshing() {
        // Null check covers calls made while no view is bound.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(true);
    }

    private void stopRefreshing() {
        if (swipeRefresh != null) {
            // Clears the spinner only if it is showing.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    private void loadData() {
        // Spinner on first; every path below ends in a callback or showError that turns it off.
        showRefreshing();
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (companyMode) {
                loadCompanyInfo();
            } else {
                loadSubscriberInfo();
            }
        } else {
            // No network resets the gauges with the no-internet text in the expiry field, then
            // shows the dialog.
            showError(getString(R.string.msg_no_internet_access));
            AppDialogs.showNoInternetDialog(context);
        }
    }

    private void loadSubscriberInfo() {
        // Requests are keyed by the ISDN derived from the stored auth value.
        String isdn = AppUtils.toIsdn(AppPreferences.getInstance().getUserAuth());
        ServiceHelper.getDefault().getSubscriberInfo(isdn, new GetSubscriberInfoCallback() {
            @Override
            public void getSubscriberInfoFail(String message) {
                // Fallback: separate limit and package requests, whose callbacks take over
                // stopping the spinner.
                loadSubscriberLimits();
                loadCompanyPackage();
            }

            @Override
            public void getSubscriberInfoSuccess(SubscriberInfoZip contact) {
                stopRefreshing();
                if (contact != null) {
                    // Pulls the subscriber limits, company limits and company package return
                    // objects out of the combined reply.
                    SubscriberLimitationsResponseReturn subScriberLimitationsResponseReturn = contact.getSubscriber_limit().getResponseBody().getSubscriberTrafficLimitations().getResponseReturn();
                    CompanyLimitationsResponseReturn companyLimitationsResponseReturn = contact.getCompany_limit().getResponseBody().getCompanyTrafficLimitations().getReponseReturn();
                    CompanyPackageResponseReturn companyPackageResponseReturn = contact.getCompany_package().getBody().getCompanyPackageInfo().getResponseReturn();
                    // Group calls pass only the used amount, since that gauge shows no limit.
                    updateGroupCallView(subScriberLimitationsResponseReturn.getOnnetUsed());
                    // A subscriber limit of -1 falls back to the company limit. Example:
                    // subscriber limit -1 and company limit 500 give total 500, while a subscriber
                    // limit of 300 gives 300. The used value always comes from the subscriber.
                    updateRalrerioView(subScriberLimitationsResponseReturn.getRalrerioPomLimit() == -1 ? companyLimitationsResponseReturn.getRalrerioPomLimit() : subScriberLimitationsResponseReturn.getRalrerioPomLimit(), subScriberLimitationsResponseReturn.getRalrerioUsed());
                    updateOtherView(subScriberLimitationsResponseReturn.getOtherPomLimit() == -1 ? companyLimitationsResponseReturn.getOtherPomLimit() : subScriberLimitationsResponseReturn.getOtherPomLimit(), subScriberLimitationsResponseReturn.getOtherUsed());
                    updateDataView(subScriberLimitationsResponseReturn.getDataPomLimit() == -1 ? companyLimitationsResponseReturn.getDataPomLimit() : subScriberLimitationsResponseReturn.getDataPomLimit(), subScriberLimitationsResponseReturn.getDataUsed());
                    lineExpirateionDate.setVisibility(View.VISIBLE);
                    tvExpirateionDate.setText(AppUtils.formatDate(companyPackageResponseReturn.getEndTime()));
                    // Stored upper-cased so a later setupViews shows the same plan name.
                    packagePlanId = companyPackageResponseReturn.getPackageplanId().toUpperCase();
                    textPackageID.setText(getString(R.string.package_plans_name, packagePlanId));
                } else {
                    showError(null);
                }
            }

            @Override
            public void requestFinish() {
                // Completion handling is delegated to SubscriberCallbacks with this callback.
                SubscriberCallbacks.requestFinish(this);
            }

            @Override
            public void unauthorized() {
                handleUnauthorized();
            }
        });
    }

    private void loadSubscriberLimits() {
        String isdn = AppUtils.toIsdn(AppPreferences.getInstance().getUserAuth());
        // Subscriber fallback: fetches subscriber and company limits together and applies the same
        // -1 rule. Package and expiry views are left to loadCompanyPackage.
        ServiceHelper.getDefault().getSubscriberLimitObservable(isdn, new TrafficLimitationsObservable() {
            @Override
            public void getTrafficLimitationsFail(String message) {
                stopRefreshing();
                // Failure resets the gauges and shows the message, cut to 30 characters by
                // showError.
                showError(message);
            }

            @Override
            public void getTrafficLimitationsSuccess(TrafficLimitationsZip trafficLimitationsZip) {
                stopRefreshing();
                if (trafficLimitationsZip != null) {
                    SubscriberLimitationsResponseReturn subScriberLimitationsResponseReturn = trafficLimitationsZip.getGetSubscriberTrafficLimitations().getResponseBody().getSubscriberTrafficLimitations().getResponseReturn();
                    CompanyLimitationsResponseReturn companyLimitationsResponseReturn = trafficLimitationsZip.getGetCompanyTrafficLimitations().getResponseBody().getCompanyTrafficLimitations().getReponseReturn();
                    updateGroupCallView(subScriberLimitationsResponseReturn.getOnnetUsed());
                    updateRalrerioView(subScriberLimitationsResponseReturn.getRalrerioPomLimit() == -1 ? companyLimitationsResponseReturn.getRalrerioPomLimit() : subScriberLimitationsResponseReturn.getRalrerioPomLimit(), subScriberLimitationsResponseReturn.getRalrerioUsed());
                    updateOtherView(subScriberLimitationsResponseReturn.getOtherPomLimit() == -1 ? companyLimitationsResponseReturn.getOtherPomLimit() : subScriberLimitationsResponseReturn.getOtherPomLimit(), subScriberLimitationsResponseReturn.getOtherUsed());
                    updateDataView(subScriberLimitationsResponseReturn.getDataPomLimit() == -1 ? companyLimitationsResponseReturn.getDataPomLimit() : subScriberLimitationsResponseReturn.getDataPomLimit(), subScriberLimitationsResponseReturn.getDataUsed());

                } else {
                    showError(null);
                }
            }

            @Override
            public void requestFinish() {
                TrafficCallbacks.requestFinish(this);
            }

            @Override
            public void unauthorized() {
                handleUnauthorized();
            }
        });
    }

    private void loadCompanyInfo() {
        // Company mode: one combined reply with company limits, company package and package plans,
        // requested for the name mFamily.
        ServiceHelper.getDefault().getCompanyInfo("mFamily", new GetCompanyInfoCallback() {
            @Override
            public void getCompanyInfoFail(String s) {
                // Fallback: separate limit and package requests.
                loadCompanyLimitations();
                loadCompanyPackage();
            }

            @Override
            public void getCompanyInfoSuccess(CompanyInfoZip companyInfoZip) {
                stopRefreshing();
                if (companyInfoZip != null) {
                    // Kept for the search screen and the listener.
                    companyLimitations = companyInfoZip.getCompany_limit();
                    CompanyLimitationsResponseReturn limitationsResponseReturn = companyLimitations.getResponseBody().getCompanyTrafficLimitations().getReponseReturn();
                    CompanyPackageResponseReturn packageResponseReturn = companyInfoZip.getCompany_package().getBody().getCompanyPackageInfo().getResponseReturn();
                    GetPackagePlansResponseReturn packagePlansResponseReturn = companyInfoZip.getPackage_plans().getResponseBody().getGetPackagePlansResponse().getReponseReturn();

                    // Company limits are drawn directly; there is no -1 fallback on this path.
                    updateGroupCallView(limitationsResponseReturn.getOnnetUsed());
                    updateRalrerioView(limitationsResponseReturn.getRalrerioPomLimit(), limitationsResponseReturn.getRalrerioUsed());
                    updateOtherView(limitationsResponseReturn.getOtherPomLimit(), limitationsResponseReturn.getOtherUsed());
                    updateDataView(limitationsResponseReturn.getDataPomLimit(), limitationsResponseReturn.getDataUsed());

                    lineExpirateionDate.setVisibility(View.VISIBLE);
                    tvExpirateionDate.setText(AppUtils.formatDate(packageResponseReturn.getEndTime()));
                    packagePlanId = packageResponseReturn.getPackageplanId().toUpperCase();
                    textPackageID.setText(getString(R.string.package_plans_name, packagePlanId));

                    // Finds the plan matching the package id among the returned plans and gives it
                    // to the MBIZ tab. The lookup uses the id as received, while the field holds
                    // the upper-cased copy used for display.
                    ResponsePackagePlans plans = AppUtils.findPackagePlan(packageResponseReturn.getPackageplanId(), packagePlansResponseReturn.getResponsePackagePlan(), Boolean.TRUE);
                    mbizFragment.setPackagePlans(plans);
                    // The listener is notified after the views are updated.
                    if (limitationsListener != null) {
                        limitationsListener.onCompanyLimitationsChanged(companyLimitations);
                    }

                } else {
                    showError(null);
                }
            }

            @Override
            public void requestFinish() {
                CompanyInfoCallbacks.requestFinish(this);
            }

            @Override
            public void unauthorized() {
                handleUnauthorized();
            }
        });
    }

    private void loadCompanyPackage() {
        // Fills the expiry row and plan label; subscriber and company fallbacks both use it.
        ServiceHelper.getDefault().getCompanyPackage(new GetCompanyPackageInterface() {
            @Override
            public void getCompanyPackageFail(String s) {
                // Failure hides the expiry row and shows the generic contact label; gauges drawn
                // by the parallel limits request stay as they are.
                lineExpirateionDate.setVisibility(View.GONE);
                textPackageID.setText(R.string.contact);
            }

            @Override
            public void getCompanyPackageSuccess(CompanyPackageResponseEnvelope contact) {
                // Success shows the expiry row again in case an earlier error hid it.
                stopRefreshing();
                if (contact != null) {
                    CompanyPackageResponseReturn responseReturn = contact.getBody().getCompanyPackageInfo().getResponseReturn();
                    lineExpirateionDate.setVisibility(View.VISIBLE);
                    tvExpirateionDate.setText(AppUtils.formatDate(responseReturn.getEndTime()));
                    packagePlanId = responseReturn.getPackageplanId().toUpperCase();
                    textPackageID.setText(getString(R.string.package_plans_name, packagePlanId));
                } else {
                    showError(null);
                }
            }

            @Override
            public void requestFinish() {
                PackageCallbacks.requestFinish(this);
            }

            @Override
            public void unauthorized() {
                handleUnauthorized();
            }
        });
    }

    private void loadCompanyLimitations() {
        // Company fallback: stores the envelope, draws the gauges from company limits and notifies
        // the listener, like the combined path but with no package or plans.
        ServiceHelper.getDefault().getCompanyLimitations(new GetCompanyLimitationsInterface() {
            @Override
            public void getCompanyLimitationsFail(String s) {
                // A failure resets all gauges and shows the server message in the expiry field.
                showError(s);
            }

            @Override
            public void getCompanyLimitationsSuccess(CompanyLimitationsResponseEnvelope contact) {
                stopRefreshing();
                if (contact != null) {
                    companyLimitations = contact;
                    CompanyLimitationsResponseReturn companyLimitationsResponseReturn = contact.getResponseBody().getCompanyTrafficLimitations().getReponseReturn();
                    updateGroupCallView(companyLimitationsResponseReturn.getOnnetUsed());
                    updateRalrerioView(companyLimitationsResponseReturn.getRalrerioPomLimit(), companyLimitationsResponseReturn.getRalrerioUsed());
                    updateOtherView(companyLimitationsResponseReturn.getOtherPomLimit(), companyLimitationsResponseReturn.getOtherUsed());
                    updateDataView(companyLimitationsResponseReturn.getDataPomLimit(), companyLimitationsResponseReturn.getDataUsed());
                    if (limitationsListener != null) {
                        limitationsListener.onCompanyLimitationsChanged(companyLimitations);
                    }
                } else {
                    showError(null);
                }
            }

            @Override
            public void requestFinish() {
                // Completion handling is delegated to LimitationsCallbacks with this callback.
                LimitationsCallbacks.requestFinish(this);
            }

            @Override
            public void unauthorized() {
                handleUnauthorized();
            }
        });
    }

    /**
     * Draws the group-call ring from the used amount alone; the total label always reads unlimited
     * in the small size. The foreground series always animates to 100, shown after 500 ms and
     * moved after 250 ms.
     */
    private void updateGroupCallView(double total) {
        // Zero is swapped for 100 so the ring has a range. Example: total 0 gives range 0..100, so
        // the move to 100 fills the ring; total 45.5 gives range 0..45.5.
        float totalInternal = total == 0 ? 100 : (float) total;
        if (dvGroupCall != null) {
            // Clearing first keeps repeated loads from stacking series on the same view.
            dvGroupCall.deleteAll();
            // Track series spanning the full range, hidden until the show event.
            dvGroupCall.addSeries(new SeriesItem.Builder(context.getColor(R.color.color_background_circle_progress))
                    .setRange(0, totalInternal, totalInternal)

                    .setInitialVisibility(false)
                    .build());
            // Foreground series starts at 0; the later event moves it, addressed by the index that
            // addSeries returns.
            SeriesItem seriesDataCurrent = new SeriesItem.Builder(context.getColor(R.color.color_background_circle_progress))
                    .setRange(0, totalInternal, 0)
                    .build();
            int indexDataCurrent = dvGroupCall.addSeries(seriesDataCurrent);
            dvGroupCall.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                    .setDelay(500L)
                    .setDuration(500L)
                    .build());
            dvGroupCall.addEvent(new DecoEvent.Builder(100f)
                    .setIndex(indexDataCurrent)
                    .setDelay(250L)
                    .build());

            // The used amount is formatted as a duration and followed by a slash before the total
            // label.
            String valueStr = AppUtils.formatDuration(context, total) + "/";
            tvValueGroupCall.setText(valueStr);

            AppUtils.setTextSize(tvTotalGroupCall, textSizeUnlimited);

            tvTotalGroupCall.setText(getString(R.string.unlimited));
        }


    }

    private void updateRalrerioView(double total, double value) {

        // A total of 0 or below means no limit. Example: total -1 gives range 0..100, an empty
        // ring and an unlimited label. Total 3600 with value 1200 gives range 0..3600 and a ring
        // moving to 1200, one third full.
        float totalInternal = (float) (total <= 0 ? 100 : total);

        if (dvRalrerioCall != null) {
            dvRalrerioCall.deleteAll();
            dvRalrerioCall.addSeries(new SeriesItem.Builder(context.getColor(R.color.color_background_circle_progress))
                    .setRange(0, totalInternal, totalInternal)

                    .setInitialVisibility(false)
                    .build());
            SeriesItem seriesDataCurrent = new SeriesItem.Builder(context.getColor(R.color.color_src_ralrerio_call))
                    .setRange(0, totalInternal, 0)
                    .build();
            int indexDataCurrent = dvRalrerioCall.addSeries(seriesDataCurrent);
            // Here the show and move events use 1 ms delays and a 2 ms show duration, unlike the
            // group-call gauge.
            dvRalrerioCall.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                    .setDelay(1)
                    .setDuration(2)
                    .build());
            // With no limit the ring stays empty instead of drawing the used amount.
            dvRalrerioCall.addEvent(new DecoEvent.Builder((float) (total <= 0 ? 0 : value))
                    .setIndex(indexDataCurrent)
                    .setDelay(1)
                    .build());

            String valueStr = AppUtils.formatDuration(context, value) + "/";
            tvValueRalrerio.setText(valueStr);

            // Without a limit the label reads unlimited; otherwise it shows the total as a
            // duration.
            String totalStr = total <= 0 ? getString(R.string.unlimited) : AppUtils.formatDuration(context, total);

            // Size is chosen by comparing the label with the unlimited string, ignoring case, so
            // the word gets the smaller size.
            float size = totalStr.equalsIgnoreCase(getString(R.string.unlimited)) ? textSizeUnlimited : textSizeNormal;

            AppUtils.setTextSize(tvTotalRalrerio, size);

            tvTotalRalrerio.setText(totalStr);

        }


    }

    private void updateOtherView(double total, double value) {

        // Same rules as updateRalrerioView, in the other-network color: a total of 0 or below
        // gives range 100, an empty ring and an unlimited label.
        float totalInternal = (float) (total <= 0 ? 100 : total);

        if (dvOtherCall != null) {
            dvOtherCall.deleteAll();
            dvOtherCall.addSeries(new SeriesItem.Builder(context.getColor(R.color.color_background_circle_progress))
                    .setRange(0, totalInternal, totalInternal)

                    .setInitialVisibility(false)
                    .build());
            SeriesItem seriesDataCurrent = new SeriesItem.Builder(context.getColor(R.color.color_src_other_network))
                    .setRange(0, totalInternal, 0)
                    .build();
            int indexDataCurrent = dvOtherCall.addSeries(seriesDataCurrent);
            dvOtherCall.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                    .setDelay(1)
                    .setDuration(2)
                    .build());
            // With no limit the ring stays empty; otherwise it moves to the used amount within
            // 0..total.
            dvOtherCall.addEvent(new DecoEvent.Builder((float) (total <= 0 ? 0 : value))
                    .setIndex(indexDataCurrent)
                    .setDelay(1)
                    .build());

            String valueStr = AppUtils.formatDuration(context, value) + "/";
            tvValueOther.setText(valueStr);

            // Label is unlimited or the formatted duration of the total.
            String totalStr = total <= 0 ? getString(R.string.unlimited) : AppUtils.formatDuration(context, total);

            float size = totalStr.equalsIgnoreCase(getString(R.string.unlimited)) ? textSizeUnlimited : textSizeNormal;

            AppUtils.setTextSize(tvTotalOther, size);

            tvTotalOther.setText(totalStr);


        }

    }

    private void updateDataView(double total, double value) {

        // Same gauge rules as the call gauges, but the amounts are formatted with formatData
        // instead of formatDuration. Example: total 0 gives range 0..100 and an unlimited label.
        float totalInternal = (float) (total <= 0 ? 100 : total);

        if (dvData != null) {
            dvData.deleteAll();
            dvData.addSeries(new SeriesItem.Builder(context.getColor(R.color.color_background_circle_progress))
                    .setRange(0, totalInternal, totalInternal)

                    .setInitialVisibility(false)
                    .build());
            SeriesItem seriesDataCurrent = new SeriesItem.Builder(context.getColor(R.color.color_src_data))
                    .setRange(0, totalInternal, 0)
                    .build();
            int indexDataCurrent = dvData.addSeries(seriesDataCurrent);
            dvData.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                    .setDelay(1)
                    .setDuration(2)
                    .build());
            // With no limit the ring stays empty; otherwise it moves to the used data amount.
            dvData.addEvent(new DecoEvent.Builder((float) (total <= 0 ? 0 : value))
                    .setIndex(indexDataCurrent)
                    .setDelay(1)
                    .build());

            String valueStr = AppUtils.formatData(value) + "/";
            tvData.setText(valueStr);


            // Label is unlimited or the formatted data amount of the total.
            String totalStr = total <= 0 ? getString(R.string.unlimited) : AppUtils.formatData(total);

            float size = totalStr.equalsIgnoreCase(getString(R.string.unlimited)) ? textSizeUnlimited : textSizeNormal;

            AppUtils.setTextSize(tvTotalData, size);
            tvTotalData.setText(totalStr);

        }


    }

    private void showError(String s) {
        // Passing zeros makes every gauge show an empty ring with an unlimited label. Then the
        // expiry row is hidden and the plan label reset.
        stopRefreshing();
        updateGroupCallView(0);
        updateRalrerioView(0, 0);
        updateOtherView(0, 0);
        updateDataView(0, 0);
        lineExpirateionDate.setVisibility(View.GONE);
        // The expiry text view carries the message, though its row is hidden just above. Example:
        // a 45-character message becomes its first 30 characters plus "..."; null or empty shows
        // nothing.
        tvExpirateionDate.setText(s == null || AppUtils.isEmpty(s) ? "" : (s.length() > 30 ? s.substring(0, 30) + "..." : s));
        textPackageID.setText(R.string.contact);
    }

    private void handleUnauthorized() {
        // Resets the gauges the same way as showError and writes the unauthorized text. It leaves
        // the expiry row's visibility unchanged and then shows the unauthorized dialog.
        stopRefreshing();
        updateGroupCallView(0);
        updateRalrerioView(0, 0);
        updateOtherView(0, 0);
        updateDataView(0, 0);
        tvExpirateionDate.setText(getString(R.string.unauthorized));
        textPackageID.setText(R.string.contact);
        AppDialogs.showUnauthorizedDialog(context);
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.None;
    }
}
