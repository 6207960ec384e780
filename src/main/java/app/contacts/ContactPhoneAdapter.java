/*
 * Lists the phone numbers of one contact, one per row, showing each as cleaned and then formatted
 * text. The adapter itself serves as the click listener, and it gives itself to each holder during
 * binding. A row click looks the entry up again by adapter position, normalizes its raw number,
 * stores it in AppConstants.dialedNumber and copies it.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import app.callbacks.ItemClickListener;

import appconfig.AppConstants;

import contactdata.ContactEntry;

import java.util.List;

import vn.ralrerio.mfamily.R;

/**
 * Implements ItemClickListener so that every row reports clicks back to this adapter's
 * onItemClick.
 */
public class ContactPhoneAdapter extends RecyclerView.Adapter<ContactPhoneAdapter.PhoneViewHolder> implements ItemClickListener {

    private ContactEntry selected;
    private List<ContactEntry> items;
    private Context context;

    public ContactPhoneAdapter(Context context, List<ContactEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position) {
        String number = items.get(position).getPhoneNumber();
        // Stores the normalized number in the shared AppConstants.dialedNumber and copies that
        // same value, not the formatted text shown in the row.
        String phoneNumber = AppConstants.dialedNumber = AppUtils.normalizePhoneNumber(number);
        AppUtils.copyPhoneNumber(context, phoneNumber);
    }

    /**
     * An inner class, so each holder is tied to its adapter instance.
     */
    public class PhoneViewHolder extends RecyclerView.ViewHolder {

        TextView phoneText;
        ItemClickListener listener;

        public PhoneViewHolder(@NonNull View itemView) {
            super(itemView);
            phoneText = itemView.findViewById(R.id.text_phone_number);
            // The click is forwarded through the listener, which is set in onBindViewHolder, so a
            // row only becomes clickable once it has been bound.
            itemView.setOnClickListener(v -> onPhoneClicked(v));
        }

        /**
         * getAdapterPosition gives the row's current position, so the click resolves to the entry
         * shown now even after the list has shifted.
         */
        private void onPhoneClicked(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }

        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneViewHolder holder, int position) {
        ContactEntry item = items.get(position);
        selected = item;
        // The shown text is cleaned first and then formatted, while a click copies the normalized
        // raw number instead.
        String phone = AppUtils.cleanPhoneNumber(item.getPhoneNumber());
        phone = AppUtils.formatPhoneNumber(phone);
        holder.phoneText.setText(phone);
        holder.setListener(this);
    }

    @NonNull
    @Override
    public PhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_detail_phone, parent, false);
        return new PhoneViewHolder(view);
    }
}
