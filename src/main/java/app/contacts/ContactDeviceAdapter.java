/*
 * Shows device contacts as swipeable rows that reveal a delete button. A tap on a row's surface
 * posts an OPEN_CONTACT_DETAIL event with the contact on the default EventBus. A tap on the delete
 * button opens a two-button dialog whose DeleteConfirmListener closes the row and, when confirmed,
 * asks ContactManager to delete by phone number on a Timer thread. The library's item manager
 * tracks each row's open or closed swipe state and finds the swipe view through
 * getSwipeLayoutResourceId.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import app.contacts2.AppDialogs;
import app.contacts2.ContactManager;
import app.core.TaggedValue;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.ralrerio.main.models.ContactObject;
import vn.ralrerio.mfamily.R;

public class ContactDeviceAdapter extends RecyclerSwipeAdapter<ContactDeviceAdapter.ContactViewHolder> {

    private Context context;
    /**
     * A synchronized list, because it may be read and changed from different threads, with
     * setContacts changing it on the caller's thread.
     */
    List<ContactObject> contacts = Collections.synchronizedList(new ArrayList<ContactObject>());

    public ContactDeviceAdapter(Context context) {
        this.context = context;
        setHasStableIds(true);
    }

    public void setContacts(List<ContactObject> contacts) {
        this.contacts.clear();
        // The argument's contents are copied into the held synchronized list, so the field keeps
        // the same object; every row is then redrawn.
        this.contacts.addAll(contacts);
        notifyDataSetChanged();
    }

    private void confirmDelete(ContactViewHolder viewHolder, int position, View view) {
        // The DeleteConfirmListener is built as an argument before the dialog is shown, so the
        // contact it will delete is fixed at that moment. The title, message and the cancel and
        // yes labels all come from string resources.
        AppDialogs.showTwoButtonDialog(context, context.getText(R.string.delete_contact).toString(), context.getText(R.string.you_sure_want_to_delete_this_contact).toString(), context.getText(android.R.string.cancel).toString(), context.getText(android.R.string.yes).toString(), false, false, new DeleteConfirmListener(this, viewHolder, position));
    }

    private static void openContactDetail(ContactObject contact, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue("OPEN_CONTACT_DETAIL", contact, null));
    }

    @Override
    public long getItemId(int position) {
        // With stable ids switched on in the constructor, a row's id is just its index, so after
        // setContacts a different contact at index 3 still gets id 3.
        return position;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder viewHolder, int position) {
        ContactObject contact = contacts.get(position);
        viewHolder.title.setText(contact.getName());
        // In PullOut mode the bottom view slides in alongside the surface instead of lying
        // underneath it.
        viewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Each bind replaces the listener attached by the previous bind. Only onHandRelease does anything.
        viewHolder.swipeLayout.removeSwipeListener(viewHolder.swipeListener);
        viewHolder.swipeLayout.addSwipeListener(viewHolder.swipeListener = new SwipeLayout.SwipeListener() {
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
            public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {
                // If the row reports Open at the moment the finger lifts, it is closed right away.
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close();
                }
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onStartOpen(SwipeLayout layout) {

            }
        });

        // The lambda captures this bind's contact, and rebinding the holder replaces the listener.
        viewHolder.swipeLayout.getSurfaceView().setOnClickListener(view -> openContactDetail(contact, view));
        // The bind-time position goes to DeleteConfirmListener, which uses it to look up the
        // contact when the delete button is pressed.
        viewHolder.deleteButton.setOnClickListener(view -> confirmDelete(viewHolder, position, view));
        // The item manager restores or resets this position's open state, because a recycled view
        // may still carry another row's swipe state.
        mItemManger.bindView(viewHolder.itemView, position);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View contactView = LayoutInflater.from(context)
                .inflate(R.layout.item_contact_device, viewGroup,
                        false);

        return new ContactViewHolder(contactView);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        SwipeLayout swipeLayout;
        private TextView deleteButton;
        /**
         * Kept so that the next bind can remove the listener it replaces.
         */
        SwipeLayout.SwipeListener swipeListener;

        public ContactViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            swipeLayout = itemView.findViewById(R.id.swipe);
            deleteButton = itemView.findViewById(R.id.tvDelete);
        }
    }

    /**
     * Both buttons call close() on the row's swipe layout. Only the positive button goes on to delete.
     */
    class DeleteConfirmListener implements AppDialogs.TwoButtonListener {
        final ContactDeviceAdapter adapter;
        final ContactViewHolder holder;
        final int position;
        final ContactObject contact;
        Timer timer;

        DeleteConfirmListener(ContactDeviceAdapter adapter, ContactViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
            // Because the lookup happens here, a position beyond the list throws before the dialog
            // appears.
            this.contact = adapter.contacts.get(position);
        }

        @Override
        public void onStart() {
            holder.swipeLayout.close();
        }

        @Override
        public void onEnd() {
            holder.swipeLayout.close();
            // Deletion runs 50 ms later on a new Timer thread, not the UI thread, after close() has
            // been called. Each confirmation creates its own Timer.
            timer = new Timer();
            // The task holds this listener so that it can reach both the contact and this Timer.
            timer.schedule(new ContactRemovalTask(this), 50);
        }

        class ContactRemovalTask extends TimerTask {
            final DeleteConfirmListener listener;

            ContactRemovalTask(DeleteConfirmListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                try {
                    // The phone number comes from the contact's first entry. A contact with no
                    // entries makes get(0) throw IndexOutOfBoundsException on the timer thread.
                    ContactManager.peekInstance().deleteRawContact(listener.contact.getEntries().get(0).getPhoneNumber());
                } finally {
                    // Cancelling in finally ends this one-shot Timer's thread, whether or not the
                    // delete threw.
                    listener.timer.cancel();
                }
            }
        }
    }
}
