/*
 * Lists contact groups in an expandable adapter and, for some users, adds each contact's
 * subscriber status and traffic limits fetched from a service. The list is rebuilt from
 * ContactManager's groups two seconds after the view is created and again whenever EventBus
 * reports a group or subscriber change. Company limitations and package plans are pushed in from
 * outside. They are kept in fields so each rebuilt adapter and each opened detail screen receives
 * them. Tapping a contact arrives through onContactLoaded and opens a detail fragment with that
 * contact.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.core.AppUtils;
import app.core.NetworkUtils;
import app.core.TaggedValue;

import app.callbacks.ActionListener;
import app.callbacks.ContactListener;

import java.util.ArrayList;
import java.util.List;

import app.net.RequestCallbacks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.contacts2.ContactManager;

import org.greenrobot.eventbus.ThreadMode;

import settings.SettingManager;

import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;

import contactdata.ContactGroup;

import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.SubscriberInfoDataZip;
import vn.ralrerio.main.net.callback.SubscriberInfoInterface;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_charging_status.SubscriberStatusResponseReturn;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseReturn;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.adapter.ContactMBIZAdapter;

@SuppressLint("NonConstantResourceId")
public class ContactMBIZFragment extends HiltBaseFragment implements ContactListener, AllContactFragment.LimitationsListener, ActionListener {

    @BindView(R.id.rvMBIZContact)
    RecyclerView rvMBIZContact;
    @BindView(R.id.progressBarLoading)
    ProgressBar progressBarLoading;
    @BindView(R.id.btn_position_management)
    AppCompatButton btnPositionManagement;
    @BindView(R.id.btn_start_tracking)
    AppCompatButton btnStartTracking;
    SettingManager settingManager;
    private Context context;
    private ContactMBIZAdapter contactAdapter;
    /**
     * Set through onCompanyLimitationsChanged; null until then, in which case neither the adapter
     * nor the detail fragment receives it.
     */
    private CompanyLimitationsResponseEnvelope companyLimitations;
    /**
     * Kept so an adapter built later by reloadContactList gets the plans that were set before it
     * existed.
     */
    private ResponsePackagePlans packagePlans;

    int retryCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_mbiz;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The dialog shows from view creation until onResume dismisses it, which normally follows
        // right after.
        LoadingDialogHelper.getInstance(context).showDialog();
        EventBus.getDefault().register(this);
        // reloadContactList checks getView, so if the view is gone when the two seconds pass,
        // nothing happens.
        new Handler().postDelayed(() -> reloadContactList(), 2 * 1000);
    }

    @Override
    protected BaseFragment.NavigationStyle getNavigationStyle() {
        return BaseFragment.NavigationStyle.None;
    }

    private void showContactList() {
        rvMBIZContact.setVisibility(View.VISIBLE);
        progressBarLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        rvMBIZContact.setVisibility(View.GONE);
        progressBarLoading.setVisibility(View.VISIBLE);
    }


    /**
     * The number is taken from the contact's display name. On success, status and limitations are
     * written into the same ContactResponse the adapter holds, and the whole list is redrawn. A
     * failure leaves the contact unchanged.
     */
    private void loadSubscriberInfo(ContactResponse contact) {
        String phone = AppUtils.normalizePhoneNumber(contact.getDisplayName());
        ServiceHelper.getDefault().getSubscriberInfoObservable(phone, new SubscriberInfoInterface() {
            @Override
            public void getSubscriberInfoFail(String message) {
            }

            @Override
            public void getSubscriberInfoSuccess(SubscriberInfoDataZip data) {
                if (data != null) {
                    SubscriberLimitationsResponseReturn internationLimit = data.getGetSubscriberTrafficLimitations().getResponseBody().getSubscriberTrafficLimitations().getResponseReturn();
                    SubscriberStatusResponseReturn subscriberStatusResponse = data.getGetSubscriberStatus().getBody().getSubscriberChargingStatus().getSubscriberStatusResponseReturn();
                    contact.setStatus(subscriberStatusResponse);
                    contact.setLimitations(internationLimit);
                    contactAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void unauthorized() {
                RequestCallbacks.onUnauthorized(this);
            }

            @Override
            public void requestFinish() {
                RequestCallbacks.onFinish(this);
            }
        });
    }

    /**
     * Refreshes only groups with at most 15 items, looked up by the group's name.
     */
    private void bindGroupItems(List<ContactMBIZAdapter.ContactGroupItem> items) {
        for (ContactMBIZAdapter.ContactGroupItem item : items) {
            if (item.getItemCount() <= 15) {
                contactAdapter.refreshGroupByTitle(item.contactInfo.name);
            }
        }
    }

    public static ContactMBIZFragment newInstance() {
        ContactMBIZFragment contactMBIZFragment = new ContactMBIZFragment();
        Bundle args = new Bundle();
        contactMBIZFragment.setArguments(args);
        return (contactMBIZFragment);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LoadingDialogHelper.getInstance(context).dismissDialog();
    }

    public void reloadContactList() {
        // If the groups list is null or empty, the spinner set by showLoading stays visible and no
        // adapter is built.
        if (getView() != null) {
            showLoading();
            List<ContactGroup> groups = ContactManager.peekInstance().getContactGroups();
            if (groups != null && groups.size() > 0) {
                // Adds one extra group at the end unless the last group's name is already blank.
                // The list returned by ContactManager is changed in place.
                if (!groups.get(groups.size() - 1).getName().equals("")) {
                    groups.add(new ContactGroup(true));
                }
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    List<ContactMBIZAdapter.ContactGroupItem> groupItems = new ArrayList<>();
                    if (groups.size() > 0) {
                        for (int i = 0; i < groups.size(); i++) {
                            groupItems.add(new ContactMBIZAdapter.ContactGroupItem(groups.get(i).getName(), null, groups.get(i)));
                        }
                    }
                    // A new adapter is built on every reload, so package plans, listeners and
                    // company limits are applied to it each time.
                    contactAdapter = new ContactMBIZAdapter(groupItems, context, rvMBIZContact);
                    contactAdapter.setPackagePlans(packagePlans);
                    contactAdapter.setActionListener(this);
                    rvMBIZContact.setAdapter(contactAdapter);
                    // Posted to the main looper so the group refresh runs after the new adapter is
                    // attached.
                    new Handler(Looper.getMainLooper()).post(() -> bindGroupItems(groupItems));

                    // Subscriber details are fetched only when the stored user role equals 1 and a
                    // network is available. One request goes out per contact in every group.
                    var isUserRole = AppPreferences.getInstance().getUserRole() == 1;
                    if (isUserRole && NetworkUtils.isNetworkAvailable(context)) {
                        for (ContactGroup contactGroup : groups) {
                            int size = contactGroup.getContacts().size();
                            for (int i = 0; i < size; i++) {
                                ContactResponse contact = contactGroup.getContacts().get(i);
                                loadSubscriberInfo(contact);
                                if (i + 1 == size) {
                                    break;
                                }
                            }
                        }
                    }
                    // Pull-to-refresh in the adapter asks ContactManager to fetch contacts from
                    // the server.
                    contactAdapter.setRefreshListener(ContactMBIZFragment::refreshContactData);
                    if (this.companyLimitations != null) {
                        contactAdapter.setCompanyLimitations(this.companyLimitations);
                    }
                }
                showContactList();
            }
        }
    }

    private static void refreshContactData() {
        ContactManager.peekInstance().fetchContactsFromServer();
    }

    @Override
    public void onContactLoaded(ContactResponse contactResponse) {
        // This fragment is set as the detail screen's ActionListener, and the company limitations
        // are added only when known.
        DetailResourceMemberFragment fragment = DetailResourceMemberFragment.newInstance();
        Bundle args = new Bundle();
        args.putParcelable("KEY_CONTACT_MBIZ", contactResponse);
        if (this.companyLimitations != null) {
            args.putParcelable("KEY_COMPANY_TRAFFIC_LIMITATIONS", this.companyLimitations);
        }
        fragment.setListener(this);
        fragment.setArguments(args);
        addFragment(fragment, "FRAGMENT_DETAIL_RESOURCE_MEMBER");
    }

    @Override
    public void run() {

    }

    @Override
    public void onCompanyLimitationsChanged(CompanyLimitationsResponseEnvelope response) {
        this.companyLimitations = response;
    }

    public void setPackagePlans(ResponsePackagePlans response) {
        this.packagePlans = response;
        if (contactAdapter != null) {
            contactAdapter.setPackagePlans(this.packagePlans);
        }
    }

    /**
     * Uses the default thread mode, so it runs on whichever thread posts the event.
     */
    @Subscribe
    public void contactGroupChange(ContactManager.MbizChangedEvent event) {
        switch (event.name) {
            case "CONTACT_MBIZ_CHANGED": {
                reloadContactList();
            }
            break;
        }
    }

    /**
     * Sticky: the last sticky TaggedValue posted before registration is delivered as soon as this
     * fragment registers, so a success reported earlier still triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void modifySubscriberSuccessEvent(TaggedValue event) {
        switch (event.name) {
            case "CONTACT SUCCESS":
            case "MODIFY_SUBSCRIBER_SUCCESS": {
                reloadContactList();
            }
            break;
        }
    }

}
