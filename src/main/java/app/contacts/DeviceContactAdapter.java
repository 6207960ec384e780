/*
 * Lists device contacts as swipeable rows, marks the search query in red inside names, and offers
 * detail and delete actions. A tap on the row surface hides the keyboard and posts an
 * OPEN_CONTACT_DETAIL event with the contact on EventBus. The delete button opens a confirm
 * dialog. Its onEnd deletes the raw contact for the first entry's phone number through
 * ContactManager, removes the row from the shared list, posts that list in an
 * UPDATE_CONTACT_DEVICE_DELETE ContactGroup and redraws. The context must be an Activity, because
 * hiding the keyboard casts it.
 */
package app.contacts;

import android.app.Activity;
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
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import app.core.AppUtils;
import app.core.ContactGroup;
import app.core.TaggedValue;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import app.contacts2.AppDialogs;
import app.contacts2.ContactManager;

import org.greenrobot.eventbus.EventBus;


import vn.ralrerio.main.models.ContactObject;
import vn.ralrerio.mfamily.R;

public class DeviceContactAdapter extends RecyclerSwipeAdapter<DeviceContactAdapter.DeviceContactViewHolder> {
    private Context context;
    private String query;
    /**
     * The caller's list, held by reference; deletions remove entries from it directly.
     */
    List<ContactObject> contacts;

    public DeviceContactAdapter(Context context, List<ContactObject> contacts, String query) {
        this.context = context;
        this.contacts = contacts;
        this.query = query;
    }

    private void openContactDetail(ContactObject object, View view) {
        AppUtils.hideKeyboard((Activity) context);
        EventBus.getDefault().post(new TaggedValue("OPEN_CONTACT_DETAIL", object, null));
    }

    /**
     * position is the one captured when the row was last bound, and it is used as the index to
     * remove.
     */
    private void confirmDelete(DeviceContactViewHolder viewHolder, ContactObject object, int position, View view) {
        AppDialogs.showTwoButtonDialog(context
                , context.getText(R.string.delete_contact).toString()
                , context.getText(R.string.you_sure_want_to_delete_this_contact).toString()
                , context.getText(android.R.string.cancel).toString()
                , context.getText(android.R.string.yes).toString()
                , false
                , false
                , new AppDialogs.TwoButtonListener() {
                    @Override
                    public void onEnd() {
                        // Deletes only the raw contact of the first entry; the contact needs at
                        // least one entry.
                        ContactManager.peekInstance().deleteRawContact(object.getEntries().get(0).getPhoneNumber());
                        viewHolder.swipeLayout.close();
                        // Removal is by the bound index, not by object, so whichever contact sits
                        // at that index in the list is the one dropped.
                        contacts.remove(position);
                        // Subscribers get the same list object the adapter holds, already without
                        // the deleted contact.
                        EventBus.getDefault().post(new ContactGroup("UPDATE_CONTACT_DEVICE_DELETE", contacts));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onStart() {
                        viewHolder.swipeLayout.close();
                    }
                });
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceContactViewHolder holder, int position) {
        ContactObject contactObject = contacts.get(position);
        // Highlighting needs a non-blank query and a non-blank name; otherwise the plain name is
        // set.
        if (query != null && !AppUtils.isBlank(query) && contactObject.getName() != null && !AppUtils.isBlank(contactObject.getName())) {
            try {
                // Matches without regard to case, on either the raw query or its accent-free form
                // from AppUtils.removeAccents.
                if (contactObject.getName().toLowerCase().contains(query.toLowerCase()) || contactObject.getName().toLowerCase().contains(AppUtils.removeAccents(query).toLowerCase())) {
                    String name = contactObject.getName();
                    SpannableStringBuilder builder = new SpannableStringBuilder(name);
                    ForegroundColorSpan redColor = new ForegroundColorSpan(Color.RED);
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    // Example: query "minh" and name "Tran Minh" give "tran minh".indexOf("minh")
                    // = 5, so characters 5 to 9 are marked; the span length is always
                    // query.length().
                    int start = contactObject.getName().toLowerCase().indexOf(query.toLowerCase());
                    if (start == -1) {
                        start = contactObject.getName().toLowerCase().indexOf(AppUtils.removeAccents(query).toLowerCase());
                    }
                    builder.setSpan(redColor, start, start + query.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(styleSpan, start, start + query.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.titleView.setText(builder);
                } else {
                    holder.titleView.setText(contactObject.getName());
                }
            } catch (Exception e) {
                holder.titleView.setText(contactObject.getName());
            }
        } else {
            holder.titleView.setText(contactObject.getName());
        }
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Removing the listener from an earlier bind keeps a recycled holder at one swipe
        // listener.
        holder.swipeLayout.removeSwipeListener(holder.swipeListener);
        holder.swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                // A row still fully open when the finger lifts is closed again.
                if (layout.getOpenStatus() == SwipeLayout.Status.Open) {
                    layout.close();
                }
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Starting a swipe hides the soft keyboard.
                AppUtils.hideKeyboard((Activity) context);
            }
        };
        holder.swipeLayout.addSwipeListener(holder.swipeListener);
        holder.swipeLayout.getSurfaceView().setOnClickListener((view) -> openContactDetail(contactObject, view));
        holder.deleteButton.setOnClickListener((view) -> confirmDelete(holder, contactObject, position, view));
        // Lets the swipe item manager track the row's open state by position.
        mItemManger.bindView(holder.itemView, position);
    }

    @NonNull
    @Override
    public DeviceContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceContactViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contact_device, parent, false));
    }

    public static class DeviceContactViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        SwipeLayout swipeLayout;
        SwipeLayout.SwipeListener swipeListener;
        private LinearLayout bottomWrapper;
        private TextView deleteButton;
        private LinearLayout contactContainer;

        public DeviceContactViewHolder(@NonNull View itemView) {
            super(itemView);
            this.swipeLayout = itemView.findViewById(R.id.swipe);
            this.bottomWrapper = itemView.findViewById(R.id.bottom_wraper);
            this.deleteButton = itemView.findViewById(R.id.tvDelete);
            this.contactContainer = itemView.findViewById(R.id.ln_contact);
            this.titleView = itemView.findViewById(R.id.title);
        }
    }
}
