/*
 * Shows a list of contacts as rows, each with a display name that can highlight the search text,
 * an optional label tag, a reformatted phone number and, for users whose stored role is 1, usage
 * bars and a detail link. onBindViewHolder builds each row from the ContactResponse at that
 * position and reads company-wide limits as fallbacks once setCompanyLimitations has supplied
 * them. Clicking the phone copies its shown text and writes it to the shared
 * AppConstants.dialedNumber, while clicking the detail text hands the contact to the listener set
 * through setListener. The search text is fixed for the adapter's lifetime, so a new search needs
 * a new adapter.
 */
package app.contacts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import app.callbacks.ContactListener;

import app.storage.AppPreferences;

import appconfig.AppConstants;

import java.util.List;

import vn.ralrerio.main.commom.customview.CustomSmallProgressBar;
import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_charging_status.SubscriberStatusResponseReturn;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseReturn;
import vn.ralrerio.mfamily.R;

/**
 * Rows are views inflated from item_contact_second and held by ContactViewHolder; contacts may be
 * null, which getItemCount treats as an empty list.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    private final Context context;
    private final List<ContactResponse> contacts;
    private final String searchText;
    private ContactListener listener;
    /**
     * Null until setCompanyLimitations is called, so rows bound before that get no company
     * fallback for missing subscriber limits.
     */
    private CompanyLimitationsResponseEnvelope companyLimitations;

    public ContactAdapter(Context context, List<ContactResponse> contacts, String searchText) {
        this.context = context;
        this.contacts = contacts;
        this.searchText = searchText;
    }

    /**
     * Copies the text the phone view shows at click time, which is the formatted form when it was
     * reformatted below. It also stores that text in the shared AppConstants.dialedNumber.
     */
    private void copyPhone(ContactViewHolder holder, View v) {
        String phone = AppConstants.dialedNumber = holder.phoneText.getText().toString().trim();
        AppUtils.copyPhoneNumber(context, phone);
    }

    /**
     * The view argument is ignored, and a click does nothing if no listener has been set.
     */
    private void onContactClick(ContactResponse contact, View v) {
        if (listener != null) {
            listener.onContactLoaded(contact);
        }
    }

    /**
     * Looks up every child view once per inflated row so that binding only sets values.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        private final TextView firstNameText, lastNameText, tagText;
        private final AppCompatTextView phoneText, detailText;
        private final CustomSmallProgressBar groupCallBar, internalVoiceBar, externalVoiceBar, dataBar;
        private final LinearLayout resourcesLayout;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            firstNameText = itemView.findViewById(R.id.tv_first_name);
            lastNameText = itemView.findViewById(R.id.tv_last_name);
            phoneText = itemView.findViewById(R.id.textPhone);
            tagText = itemView.findViewById(R.id.tv_cheo);
            groupCallBar = itemView.findViewById(R.id.progress_bar_group_call);
            internalVoiceBar = itemView.findViewById(R.id.progress_bar_voice_internal);
            externalVoiceBar = itemView.findViewById(R.id.progress_bar_voice_external);
            dataBar = itemView.findViewById(R.id.progress_bar_data);
            detailText = itemView.findViewById(R.id.textDetail);
            resourcesLayout = itemView.findViewById(R.id.ll_list_Resources);
        }

        /**
         * An inactive row turns all four bars inactive, marks the detail text as activated and
         * grays the phone; an active row reverses each of these, so a recycled row never keeps the
         * previous contact's state.
         */
        public void setActiveState(Context context, boolean isActive) {
            if (!isActive) {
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

        /**
         * Sets the progress value first and the maximum second.
         */
        public void bindProgress(CustomSmallProgressBar progressBar, double progress, double max) {
            progressBar.setProgress(progress);
            progressBar.setMax(max);
        }
    }

    @Override
    public int getItemCount() {
        if (contacts == null) {
            return 0;
        } else {
            return contacts.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        ContactResponse contact = contacts.get(position);
        // Builds the display name from whichever name parts are present, for example first "An"
        // with no last name gives "An", and with neither part the phone number is used instead.
        String fullName = null;
        if (contact.getFirstName() != null && contact.getLastName() != null) {
            fullName = (contact.getFirstName() + " " + contact.getLastName());
        }
        if (contact.getFirstName() == null && contact.getLastName() != null) {
            fullName = contact.getLastName();
        }
        if (contact.getFirstName() != null && contact.getLastName() == null) {
            fullName = contact.getFirstName();
        }
        if (contact.getFirstName() == null && contact.getLastName() == null) {
            fullName = contact.getPhoneNumber();
        }
        // An empty label hides the tag view; the label must not be null, because equals is called
        // on it.
        if (!contact.getLabel().equals("")) {
            holder.tagText.setVisibility(View.VISIBLE);
        } else {
            holder.tagText.setVisibility(View.GONE);
        }
        // Highlighting is tried only when both the search text and the name are non-empty;
        // otherwise the else branch shows the name, or the phone number if no name was found.
        if (searchText != null
                && !AppUtils.isEmpty(searchText) &&
                fullName != null && !AppUtils.isEmpty(fullName)) {
            try {
                // Matching ignores case and accepts either the raw search text or its
                // AppUtils.normalizeSearchText form.
                if (fullName.toLowerCase().contains(searchText.toLowerCase()) ||
                        fullName.toLowerCase().contains(AppUtils.normalizeSearchText(searchText).toLowerCase())) {
                    final Spannable builder = new SpannableStringBuilder(fullName);
                    final ForegroundColorSpan redColor = new ForegroundColorSpan(Color.RED);
                    final StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    // The start index comes from the raw search text first and falls back to the
                    // normalized form; for "Nguyen An" and the search "an", indexOf gives 7, so
                    // the span covers 7 to 9 and colors "An" red.
                    int startPos = fullName.toLowerCase().indexOf(searchText.toLowerCase());
                    if (startPos == -1) {
                        startPos = fullName.toLowerCase().indexOf(AppUtils.normalizeSearchText(searchText).toLowerCase());
                    }
                    // The span length is taken from the raw search text in both cases.
                    builder.setSpan(redColor, startPos, startPos + searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(styleSpan, startPos, startPos + searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.firstNameText.setText(builder);
                } else if (AppUtils.isEmpty(fullName)) {
                    holder.firstNameText.setText(contact.getPhoneNumber());
                } else {
                    holder.firstNameText.setText(fullName);
                }
            } catch (Exception ex) {
                if (AppUtils.isEmpty(fullName)) {
                    holder.firstNameText.setText(contact.getPhoneNumber());
                } else {
                    holder.firstNameText.setText(fullName);
                }
            }
        } else {
            if (fullName == null || AppUtils.isEmpty(fullName)) {
                holder.firstNameText.setText(contact.getPhoneNumber());
            } else {
                holder.firstNameText.setText(fullName);
            }
        }
        // The label goes in the second line for now; the phone block below can replace it when the
        // contact has no first name.
        holder.lastNameText.setText(contact.getLabel());
        // Raw number shown first; when the number is non-empty the block below overwrites it with
        // the reformatted form.
        holder.phoneText.setText(contact.getPhoneNumber());
        SubscriberLimitationsResponseReturn subscriberLimitations = contact.getSubscriberLimitations();
        if (subscriberLimitations != null) {
            // The group-call bar takes only the used amount, with a fixed maximum of -1 and no
            // limit lookup.
            holder.bindProgress(holder.groupCallBar, subscriberLimitations.getOnnetUsed(), -1);
            double ralrerioUsed = subscriberLimitations.getRalrerioUsed();
            double ralrerioPomLimit = subscriberLimitations.getRalrerioPomLimit();
            // A negative subscriber limit is replaced with the company limit of the same kind if
            // company limits have been loaded, for example a subscriber limit of -1 and a company
            // limit of 300 give the bar a maximum of 300; without company limits the negative
            // value is passed on unchanged.
            if (ralrerioPomLimit < 0 && companyLimitations != null) {
                ralrerioPomLimit = companyLimitations.getResponseBody()
                        .getCompanyTrafficLimitations()
                        .getReponseReturn().getRalrerioPomLimit();
            }
            holder.bindProgress(holder.internalVoiceBar, ralrerioUsed, ralrerioPomLimit);
            double otherUsed = subscriberLimitations.getOtherUsed();
            double otherPomLimit = subscriberLimitations.getOtherPomLimit();
            if (otherPomLimit < 0 && companyLimitations != null) {
                otherPomLimit = companyLimitations.getResponseBody()
                        .getCompanyTrafficLimitations()
                        .getReponseReturn().getOtherPomLimit();
            }
            holder.bindProgress(holder.externalVoiceBar, otherUsed, otherPomLimit);
            double dataUsed = subscriberLimitations.getDataUsed();
            double dataPomLimit = subscriberLimitations.getDataPomLimit();
            if (dataPomLimit < 0 && companyLimitations != null) {
                dataPomLimit = companyLimitations.getResponseBody()
                        .getCompanyTrafficLimitations()
                        .getReponseReturn().getDataPomLimit();
            }
            holder.bindProgress(holder.dataBar, dataUsed, dataPomLimit);
        }
        SubscriberStatusResponseReturn subscriberStatus = contact.getSubscriberStatus();
        if (subscriberStatus != null) {
            String status = subscriberStatus.getSubscriptionStatus();
            // Only the status text "ok", after trimming, counts as active; any other text grays
            // the row.
            boolean isActive = status.trim().equals("ok");
            holder.setActiveState(context, isActive);
        } else {
            // A contact with no status record is drawn as active.
            holder.setActiveState(context, true);
        }
        // The role is read from AppPreferences on every bind, so a role change shows up on the
        // next rebind.
        boolean isGroupAdmin = AppPreferences.getInstance().getUserRole() == 1;
        if (isGroupAdmin) {
            holder.resourcesLayout.setVisibility(View.VISIBLE);
            holder.detailText.setVisibility(View.VISIBLE);
        } else {
            holder.resourcesLayout.setVisibility(View.GONE);
            holder.detailText.setVisibility(View.GONE);
        }
        if (contact.getPhoneNumber() != null && !contact.getPhoneNumber().equals("")) {
            // The first "84" is removed and a leading 0 added, for example "84912345678" becomes
            // "0912345678"; only a 10-character result is passed through formatPhoneNumber for
            // display.
            String phone = "0" + contact.getPhoneNumber().replaceFirst("84", "");
            if (phone.length() == 10) {
                holder.phoneText.setText(AppUtils.formatPhoneNumber(phone));
            } else {
                holder.phoneText.setText(phone);
            }
            // Without a first name the second line shows the formatted number in place of the
            // label, and this call formats the number whatever its length.
            if (contact.getFirstName() == null) {
                holder.lastNameText.setText(AppUtils.formatPhoneNumber(phone));
            } else {
                if (contact.getFirstName().equals("")) {
                }
            }
        }
        // Listeners are set again on every bind so that the lambdas capture the contact now bound
        // to this recycled holder.
        holder.phoneText.setOnClickListener(v -> copyPhone(holder, v));
        holder.detailText.setOnClickListener(v -> onContactClick(contact, v));
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_second, parent, false);
        return new ContactViewHolder(view);
    }

    /**
     * Rebinds every row so that the new company limits fill in the missing subscriber limits.
     */
    public void setCompanyLimitations(CompanyLimitationsResponseEnvelope companyLimitations) {
        this.companyLimitations = companyLimitations;
        notifyDataSetChanged();
    }

    public void setListener(ContactListener listener) {
        this.listener = listener;
    }
}
