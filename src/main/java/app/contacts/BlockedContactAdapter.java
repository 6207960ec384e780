/*
 * Shows blocked contacts as swipeable rows, marks the search query in red inside each name, and
 * runs unblocking. onBindViewHolder fills a row and wires two taps: the row surface goes to
 * onRemoveClicked and the UnblockListener, and the unblock button goes to showUnblockDialog. After
 * the dialog's onEnd, a one-shot Timer asks ContactManager to drop the block. Its error callback
 * goes to the BlockedContactsListener. Its dismiss callback removes the contact from the list
 * given to the constructor, reports that list and redraws. Both listeners are set through setters
 * after construction.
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

import androidx.annotation.NonNull;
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

public class BlockedContactAdapter extends RecyclerSwipeAdapter<BlockedContactAdapter.BlockedContactViewHolder> {

    private Context context;
    /**
     * The caller's own list, held by reference: unblocking removes entries from it, so the caller
     * sees the removal too.
     */
    List<ContactBlock> blockedContacts;
    private String query;
    BlockedContactsListener listener;
    /**
     * onRemoveClicked calls this without a null check, so it has to be set through
     * setUnblockListener before a row surface can be tapped.
     */
    private UnblockListener unblockListener;

    public BlockedContactAdapter(Context context, List<ContactBlock> blockContacts, String query) {
        this.context = context;
        this.blockedContacts = blockContacts;
        this.query = query;
    }

    private void onRemoveClicked(ContactBlock item, View view) {
        // The cast requires the constructor's context to be an Activity; any other context throws
        // ClassCastException here.
        AppUtils.hideKeyboard((Activity) context);
        if (item != null) {
            unblockListener.onRemove(item);
        }
    }

    /**
     * The dialog title is the contact's name, or its number when the name is null or blank.
     */
    private void showUnblockDialog(ContactBlock contact, BlockedContactViewHolder holder, int position, View view) {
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
                        // The removal runs 50 ms later on the Timer's own background thread, after
                        // the row has been told to close.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Cancelling from inside the task makes this single run the
                                // Timer's last, so its thread ends afterwards instead of staying
                                // alive.
                                timer.cancel();
                                ContactManager.peekInstance().removeContactBlock(contact, new BlockNumberListener() {
                                    @Override
                                    public void onQueryChanged(String error) {
                                        // Removal error text goes to the listener when one is set,
                                        // and the list and rows stay unchanged.
                                        if (listener != null) {
                                            listener.onError(error);
                                        }
                                    }

                                    @Override
                                    public void onDismiss() {
                                        // Removes the contact this dialog was shown for.
                                        blockedContacts.remove(contact);
                                        if (listener != null) {
                                            // The listener gets the same list object the adapter
                                            // holds, already without the unblocked contact.
                                            listener.onBlockedContactsChanged(blockedContacts);
                                        }
                                        notifyDataSetChanged();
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
        return blockedContacts == null ? 0 : blockedContacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BlockedContactViewHolder holder, int position) {
        ContactBlock contactBlock = blockedContacts.get(position);
        // Highlighting happens only when both the query and the name are non-null and non-blank;
        // otherwise the plain name is shown.
        if (query != null && !AppUtils.isBlank(query) && contactBlock.getName() != null && !AppUtils.isBlank(contactBlock.getName())) {
            try {
                // Matching ignores case and accepts either the raw query or the query with accents
                // removed by AppUtils.removeAccents.
                if (contactBlock.getName().toLowerCase().contains(query.toLowerCase()) || contactBlock.getName().toLowerCase().contains(AppUtils.removeAccents(query).toLowerCase())) {
                    String name = contactBlock.getName();
                    SpannableStringBuilder builder = new SpannableStringBuilder(name);
                    ForegroundColorSpan redColor = new ForegroundColorSpan(Color.RED);
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    // Example: query "an" and name "Lan Anh" give "lan anh".indexOf("an") = 1, so
                    // characters 1 to 3 ("an" in "Lan") are marked; only the first match is
                    // marked.
                    int start = contactBlock.getName().toLowerCase().indexOf(query.toLowerCase());
                    if (start == -1) {
                        start = contactBlock.getName().toLowerCase().indexOf(AppUtils.removeAccents(query).toLowerCase());
                    }
                    // The span length is always query.length(), even when the accent-free form was
                    // the one found.
                    builder.setSpan(redColor, start, start + query.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(styleSpan, start, start + query.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.titleView.setText(builder);
                } else {
                    holder.titleView.setText(contactBlock.getName());
                }
            } catch (Exception e) {
                holder.titleView.setText(contactBlock.getName());
            }
        } else {
            holder.titleView.setText(contactBlock.getName());
        }
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Holders are recycled, so this flag gives each holder a single swipe listener instead of
        // one more per bind; the listener uses no row data, so one is enough.
        if (!holder.swipeListenerAdded) {
        holder.swipeListenerAdded = true;
        holder.swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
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
                // A row that is fully open when the finger lifts is closed again, so rows don't
                // stay open after a swipe.
                if (layout.getOpenStatus() == SwipeLayout.Status.Open) {
                    layout.close();
                }
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                AppUtils.hideKeyboard((Activity) context);
            }
        });
        }
        // Click listeners are replaced on every bind so they point at the contact now shown in
        // this recycled holder.
        holder.swipeLayout.getSurfaceView().setOnClickListener((view) -> onRemoveClicked(contactBlock, view));
        holder.unblockView.setOnClickListener((view) -> {
            showUnblockDialog(contactBlock, holder, position, view);
        });
        // Lets the swipe adapter's item manager track this row's open or closed state by its
        // position.
        mItemManger.bindView(holder.itemView, position);
    }

    @NonNull
    @Override
    public BlockedContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlockedContactViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contact_block, parent, false));
    }

    public static class BlockedContactViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        SwipeLayout swipeLayout;
        private AppCompatTextView unblockView;
        boolean swipeListenerAdded;

        public BlockedContactViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.txtTitle);
            this.swipeLayout = itemView.findViewById(R.id.swipe);
            this.unblockView = itemView.findViewById(R.id.txtUnblock);
        }
    }

    /**
     * Gets the removal error text, or the updated list after an unblock; both calls come from
     * ContactManager's callbacks.
     */
    public interface BlockedContactsListener {
        void onError(String error);

        void onBlockedContactsChanged(List<ContactBlock> list);
    }

    public interface UnblockListener {
        void onRemove(ContactBlock object);
    }

    public void setListener(BlockedContactsListener listener) {
        this.listener = listener;
    }

    public void setUnblockListener(UnblockListener unblockListener) {
        this.unblockListener = unblockListener;
    }
}
