/*
 * Supplies sticky section headers for contacts. Each position's note string is shown in an
 * item_section header, and its hash is the header id, so neighbouring contacts with equal notes
 * share one header. Unlike the block header adapter, setContacts keeps the caller's list object
 * itself.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.List;

import vn.ralrerio.main.models.ContactObject;
import vn.ralrerio.mfamily.R;

public class ContactSectionAdapter implements StickyHeadersAdapter<ContactSectionAdapter.ContactSectionViewHolder> {
    private static boolean indentSections = false;
    private List<ContactObject> contacts;

    public ContactSectionAdapter(List<ContactObject> contacts) {
        this.contacts = contacts;
    }

    @Override
    public long getHeaderId(int position) {
        // An out-of-range position gets id 0 instead of throwing.
        if (position < contacts.size()) {
            return contacts.get(position).note.hashCode();
        }
        return 0;
    }

    @Override
    public ContactSectionViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section, parent, false);
        return new ContactSectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactSectionViewHolder holder, int position) {
        if (position < contacts.size()) {
            holder.sectionText.setText(contacts.get(position).note);
            if (indentSections) {
                // setPadding takes raw pixels, so the 25 is not scaled for screen density.
                holder.sectionText.setPadding(25, 0, 0, 0);
            }
            holder.itemView.setTag(contacts.get(position).note);
        }

    }

    public void setContacts(List<ContactObject> contacts) {
        // The list is kept by reference, so later changes the caller makes to it show up in later
        // header lookups without another call.
        this.contacts = contacts;
    }

    public static class ContactSectionViewHolder extends RecyclerView.ViewHolder {
        TextView sectionText;

        public ContactSectionViewHolder(View itemView) {
            super(itemView);
            sectionText = itemView.findViewById(R.id.section_text);
        }
    }
}
