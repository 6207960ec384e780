/*
 * Lists the blocked contacts in a RecyclerView with sticky section headers and lets the user add a
 * new block from a floating button. initView builds the list, starts loading blocks from
 * ContactManager and wires the button. Loading turns on the progress bar, and the callback either
 * swaps in the new list or shows an empty or error message. The button first checks phone
 * permissions with Dexter through PermissionListener, which leads to the add dialog and to
 * BlockResultCallback, and that calls loadBlocks again on success.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import com.karumi.dexter.Dexter;

import app.core.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.contacts.BlockSectionAdapter;
import app.contacts.ContactBlockAdapter;

import vn.ralrerio.main.models.ContactBlock;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

import appconfig.AppConstants;

import util.DraggableFloatingButton;

import app.contacts2.ContactManager;

import contactblock.ContactBlockCallbacks;

public class ContactBlockFragment extends BaseFragment {
    @BindView(R.id.rvContactBlock)
    RecyclerView rvContactBlock;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textNoData)
    TextView textNoData;
    @BindView(R.id.fab)
    DraggableFloatingButton fab;

    /**
     * Row adapter, header adapter and sticky header decoration; all three are built in
     * setupRecyclerView and reused on every reload.
     */
    private ContactBlockAdapter adapter;
    private BlockSectionAdapter blockPresenter;
    private StickyHeadersItemDecoration touchHelper;
    /**
     * Package-visible so PermissionListener and BlockResultCallback can reach the context kept in
     * onAttach.
     */
    Context context;

    /**
     * Starts with an empty list; rows appear only once loadBlocks delivers data through
     * showBlocks.
     */
    private void setupRecyclerView() {
        ArrayList<ContactBlock> contacts = new ArrayList<>();
        adapter = new ContactBlockAdapter(context, contacts);

        rvContactBlock.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvContactBlock.setHasFixedSize(true);
        rvContactBlock.setAdapter(adapter);

        // The header adapter keeps its own copy of the blocks, so showBlocks updates it together
        // with the row adapter.
        blockPresenter = new BlockSectionAdapter(new ArrayList<>());

        // Ties the headers to the same adapter and RecyclerView; the decoration is attached here
        // and reattached on each reload.
        touchHelper = new StickyHeadersBuilder()
                .setAdapter(adapter)
                .setRecyclerView(rvContactBlock)
                .setStickyHeadersAdapter(blockPresenter)
                .build();
        rvContactBlock.addItemDecoration(touchHelper);
        adapter.notifyDataSetChanged();
        // A change reported by the adapter reloads the whole list; errors from the adapter are
        // ignored.
        adapter.setListener(new ContactBlockAdapter.ContactBlockListener() {
            @Override
            public void onChanged() {
                loadBlocks();
            }

            @Override
            public void onError(String message) {

            }
        });
        // The unblock callback opens the block's detail screen.
        adapter.setUnblockListener((cb) -> openBlockDetail(cb));
    }

    /**
     * The block is handed over through the public field, which ContactBlockDetailFragment.initView
     * reads first.
     */
    private void openBlockDetail(ContactBlock block) {
        ContactBlockDetailFragment fragment = new ContactBlockDetailFragment();
        fragment.contactBlock = block;
        addFragment(fragment, "FRAGMENT_CONTACT_BLOCK_DETAIL");
    }

    /**
     * The tapped view is not used; Dexter reports the result to a new PermissionListener for this
     * fragment.
     */
    private void checkPermissions(View buttonView) {
        Dexter
                .withActivity(getActivity())
                .withPermissions(AppConstants.READ_PHONE_STATE_PERMISSIONS)
                .withListener(new PermissionListener(this))
                .onSameThread()
                .check();
    }

    private void showBlocks(List<ContactBlock> blocks) {
        // The load callback may arrive after the view is unbound, and then the result is dropped.
        if (rvContactBlock == null) {
            return;
        }
        // detach the header decoration while the data is swapped, then attach it again
        rvContactBlock.removeItemDecoration(touchHelper);
        // Headers and rows get the same list so sections match rows.
        blockPresenter.setBlocks(blocks);
        adapter.replaceContacts(blocks);
        rvContactBlock.addItemDecoration(touchHelper);
        // Passing no error message keeps the no_data text for the case where the list is empty.
        updateEmptyState(false, null);
    }

    /**
     * Does nothing once the view is gone. A null or empty message falls back to no_data; for
     * example, (false, null) with 3 rows hides both the spinner and the text, while with 0 rows it
     * shows no_data.
     */
    private void updateEmptyState(boolean loading, String errorMessage) {
        if (getView() != null) {
            textNoData.setText(errorMessage == null || AppUtils.isEmpty(errorMessage) ? getString(R.string.no_data) : errorMessage);
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                textNoData.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                textNoData.setVisibility(View.VISIBLE);

                // The message shows only when nothing is listed, so a failed reload over existing
                // rows shows no error text.
                if (adapter.getItemCount() > 0) {
                    textNoData.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Called from initView, from the adapter listener and after a successful block; each call
     * shows the spinner until the callback arrives.
     */
    public void loadBlocks() {
        updateEmptyState(true, null);
        ContactManager.peekInstance().loadContactBlocks(new ContactBlockCallbacks() {
            @Override
            public void onContactBlocksLoaded(List<ContactBlock> blocks) {
                // A null list is treated like an empty result, without changing the current rows.
                if (blocks != null) {
                    showBlocks(blocks);
                } else {
                    updateEmptyState(false, null);
                }
            }

            @Override
            public void onError(String message) {
                // The loader's message is shown, or no_data if it is empty.
                updateEmptyState(false, message);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_block;
    }

    @Override
    protected BaseFragment.NavigationStyle getNavigationStyle() {
        return BaseFragment.NavigationStyle.None;
    }

    /**
     * The list must exist before loadBlocks, because showBlocks uses the adapter and decoration.
     */
    @Override
    protected void initView(View mainView, Bundle savedInstanceState) {
        setupRecyclerView();
        loadBlocks();
        fab.setOnClickListener((view) -> checkPermissions(view));
    }
}
