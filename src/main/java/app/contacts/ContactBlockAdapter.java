/*
 * Shows blocked contacts as swipeable rows with plain names and handles unblocking. A tap on the
 * row surface goes straight to the ContactRemoveListener. The unblock button opens a confirm
 * dialog whose onEnd waits 50 ms on a Timer thread and then asks ContactManager to remove the
 * block. Errors go to ContactBlockListener.onError and the dismiss callback goes only to
 * onChanged. The adapter's list changes only through replaceContacts.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import app.core.AppUtils;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.contacts2.AppDialogs;
import app.contacts2.ContactManager;

import contactblock.BlockNumberListener;

import vn.ralrerio.main.models.ContactBlock;
import vn.ralrerio.mfamily.R;

public class ContactBlockAdapter extends RecyclerSwipeAdapter<ContactBlockAdapter.ContactBlockViewHolder> {

    private Context context;
    /**
     * Held by reference; replaceContacts clears and refills this same list, so it must be mutable,
     * and the caller's list changes with it.
     */
    private List<ContactBlock> contacts;
    ContactBlockListener listener;
    private ContactRemoveListener removeListener;

    public ContactBlockAdapter(Context context, List<ContactBlock> contacts) {
        this.context = context;
        this.contacts = contacts;
        // RecyclerView accepts this only before observers are registered, so it has to be set here
        // in the constructor.
        setHasStableIds(true);
    }

    private void onRemoveClicked(ContactBlock item, View view) {
        if (removeListener != null) {
            removeListener.onRemove(item);
        }
    }

    /**
     * The title falls back to the number when the name is null or blank.
     */
    private void showUnblockDialog(ContactBlock contact, ContactBlockViewHolder holder, View view) {
        AppDialogs.showTwoButtonDialog(context,
                contact.getName() != null && !AppUtils.isBlank(contact.getName()) ? contact.getName() : contact.getNumber()
                , context.getText(R.string.you_sure_want_to_unblock_this_contact).toString()
                , context.getText(R.string.cancel).toString()
                , context.getText(R.string.yes).toString()
                , false
                , false
                , new AppDialogs.TwoButtonListener() {
                    @Override
                    public void onEnd() {
                        holder.swipeLayout.close();
                        // The removal waits 50 ms on a fresh Timer thread after the row is asked
                        // to close.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Cancelling inside the task lets the Timer's thread end after
                                // this one run.
                                timer.cancel();
                                ContactManager.peekInstance().removeContactBlock(contact, new BlockNumberListener() {
                                    @Override
                                    public void onQueryChanged(String error) {
                                        if (listener != null) {
                                            listener.onError(error);
                                        }
                                    }

                                    @Override
                                    public void onDismiss() {
                                        // This callback leaves the list and rows as they are; only
                                        // onChanged fires, and only when a listener is set.
                                        if (listener != null) {
                                            listener.onChanged();
                                        }
                                    }
                                });
                            }
                        }, 50);
                    }

                    @Override
                    public void onStart() {
                        holder.swipeLayout.close();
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
    public long getItemId(int position) {
        // Ids equal positions, so an id follows a slot, not a contact: after a removal, the
        // contact below takes over the removed one's id.
        return position;
    }

    @Override
    public void onBindViewHolder(ContactBlockViewHolder holder, int position) {
        ContactBlock contactBlock = contacts.get(position);
        holder.titleView.setText(contactBlock.getName());
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Dropping the listener added on an earlier bind keeps a recycled holder at one swipe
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
                // A row still fully open when the finger is released is closed again.
                if (layout.getOpenStatus() == SwipeLayout.Status.Open) {
                    layout.close();
                }
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onStartOpen(SwipeLayout layout) {

            }
        };
        holder.swipeLayout.addSwipeListener(holder.swipeListener);
        // Both click listeners are reset on each bind so they refer to the contact now shown.
        holder.swipeLayout.getSurfaceView().setOnClickListener((view) -> onRemoveClicked(contactBlock, view));
        holder.unblockView.setOnClickListener((view) -> {
            showUnblockDialog(contactBlock, holder, view);
        });
        // Lets the swipe item manager track this row's open state by position.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public ContactBlockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactBlockViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contact_block, parent, false));
    }

    public static class ContactBlockViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        SwipeLayout swipeLayout;
        private AppCompatTextView unblockView;
        SwipeLayout.SwipeListener swipeListener;

        public ContactBlockViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.txtTitle);
            this.swipeLayout = itemView.findViewById(R.id.swipe);
            this.unblockView = itemView.findViewById(R.id.txtUnblock);
        }
    }

    public void setListener(ContactBlockListener listener) {
        this.listener = listener;
    }

    public void setUnblockListener(ContactRemoveListener unblockListener) {
        this.removeListener = unblockListener;
    }

    /**
     * Passing the adapter's own list here would clear it before copying, leaving zero rows.
     */
    public void replaceContacts(List<ContactBlock> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        notifyDataSetChanged();
    }

    /**
     * onError gets the removal error text, and onChanged fires from ContactManager's onDismiss
     * callback.
     */
    public interface ContactBlockListener {
        void onError(String error);

        void onChanged();
    }

    public interface ContactRemoveListener {
        void onRemove(ContactBlock object);
    }
}
