/*
 * Drives an expandable contact list. Each group is a ContactGroupItem wrapping a ContactGroup. Its
 * header row shows the group name and, for admins, package and add-member buttons; its child rows
 * each show one contact's name, phone, subscription state and usage bars. The user role is read
 * once at construction, while package plans, company limits and listeners arrive through setters.
 * The header's add-member flow either sends an SMS or calls the server, shows the result in a
 * dialog and, on success, asks the refresh listener to reload. Expanding or collapsing a header
 * stores that state in AppPreferences, keyed by the group name.
 */
package vn.ralrerio.mfamily.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import appconfig.AppConstants;
import appconfig.StringUtils;
import app.callbacks.ContactListener;
import callbacks.RefreshListener;
import app.contacts2.AppDialogs;
import app.core.AnalyticsHelper;
import app.core.AppUtils;
import app.core.TaggedValue;
import app.storage.AppPreferences;
import app.storage.LoadingDialogHelper;

import contactdata.ContactGroup;

import java.util.List;

import helpers.CallbackHelper;

import org.greenrobot.eventbus.EventBus;

import util.ErrorLogger;

import vn.ralrerio.main.commom.customview.CustomSmallProgressBar;
import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_charging_status.SubscriberStatusResponseReturn;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseReturn;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.mfamily.R;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;

public class ContactMBIZAdapter extends ExpandableRecyclerViewAdapter<ContactMBIZAdapter.ParentViewHolder, ContactMBIZAdapter.ChildViewHolder> {

    private final Context context;
    /**
     * Admin means user role 1. It is read once in the constructor, so a role change takes effect
     * only in a new adapter.
     */
    private final boolean isAdmin;
    /**
     * When its registered type is SMS, adding a member sends an SMS instead of calling the server;
     * while it is null the server path is used.
     */
    private ResponsePackagePlans packagePlans = null;
    /**
     * May stay null; the add-member success dialog then closes without a refresh.
     */
    private RefreshListener refreshListener;
    /**
     * Receives a contact when its detail text is tapped and its subscription is active; while
     * null, those taps do nothing.
     */
    private ContactListener actionListener;
    /**
     * Used only by refreshGroupByTitle, to find header holders that are currently on screen.
     */
    private final RecyclerView recyclerView;
    /**
     * Company-wide limits, used where a subscriber's own limit is negative; while null, negative
     * limits reach the bars unchanged.
     */
    private CompanyLimitationsResponseEnvelope companyLimitations;

    /**
     * Group model that keeps the ContactGroup next to the title and item list the expandable
     * adapter works with.
     */
    public static class ContactGroupItem extends ExpandableGroup<Parcelable> {
        public ContactGroup contactInfo;

        public ContactGroupItem(String title, List<Parcelable> items, ContactGroup contactInfo) {
            super(title, items);
            this.contactInfo = contactInfo;
        }

        /**
         * Counts contactInfo.contacts, the same list that onBindChildViewHolder() indexes with childIndex, not the
         * items list passed to super.
         */
        @Override
        public int getItemCount() {
            return contactInfo.contacts.size();
        }
    }

    /**
     * Every group is expected to be a ContactGroupItem, since both bind methods cast to it.
     * AppPreferences must already be initialised, which MbizApplication.initLibraries does.
     */
    public ContactMBIZAdapter(List<? extends ExpandableGroup> groups, final Context context, final RecyclerView recyclerView) {
        super(groups);
        this.context = context;
        this.isAdmin = AppPreferences.getInstance().getUserRole() == 1;
        this.recyclerView = recyclerView;
    }

    public void setCompanyLimitations(CompanyLimitationsResponseEnvelope companyLimitations) {
        this.companyLimitations = companyLimitations;
        // Rebinds every row so the child bars pick up the new company fallback limits.
        notifyDataSetChanged();
    }

    @Override
    public ParentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_first, parent, false);
        return new ParentViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_second, parent, false);
        return new ChildViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public class ParentViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {
        @BindView(R.id.tvParent)
        TextView tvParent;
        @BindView(R.id.imgDown)
        ImageView imgDown;
        @BindView(R.id.ll_button)
        LinearLayoutCompat llButton;
        @BindView(R.id.rl_defautl_item)
        RelativeLayout rlDefautlItem;

        @BindView(R.id.view)
        View view;
        @BindView(R.id.btn_update_package)
        AppCompatButton btnUpdatePackage;
        @BindView(R.id.btn_add_member)
        AppCompatButton btnAddMember;

        public ParentViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching binding class and fills the annotated fields; this
            // throws if a required view is missing from the layout.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Context context, ContactGroup contactInfo, boolean isAdmin, RefreshListener refreshListener) {

            tvParent.setText(contactInfo.name);
            // A group with members shows the action buttons only to admins and hides the default
            // item and separator. An empty group shows the default item and separator and hides
            // the buttons for everyone.
            if (contactInfo.hasMembers()) {
                llButton.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
                rlDefautlItem.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            } else {
                llButton.setVisibility(View.GONE);
                rlDefautlItem.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            // Both listeners are set again on every bind, so a recycled holder does not keep the
            // previous group's handlers.
            btnUpdatePackage.setOnClickListener(v -> onUpdatePackageClicked(isAdmin, v));

            btnAddMember.setOnClickListener(v -> showAddMemberDialog(context, v));
        }

        private void collapseArrow() {
            // Animates to an absolute angle, so repeated collapse or expand calls leave the arrow
            // in the same place.
            imgDown.animate().rotation(0).start();
        }

        private void expandArrow() {
            imgDown.animate().rotation(180).start();
        }

        @Override
        public void collapse() {
            collapseArrow();
            // The state is keyed by the trimmed displayed title, so two groups with the same name
            // share one stored flag.
            AppPreferences.getInstance().setContactGroupExpanded(tvParent.getText().toString().trim(), false);
        }

        @Override
        public void expand() {
            expandArrow();
            AppPreferences.getInstance().setContactGroupExpanded(tvParent.getText().toString().trim(), true);
        }

        /**
         * Takes isAdmin explicitly, so a tap by a non-admin does nothing. For an admin it posts a
         * TaggedValue tagged UPDATE_PACKAGE with both other values null for EventBus subscribers.
         */
        private static void onUpdatePackageClicked(boolean isAdmin, View view) {
            if (isAdmin) {
                EventBus.getDefault().post(new TaggedValue("UPDATE_PACKAGE", null, null));
            }
        }

        private void showAddMemberDialog(final Context context, final View view) {
            // The entered number is passed to onAddMemberPhone when the dialog is confirmed.
            AppDialogs.showRedPhoneInputDialog(context,
                    context.getText(R.string.add_new_member).toString(),
                    context.getText(R.string.phone_number).toString() + ":",
                    context.getText(R.string.add_new).toString(),
                    false,
                    this::onAddMemberPhone
            );
        }

        /**
         * The SMS path is chosen only when plans are set and their registered type equals SMS
         * ignoring case, for example 'sms'. The server path sends both numbers in international
         * format, while the SMS path uses the number as typed.
         */
        private void onAddMemberPhone(final String phone) {
            String phoneNumberAdmin = AppUtils.toInternationalFormat(AppPreferences.getInstance().getUserAuth());
            String phoneNumberSub = AppUtils.toInternationalFormat(phone);
            if (packagePlans != null && packagePlans.getRegisteredType().equalsIgnoreCase("SMS")) {
                sendSmsRegistration(packagePlans, phone);
            } else {
                addMember(phoneNumberAdmin, phoneNumberSub);
            }
        }

        /**
         * The SMS body is the plan's registration syntax, a space and then the typed number; for
         * example, syntax 'REG' and phone 0912345678 give 'REG 0912345678'.
         */
        private void sendSmsRegistration(final ResponsePackagePlans packagePlans, final String phone) {
            final String smsText = packagePlans.getSmsRegistrationSyntax();
            AppUtils.sendSms(context, smsText + " " + phone);
        }

        /**
         * Logs an analytics event with both numbers, shows the shared loading dialog and calls the
         * server. The success and failure callbacks both dismiss that dialog before doing anything
         * else.
         */
        private void addMember(String phoneNumberAdmin, String phoneNumberSub) {
            Bundle params = new Bundle();
            params.putString("phonenumber_admin", phoneNumberAdmin);
            params.putString("phonenumber_subscriber", phoneNumberSub);
            AnalyticsHelper.getInstance().logEvent("add_member", params);

            LoadingDialogHelper.getInstance(context).showDialog();
            ServiceHelper.getDefault().addsNewMember(phoneNumberAdmin, phoneNumberSub, new ReceiveServiceInterface() {
                @Override
                public void receiveServiceSuccess(ReceiverServiceResponseEnvelope receiverServiceResponseEnvelope) {

                    LoadingDialogHelper.getInstance(context).dismissDialog();

                    // A null envelope only dismisses the loading dialog, and no result dialog
                    // appears.
                    if (receiverServiceResponseEnvelope != null) {
                        // The response message is read from the envelope body and trimmed, and the
                        // branches below match result codes within it by substring.
                        String messageResponse =
                                receiverServiceResponseEnvelope
                                        .getReceiverServiceResponseBody()
                                        .getReceiverServiceResponse().getRespondMessage().trim();
                        ErrorLogger.logError(messageResponse);
                        // Timeout is checked before any result code, so a message that contains
                        // both REQUEST_TIMEOUT and another code shows the busy dialog.
                        if (messageResponse.contains("REQUEST_TIMEOUT")) {
                            AppDialogs.showMessageDialog(
                                    context,
                                    context.getString(R.string.error),
                                    context.getString(R.string.system_is_busy), null
                            );
                        } else {
                            // The title defaults to error with no dismiss action; only the success
                            // branch replaces both.
                            String result;
                            String title = context.getString(R.string.error);
                            AppDialogs.DismissListener listener = null;
                            // Codes are tested in order with contains, so the first match wins.
                            // Each branch strips its 'CODE:' prefix and trims, so
                            // 'MBIZFA_ADD_EXIST: Already added' becomes 'Already added'.
                            if (messageResponse.contains("MBIZFA_ADDSUCC")) {
                                Bundle args = new Bundle();
                                args.putString("phonenumber_admin", phoneNumberAdmin);
                                args.putString("phonenumber_subscriber", phoneNumberSub);
                                AnalyticsHelper.getInstance().logEvent("add_member_successed", args);

                                result = messageResponse
                                        .replace("MBIZFA_ADDSUCC:", "")
                                        .trim();
                                title = context.getString(R.string.success);
                                // On success, closing the dialog calls the refresh listener if one
                                // is set.
                                listener = () -> notifyRefresh();
                            } else if (messageResponse.contains("MBIZFA_ADD_NOHAVENEN")) {
                                result = messageResponse
                                        .replace("MBIZFA_ADD_NOHAVENEN:", "")
                                        .trim();
                            } else if (messageResponse.contains("ISDN_RECEIVER_CHANGOI")) {
                                result = messageResponse
                                        .replace("ISDN_RECEIVER_CHANGOI:", "")
                                        .trim();
                            } else if (messageResponse.contains("MBIZFA_ADD_WAITADMIN")) {
                                result = messageResponse
                                        .replace("MBIZFA_ADD_WAITADMIN:", "")
                                        .trim();
                                // The waiting-for-admin code gets a confirmation title instead of
                                // the error title.
                                title = context.getString(R.string.req_confirm);
                            } else if (messageResponse.contains("MBIZFA_ADD_EXIST")) {
                                result = messageResponse
                                        .replace("MBIZFA_ADD_EXIST:", "")
                                        .trim();
                            } else {
                                // Any other message goes through StringUtils.getValueAfterColon,
                                // with the add-member-failed string passed as its default.
                                result = StringUtils.getValueAfterColon(messageResponse, context.getString(R.string.add_member_failed));
                            }

                            AppDialogs.showMessageDialog(context, title, result, listener);
                        }
                    }
                }

                @Override
                public void receiveServiceFail(String error) {
                    LoadingDialogHelper.getInstance(context).dismissDialog();
                    // Transport failures ignore the error text and show the generic
                    // add-member-failed message.
                    AppDialogs.showMessageDialog(context, context.getString(R.string.error), context.getString(R.string.add_member_failed), null);
                }

                @Override
                public void requestFinish() {
                    // Finish and unauthorized handling are passed to CallbackHelper along with
                    // this callback.
                    CallbackHelper.onRequestFinish(this);
                }

                @Override
                public void unauthorized() {
                    CallbackHelper.onUnauthorized(this);
                }

                // Reads the adapter's refreshListener when the dialog closes, so a listener set
                // after binding is still used.
                private void notifyRefresh() {
                    if (refreshListener != null)
                        refreshListener.onRefresh();
                }
            });
        }
    }

    /**
     * Static holder whose views are looked up once with findViewById; the adapter's
     * onBindChildViewHolder fills them.
     */
    public static class ChildViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {

        private final LinearLayout resourcesLayout;
        private final CustomSmallProgressBar groupCallBar;
        private final CustomSmallProgressBar internalVoiceBar;
        private final CustomSmallProgressBar externalVoiceBar;
        private final CustomSmallProgressBar dataBar;

        private final TextView firstNameText;

        private final TextView lastNameText;

        private final AppCompatTextView phoneText, detailText;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            this.firstNameText = itemView.findViewById(R.id.tv_first_name);
            this.lastNameText = itemView.findViewById(R.id.tv_last_name);
            this.phoneText = itemView.findViewById(R.id.textPhone);
            this.detailText = itemView.findViewById(R.id.textDetail);
            groupCallBar = itemView.findViewById(R.id.progress_bar_group_call);
            internalVoiceBar = itemView.findViewById(R.id.progress_bar_voice_internal);
            externalVoiceBar = itemView.findViewById(R.id.progress_bar_voice_external);
            dataBar = itemView.findViewById(R.id.progress_bar_data);
            resourcesLayout = itemView.findViewById(R.id.ll_list_Resources);
        }

        /**
         * Progress is set before the maximum. The group-call bar receives -1 as its maximum, and
         * that value goes to CustomSmallProgressBar unchanged.
         */
        public void setUsage(CustomSmallProgressBar progressBar, double use, double limit) {
            progressBar.setProgress(use);
            progressBar.setMax(limit);
        }

        /**
         * An inactive row disables all four bars, marks detailText activated and greys the phone
         * text; an active row does the reverse. Both branches set every one of these properties,
         * so a recycled row does not keep the previous contact's state.
         */
        public void setActive(final Context context, final boolean active) {
            if (!active) {
                groupCallBar.setActive(false);
                internalVoiceBar.setActive(false);
                externalVoiceBar.setActive(false);
                dataBar.setActive(false);
                detailText.setActivated(true);
                phoneText.setTextColor(context.getColor(R.color.color_dark_gray));
            } else {
                groupCallBar.setActive(true);
                internalVoiceBar.setActive(true);
                externalVoiceBar.setActive(true);
                dataBar.setActive(true);
                detailText.setActivated(false);
                phoneText.setTextColor(context.getColor(R.color.color_black));
            }

        }
    }

    /**
     * Fills one contact row: the name line, four usage bars, the active state, the admin-only
     * sections, the phone line and two tap listeners. The contact comes from contactInfo.contacts
     * at childIndex, the same list ContactGroupItem.getItemCount counts.
     */
    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int flatPosition, ExpandableGroup group, int childIndex) {
        ContactResponse contactDetail = ((ContactGroupItem) group).contactInfo.contacts.get(childIndex);
        SubscriberLimitationsResponseReturn subscriberLimitations = contactDetail.getLimitations();

        // With both names empty, the display name is shown as a local number: the first '84' is
        // removed and '0' is put in front, so '84912345678' becomes '0912345678'.
        if (contactDetail.getFirstName().equals("") && contactDetail.getLastName().equals("")) {
            String phone = "0" + contactDetail.getDisplayName().replaceFirst("84", "");

            // A ten-digit result is formatted for display; any other length is shown as built.
            if(phone.length() ==10){
                childViewHolder.firstNameText.setText(AppUtils.formatDisplayNumber(phone));
            }else {
                childViewHolder.firstNameText.setText(phone);
            }

            if (subscriberLimitations != null) {
                String.valueOf(subscriberLimitations.getOnnetUsed());
            }
        } else {
            String name = contactDetail.getFirstName() + " " + contactDetail.getLastName();
            childViewHolder.firstNameText.setText(name);
            if (subscriberLimitations != null) {
                String.valueOf(subscriberLimitations.getOnnetUsed());
            }
        }

        // Without limitations the bars are left untouched and keep whatever values this holder
        // last received.
        if (subscriberLimitations != null) {
            // ONNET
            double used = subscriberLimitations.getOnnetUsed();
            // The group-call bar always gets -1 as its limit, and no company fallback applies to
            // it.
            childViewHolder.setUsage(childViewHolder.groupCallBar, used, -1);

            // RALRERIO
            used = subscriberLimitations.getRalrerioUsed();
            double limit = subscriberLimitations.getRalrerioPomLimit();
            // A negative subscriber limit falls back to the company limit when company limits are
            // set, so -1 with a company limit of 500 gives 500. Without company limits, -1 is
            // passed on.
            if (limit < 0 && companyLimitations != null) {
                limit = companyLimitations.getResponseBody().getCompanyTrafficLimitations().getReponseReturn().getRalrerioPomLimit();
            }
            childViewHolder.setUsage(childViewHolder.internalVoiceBar, used, limit);

            // OTHER
            used = subscriberLimitations.getOtherUsed();
            limit = subscriberLimitations.getOtherPomLimit();
            // The same fallback as the internal-voice bar, using the company's other-traffic
            // limit.
            if (limit < 0 && companyLimitations != null) {
                limit = companyLimitations.getResponseBody().getCompanyTrafficLimitations().getReponseReturn().getOtherPomLimit();
            }
            childViewHolder.setUsage(childViewHolder.externalVoiceBar, used, limit);

            // DATA
            used = subscriberLimitations.getDataUsed();
            limit = subscriberLimitations.getDataPomLimit();
            // The same fallback again, using the company's data limit.
            if (limit < 0 && companyLimitations != null) {
                limit = companyLimitations.getResponseBody().getCompanyTrafficLimitations().getReponseReturn().getDataPomLimit();
            }
            childViewHolder.setUsage(childViewHolder.dataBar, used, limit);

        }

        // Without a status the row keeps its previous active state. With a status, only exactly
        // 'ok' after trimming counts as active, so 'OK' shows the row as inactive.
        SubscriberStatusResponseReturn status = contactDetail.getStatus();
        if (status != null) {
            String subStatus = status.getSubscriptionStatus();
            childViewHolder.setActive(context, subStatus.trim().equals("ok"));
        }

        // Non-admins see neither the usage bars nor the detail link.
        childViewHolder.resourcesLayout.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        childViewHolder.detailText.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        // The phone line uses the same 84-to-0 conversion and ten-digit formatting as the name
        // line.
        if (contactDetail.getDisplayName() != null && !contactDetail.getDisplayName().equals("")) {
            String phone = "0" + contactDetail.getDisplayName().replaceFirst("84", "");

            if(phone.length() ==10){
                childViewHolder.phoneText.setText(AppUtils.formatDisplayNumber(phone));
            }else {
                childViewHolder.phoneText.setText(phone);
            }

            // A null first name shows the formatted phone in the last-name field.
            if (contactDetail.getFirstName() == null) {
                childViewHolder.lastNameText.setText(AppUtils.formatDisplayNumber(phone));
            } else if (!contactDetail.getFirstName().equals("")) {
            }
        }
        // Both listeners capture this row's contact and are replaced on every bind, so a recycled
        // row acts on its current contact.
        childViewHolder.phoneText.setOnClickListener(v -> dialPhone(contactDetail, v));

        childViewHolder.detailText.setOnClickListener(imageView -> {
            onUpdatePackage(contactDetail, imageView);
        });
    }

    private void dialPhone(ContactResponse contactDetail, View v) {
        // The dialled number comes from the trimmed display name through formatDialNumber, not
        // from the converted local number shown on screen.
        final String phoneNumber = AppUtils.formatDialNumber(contactDetail.getDisplayName().trim());
        // The dialled number is stored in AppConstants.dialedNumber before the dialer opens.
        AppConstants.dialedNumber = phoneNumber;
        AppUtils.dialNumber(context, phoneNumber);
    }

    /**
     * Passes the contact to the action listener only when a listener is set and the subscription
     * status is 'ok' after trimming, the same test setActive uses.
     */
    private void onUpdatePackage(ContactResponse contactDetail, View v) {
        if (actionListener == null) return;
        if (contactDetail.getStatus() != null && contactDetail.getStatus().getSubscriptionStatus().trim().equals("ok")) {
            actionListener.onContactLoaded(contactDetail);
        }
    }

    public void setActionListener(final ContactListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Rows are not rebound here; the value is read when an add-member number is confirmed.
     */
    public void setPackagePlans(ResponsePackagePlans packagePlans) {
        this.packagePlans = packagePlans;
    }

    @Override
    public void onBindGroupViewHolder(ParentViewHolder parentViewHolder, int flatPosition, ExpandableGroup group) {
        // Each group must be a ContactGroupItem; any other ExpandableGroup type throws
        // ClassCastException.
        ContactGroup group_info = ((ContactGroupItem) group).contactInfo;
        parentViewHolder.bind(context, group_info, isAdmin, refreshListener);
    }

    /**
     * Read only when an add-member success dialog closes, so it can be set after rows are bound.
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Finds each group whose ContactGroup name equals the title exactly and expands its header if
     * the header is on screen.
     */
    public void refreshGroupByTitle(String title) {
        for (int i = 0; i < getGroups().size() - 1; i++) {
            if (getGroups().get(i) instanceof ContactGroupItem && ((ContactGroupItem) getGroups().get(i)).contactInfo.name.equals(title)) {
                // Converts the group index into its flat adapter position, which moves down by the
                // child count of every expanded group above it.
                int flatPosition = expandableList.getFlattenedGroupIndex(com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition.obtain(com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition.GROUP, i, -1, -1));
                // Only holders that are currently laid out are found; off-screen groups return
                // null and are skipped.
                ParentViewHolder groupViewHolder = (ParentViewHolder) recyclerView.findViewHolderForAdapterPosition(flatPosition);
                // Calls expand(), which rotates the arrow and also stores the group as expanded.
                if (groupViewHolder != null) groupViewHolder.expand();
            }
        }
    }
}
