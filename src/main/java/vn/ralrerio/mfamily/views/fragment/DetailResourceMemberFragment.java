/*
 * Shows one member's voice and data usage against the company pool and refreshes it on demand.
 * initView reads the contact and company limits from the arguments and passes them to
 * showLimitations. That method fills the texts and three progress bars and records the phone
 * number and company limits in fields. A swipe, or a call to run, triggers loadTrafficLimitations,
 * which fetches new subscriber and company limits for the stored number and renders them again;
 * run also sets shouldRefresh so that onBackClick later calls the listener. The edit button opens
 * UpdateResourceMemberFragment with the stored limits and this fragment as its callback.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.callbacks.ActionListener;
import app.core.AnalyticsHelper;
import app.core.AppUtils;
import app.core.TaggedValue;
import app.contacts2.AppDialogs;
import app.storage.AppPreferences;

import requests.RequestUtils;

import org.greenrobot.eventbus.EventBus;

import util.ErrorLogger;

import vn.ralrerio.main.commom.customview.CustomProgressBar;
import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.TrafficLimitationsObservable;
import vn.ralrerio.main.net.callback.TrafficLimitationsZip;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseReturn;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseReturn;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

public class DetailResourceMemberFragment extends BaseFragment  implements ActionListener {


    @BindView(R.id.text_name)
    AppCompatTextView textName;
    @BindView(R.id.text_phone_number)
    AppCompatTextView textPhoneNumber;
    @BindView(R.id.text_short_phone_number)
    AppCompatTextView textShortPhoneNumber;
    @BindView(R.id.text_group_call)
    AppCompatTextView textGroupCall;

    @BindView(R.id.text_ralrerio)
    AppCompatTextView textVoiceInternal;

    @BindView(R.id.progress_bar_voice_internal)
    CustomProgressBar progressBarVoiceInternal;

    @BindView(R.id.text_other_call)
    AppCompatTextView textVoiceExternal;
    @BindView(R.id.progress_bar_voice_external)
    CustomProgressBar progressBarVoiceExternal;
    @BindView(R.id.text_data)
    AppCompatTextView textData;
    @BindView(R.id.progress_bar_data)
    CustomProgressBar progressBarData;

    @BindView(R.id.btn_edit)
    AppCompatButton btnEdit;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private ContactResponse contact;
    private Context context;
    private ActionListener listener;
    /**
     * Starts false and becomes true on the first run call; nothing in this class sets it back to
     * false.
     */
    private boolean shouldRefresh;
    /**
     * These three hold the company pool limits from the latest showLimitations that got past its
     * null checks, and they are sent to the edit screen; until then they keep the double default
     * 0.0.
     */
    private double ralrerioLimit;
    private double otherLimit;
    private double dataLimit;
    /**
     * Holds the display-formatted number from showLimitations, and it is normalized again before
     * each request, so a refresh depends on showLimitations having seen a non-empty number.
     */
    private String phoneNumber;


    public DetailResourceMemberFragment() {
        // Required empty public constructor
    }

    public static DetailResourceMemberFragment newInstance() {
        return new DetailResourceMemberFragment();
    }

    @Override
    protected void onTitleClick(View v) {
        super.onTitleClick(v);
        // Only a stored role equal to 1 posts the UPDATE_PACKAGE event and leaves the screen;
        // other roles get only the base class behaviour.
        boolean isAdmin = AppPreferences.getInstance().getUserRole() == 1;
        if (isAdmin) {
            EventBus.getDefault().post(new TaggedValue("UPDATE_PACKAGE", null, null));
            popBackStack();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reached through ActionListener, for instance from the edit screen this fragment
        // registers itself with. It marks that the data changed, so the parent is told on back,
        // and reloads at once.
        shouldRefresh = true;
        loadTrafficLimitations();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so disposal is requested while the base class still
        // holds the views.
        ServiceHelper.getDefault().disposeAll();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_edit)
    public void onViewClicked() {
        UpdateResourceMemberFragment fragment = UpdateResourceMemberFragment.newInstance();
        Bundle args = new Bundle();
        // The bundle carries the contact and the three company pool limits from the last render;
        // this fragment is set as callback so the edit screen can call run.
        args.putParcelable("KEY_CONTACT_MBIZ", contact);
        args.putDouble("KEY_RALRERIO_LIMIT", ralrerioLimit);
        args.putDouble("KEY_OTHER_LIMIT", otherLimit);
        args.putDouble("KEY_DATA_LIMIT", dataLimit);
        fragment.setArguments(args);
        fragment.setCallback(this);
        addFragment(fragment, "FRAGMENT_UPDATE_RESOURCE_MEMBER");

    }

    @Override
    protected void onBackClick(View v) {
        super.onBackClick(v);
        // The parent listener is told only when run has been called at least once, so backing out
        // of an unchanged screen causes no reload in the caller.
        if (listener != null && shouldRefresh) {
            listener.run();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_resource_member;
    }

    @Override
    protected BaseFragment.NavigationStyle getNavigationStyle() {
        return BaseFragment.NavigationStyle.Backable;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.member_dashboard).toUpperCase();
    }

    @Override
    protected String getSmallTitle() {
        // The small title shows the logged-in user's number from stored auth, not the member's
        // number.
        return AppUtils.formatPhone(AppUtils.extractPhoneNumber(AppPreferences.getInstance().getUserAuth()));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        swipeRefresh.setColorSchemeResources(R.color.color_red_e21a22);
        // Both parcelables are required; if either is missing, or there are no arguments at all,
        // the screen closes without rendering.
        if (getArguments() != null) {
            contact = getArguments().getParcelable("KEY_CONTACT_MBIZ");
            CompanyLimitationsResponseEnvelope subscriber = getArguments().getParcelable("KEY_COMPANY_TRAFFIC_LIMITATIONS");
            if (contact == null || subscriber == null) {
                popBackStack();
                return;
            }
            // The spinner is shown and then cleared by showLimitations right away, since the first
            // render uses the passed data and makes no request.
            showRefreshing();
            showLimitations(contact, subscriber.getResponseBody().getCompanyTrafficLimitations().getReponseReturn());
            // A pull to refresh reloads from the server using the phone number that the first
            // render stored.
            swipeRefresh.setOnRefreshListener(() -> DetailResourceMemberFragment.this.loadTrafficLimitations());
            Bundle params = new Bundle();
            // The phone parameter is added only for a non-blank number; the analytics event is
            // logged either way.
            if (contact.getPhoneNumber() != null && !AppUtils.isBlank(contact.getPhoneNumber()))
                params.putString("phonenumber_subscriber", contact.getPhoneNumber());
            AnalyticsHelper.getInstance().logEvent("list_package_screen", params);
        } else {
            popBackStack();
        }
    }

    /**
     * Renders the name, numbers and three usage bars. It also stores the company limits in
     * ralrerioLimit, otherLimit and dataLimit for the edit screen. It pops the screen when the
     * contact, its limitations or the company data is missing.
     */
    @SuppressLint("StringFormatMatches")
    private void showLimitations(ContactResponse contactResponse,
                                 CompanyLimitationsResponseReturn companyLimitationsResponseReturn) {
        if (contactResponse == null || contactResponse.getLimitations() == null
                || companyLimitationsResponseReturn == null) {
            hideRefreshing();
            popBackStack();
            return;
        }
        hideRefreshing();
        String companyName = contactResponse.getCompanyName();
        String groupName = contactResponse.getGroupName();
        String company = companyName + " " + groupName;
        String manageGroup;
        // A null or blank managing group falls back to the localized others string.
        if(contactResponse.getManageGroup() == null ||  AppUtils.isBlank(contactResponse.getManageGroup())){
            manageGroup = getString(R.string.others);
        }else {
            manageGroup = contactResponse.getManageGroup();
        }

        if (contactResponse.getPhoneNumber() != null && !contactResponse.getPhoneNumber().equals("")) {
            phoneNumber = contactResponse.getPhoneNumber();
            // replaceFirst removes the first 84 wherever it occurs, and a leading 0 is prepended.
            // For example, 84 followed by nine digits becomes a 10-character number, which gets
            // formatted; any other length is shown unformatted. A null or empty number leaves
            // phoneNumber at its previous value.
            String tempPhone = "0" + phoneNumber.replaceFirst("84", "");
            if (tempPhone.length() == 10)
                phoneNumber = AppUtils.formatPhone(tempPhone);
            else
                phoneNumber = tempPhone;
        }
        String shortPhoneNumber = contactResponse.getShortPhoneNumber().trim();

        boolean isPOM = contactResponse.getLimitations().isPomEnabled();

        double onnetUsed = contactResponse.getLimitations().getOnnetUsed();
        ralrerioLimit = companyLimitationsResponseReturn.getRalrerioPomLimit();

        double ralrerioRemaining;
        double ralrerioUsed = contactResponse.getLimitations().getRalrerioUsed();
        // isPOM decides whether the member limit comes from the contact's POM limits or from its
        // user limits; the same choice is made for all three resources.
        double subscriberRalrerioPomLimitLimit = isPOM ? contactResponse.getLimitations().getRalrerioPomLimit() : contactResponse.getLimitations().getRalrerioUserLimit();


        // A company limit of -1.0 passes through: remaining becomes -1.0 and the member limit is
        // left as it is. Otherwise remaining is the pool left plus this member's own use. For
        // example, limit 1000, company used 600 and member used 100 give 1000 - 600 + 100 = 500.
        // In that branch a member limit of -1.0 takes the company limit as the bar maximum.
        if (ralrerioLimit == -1.0) {
            ralrerioRemaining = -1.0;
        } else {
            ralrerioRemaining = ralrerioLimit - companyLimitationsResponseReturn.getRalrerioUsed() + ralrerioUsed;
            if (subscriberRalrerioPomLimitLimit == -1.0) {
                subscriberRalrerioPomLimitLimit = ralrerioLimit;
            }
        }
        otherLimit = companyLimitationsResponseReturn.getOtherPomLimit();

        double otherRemaining;
        double otherUsed = contactResponse.getLimitations().getOtherUsed();
        double subscriberOtherPomLimitLimit = isPOM ? contactResponse.getLimitations().getOtherPomLimit() : contactResponse.getLimitations().getOtherUserLimit();


        // Same rule as the internal voice block, applied to the other-call pool and this member's
        // other-call use.
        if (otherLimit == -1.0) {
            otherRemaining = -1.0;
        } else {
            otherRemaining = otherLimit - companyLimitationsResponseReturn.getOtherUsed() + otherUsed;
            if (subscriberOtherPomLimitLimit == -1.0) {
                subscriberOtherPomLimitLimit = otherLimit;
            }
        }


        dataLimit = companyLimitationsResponseReturn.getDataPomLimit();
        double dataUsed = contactResponse.getLimitations().getDataUsed();

        double dataRemaining;
        double subscriberDataPomLimitLimit = isPOM ? contactResponse.getLimitations().getDataPomLimit() : contactResponse.getLimitations().getDataUserLimit();

        // Same rule again for data, using the data pool and this member's data use.
        if (dataLimit == -1.0) {
            dataRemaining = -1.0;
        } else {
            dataRemaining = dataLimit - companyLimitationsResponseReturn.getDataUsed() + dataUsed;
            if (subscriberDataPomLimitLimit == -1.0) {
                subscriberDataPomLimitLimit = dataLimit;
            }
        }

        // Only the data values pass through normalizeLimit; the voice remaining values and limits
        // reach the bars unchanged.
        dataRemaining = AppUtils.normalizeLimit(dataRemaining);
        subscriberDataPomLimitLimit = AppUtils.normalizeLimit(subscriberDataPomLimitLimit);

        // Names over 20 characters are cut to their first 20 plus "...", so a 25-character group
        // name shows as 23 characters.
        if (manageGroup.length() > 20) {
            manageGroup = manageGroup.substring(0, 20) + "...";
        }
        if (company.length() > 20) {
            company = company.substring(0, 20) + "...";
        }

        // The format strings are parsed as HTML before display. The texts show used amounts only,
        // while the limits reach the user through the bars.
        textName.setText(Html.fromHtml(getString(R.string.group_name_edit_resource, manageGroup,
                company)), TextView.BufferType.SPANNABLE);
        textPhoneNumber.setText(phoneNumber);
        textShortPhoneNumber.setText(shortPhoneNumber);

        textVoiceInternal.setText(Html.fromHtml(getString(R.string.voice_internal_view, AppUtils
                .formatCallMinutes(this.context, ralrerioUsed))), TextView.BufferType.SPANNABLE);

        textGroupCall.setText(Html.fromHtml(getString(R.string.group_call_view, AppUtils
                .formatCallMinutes(this.context, onnetUsed))), TextView.BufferType.SPANNABLE);

        textVoiceExternal.setText(Html.fromHtml(getString(R.string.voice_external_view, AppUtils
                .formatCallMinutes(this.context, otherUsed))), TextView.BufferType.SPANNABLE);
        textData.setText(Html.fromHtml(getString(R.string.data_view, AppUtils
                .formatDataSize(this.context, dataUsed))), TextView.BufferType.SPANNABLE);
        // Each bar gets the member's use as progress, the pool remaining as secondary progress and
        // the member limit as maximum.
        setProgressValues(progressBarVoiceInternal, ralrerioUsed, ralrerioRemaining, subscriberRalrerioPomLimitLimit);
        setProgressValues(progressBarVoiceExternal, otherUsed, otherRemaining, subscriberOtherPomLimitLimit);
        setProgressValues(progressBarData, dataUsed, dataRemaining, subscriberDataPomLimitLimit);
    }

    private void showRefreshing() {
        // Null-checked so that a call while the view is not bound does nothing.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    private void hideRefreshing() {
        // setRefreshing(false) is sent only while a refresh is showing.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    private void setProgressValues(CustomProgressBar progressBar, double progress,
                                   double secondaryProgress, double max) {
        progressBar.setProgress(progress);
        progressBar.setSecondaryProgress(secondaryProgress);
        progressBar.setMax(max);
    }

    private void loadTrafficLimitations() {
        // The stored, display-formatted number is turned back into request form with
        // normalizePhone.
        ServiceHelper.getDefault().getSubscriberLimitObservable(AppUtils.normalizePhone(phoneNumber), new TrafficLimitationsObservable() {
            @Override
            public void getTrafficLimitationsSuccess(TrafficLimitationsZip limitationsZip) {
                hideRefreshing();
                // A null result only stops the spinner. Otherwise the contact's limitations are
                // replaced with the fresh subscriber data before rendering, so a later edit
                // receives the updated contact.
                if (limitationsZip != null) {
                    SubscriberLimitationsResponseReturn subscriberLimitations =
                            limitationsZip.getGetSubscriberTrafficLimitations()
                                    .getResponseBody().getSubscriberTrafficLimitations()
                                    .getResponseReturn();
                    contact.setLimitations(subscriberLimitations);
                    CompanyLimitationsResponseReturn companyResponse = limitationsZip
                            .getGetCompanyTrafficLimitations().getResponseBody()
                            .getCompanyTrafficLimitations().getReponseReturn();
                    // The fresh company data also updates the three stored limits through
                    // showLimitations.
                    showLimitations(contact, companyResponse);
                }
            }

            @Override
            public void getTrafficLimitationsFail(String message) {
                hideRefreshing();
                // On failure the previous values stay on screen and the message is only logged.
                ErrorLogger.logError(message);
            }

            @Override
            public void unauthorized() {
                hideRefreshing();
                // Uses the context stored in onAttach.
                AppDialogs.showUnauthorizedDialog(context);
            }

            @Override
            public void requestFinish() {
                // Hands this observable to RequestUtils when the request reports that it has
                // finished.
                RequestUtils.onRequestFinished(this);
            }
        });
    }


}
