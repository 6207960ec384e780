/*
 * Runs an as-you-type contact search in a full-screen fragment and lists the matches in one
 * RecyclerView whose adapter depends on the selected tab. Each edit to the search field restarts a
 * 300 ms Timer. When the timer fires on its own thread, it refreshes the three result lists from
 * ContactManager and posts updateResults to the UI thread, which sets visibility and rebuilds the
 * adapter for tabIndex. While the fragment is started, EventBus events open the contact detail or
 * replace the device-contact results, and adapter callbacks open detail fragments. newInstance
 * passes the company limitations through the arguments Bundle, and initView reads them back.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.AppUtils;
import app.core.ContactGroup;
import app.core.TaggedValue;

import app.callbacks.ContactListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.contacts.BlockedContactAdapter;
import app.contacts.ContactAdapter;
import app.contacts.DeviceContactAdapter;
import app.contacts.ListenerDispatcher;

import app.contacts2.ContactManager;

import org.greenrobot.eventbus.ThreadMode;

import vn.ralrerio.main.models.ContactBlock;
import vn.ralrerio.main.models.ContactObject;
import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

public
class SearchFragment extends BaseFragment implements ContactListener, BlockedContactAdapter.BlockedContactsListener, BlockedContactAdapter.UnblockListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.sv_Search)
    EditText svSearch;
    @BindView(R.id.ln_search)
    LinearLayout lnSearch;
    @BindView(R.id.rvContactSearch)
    RecyclerView rvContactSearch;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.fr_searchs)
    FrameLayout frSearchs;
    @BindView(R.id.ll_click_search)
    LinearLayout llClickSearch;
    @BindView(R.id.tv_name_search_group)
    TextView tvNameSearchGroup;
    @BindView(R.id.img_cancel)
    AppCompatImageView imgCancel;

    /**
     * Only one of the three adapters is attached at a time; updateResults and the group-tab click
     * build a new instance of the chosen one on every refresh.
     */
    private ContactAdapter groupAdapter;
    private DeviceContactAdapter contactAdapter;
    private BlockedContactAdapter blockAdapter;
    /**
     * The three result lists are reassigned on the Timer thread and by event handlers, then read
     * by updateResults on the UI thread; they start empty so the size checks never meet null.
     */
    private List<ContactResponse> contacts = new ArrayList<>();
    private List<ContactBlock> blocks = new ArrayList<>();
    private List<ContactObject> contactObjects =  new ArrayList<>();
    private Context context;
    private int blackColor, redColor;
    private CompanyLimitationsResponseEnvelope companyLimitations;
    /**
     * Last raw text of the search field, set on the UI thread and read by the timer task; adapters
     * get it lower-cased, or "" when it is null or empty.
     */
    private String searchKeyword;
    /**
     * Holds the pending debounce timer so the next keystroke or onDestroyView can cancel it.
     */
    private Timer searchTimer;
    /**
     * Stores a TabIndex ordinal compared through ordinal() in updateResults, so reordering the
     * enum constants changes which adapter a stored value selects.
     */
    private int tabIndex;
    private enum TabIndex {
        GroupList, // tab nhom
        ContactList, // tab dan danh dien thoai
        BlockList // tab danh dach chan
    }

    /**
     * Returns false so the touch is not consumed and the RecyclerView still scrolls; the cast
     * requires the attached context to be an Activity.
     */
    private boolean hideKeyboard(View v, MotionEvent event) {
        AppUtils.hideKeyboard((Activity) context);
        return false;
    }

    /* =========================
     * SEARCH LOGIC
     * ========================= */

    private void updateResults() {
        // reset list
        if (AppUtils.isEmpty(svSearch.getText().toString().trim())) {
            // A blank query hides the list and header first, but the size check below shows them
            // again if any of the three lists still holds items, so visibility follows the lists
            // rather than the text.
            lnSearch.setVisibility(View.GONE);
            rvContactSearch.setVisibility(View.GONE);
        }
        // Example: contacts empty, contactObjects holding 2 entries, blocks empty gives a visible
        // list and header, even on the group tab whose adapter is built over the empty contacts
        // list.
        if (contacts.size() > 0 || contactObjects.size() > 0 || blocks.size() > 0 ) {
            rvContactSearch.setVisibility(View.VISIBLE);
            lnSearch.setVisibility(View.VISIBLE);
        } else {
            // neu menu trong se an man hinh
            lnSearch.setVisibility(View.GONE);
            lnSearch.setVisibility(View.GONE);
        }
        // update ten tab tim kiem
        tvNameSearchGroup.setText(getString(R.string.contact_mfamily, contacts == null ? 0 : contacts.size()));

        // update adapter
        if(tabIndex == TabIndex.ContactList.ordinal()){
            // Each branch builds a new adapter over whatever list the field holds right now, so a
            // later reassignment by the timer or an event shows only after the next updateResults
            // call.
            contactAdapter = new DeviceContactAdapter(context, contactObjects, searchKeyword == null || AppUtils.isEmpty(searchKeyword) ? "" : searchKeyword.toLowerCase());
            rvContactSearch.setHasFixedSize(true);
            rvContactSearch.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvContactSearch.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();
        } else if (tabIndex == TabIndex.BlockList.ordinal()) {
            // Registers this fragment as both listener types the block adapter offers.
            blockAdapter = new BlockedContactAdapter(context, blocks, searchKeyword == null || AppUtils.isEmpty(searchKeyword) ? "" : searchKeyword.toLowerCase());
            rvContactSearch.setHasFixedSize(true);
            rvContactSearch.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvContactSearch.setAdapter(blockAdapter);
            blockAdapter.notifyDataSetChanged();
            blockAdapter.setListener(this);
            blockAdapter.setUnblockListener(this);
        } else {
            // Default branch for GroupList and any other tabIndex value; limitations are applied
            // only when the arguments carried them.
            groupAdapter = new ContactAdapter(context, contacts, searchKeyword == null || AppUtils.isEmpty(searchKeyword) ? "" : searchKeyword.toLowerCase());
            groupAdapter.setListener(this);
            rvContactSearch.setHasFixedSize(true);
            rvContactSearch.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvContactSearch.setAdapter(groupAdapter);
            groupAdapter.notifyDataSetChanged();
            if (companyLimitations != null) {
                groupAdapter.setCompanyLimitations(companyLimitations);
            }
        }
    }

    /**
     * Stores the limitations under the same key that initView reads; a null value is accepted and
     * leaves companyLimitations null after initView.
     */
    public static SearchFragment newInstance(
            CompanyLimitationsResponseEnvelope companyLimitations) {
        SearchFragment fragment = new SearchFragment();

        Bundle args = new Bundle();
        args.putParcelable("KEY_COMPANY_TRAFFIC_LIMITATIONS", companyLimitations);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Called from initView; each added watcher schedules its own search per keystroke.
     */
    private void setupSearchWatcher() {
        svSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = svSearch.getText().toString();
                // Debounce: each change cancels the previous timer. Typing "a" at 0 ms and "b" at
                // 100 ms discards the first task, so only one search for "ab" runs, at about 400
                // ms.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                // A new Timer is created because a cancelled Timer rejects further schedule calls.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // search theo nhom va tab danh ba
                        if (!searchKeyword.isEmpty()) {
                            // Runs on the Timer's background thread; the keyword is not trimmed
                            // here, so a query made only of spaces still searches.
                            contacts = ContactManager.peekInstance()
                                    .filterContactResponses(searchKeyword);
                            contactObjects = ContactManager.peekInstance().searchContacts(searchKeyword);
                            // Blocked matches arrive through a callback that clears and refills
                            // blocks in place and posts its own updateResults, so a non-empty
                            // query can refresh the screen twice, once from each post.
                            ContactManager.peekInstance().searchContactsAsync(searchKeyword, list -> {
                                blocks.clear();
                                blocks.addAll(list);

                                // getActivity() returns null once the fragment is detached, and
                                // the UI update is then skipped.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> updateResults());
                                }
                            });
                        } else {
                            // An empty query swaps in new empty lists, so the following
                            // updateResults hides the list and header.
                            contacts = new ArrayList<>();
                            contactObjects = new ArrayList<>();
                            blocks = new ArrayList<>();
                        }
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> updateResults());
                        }
                    }
                }, 300); // debounce 300ms
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text and hides again once
                // img_cancel empties it.
                imgCancel.setVisibility(s == null || s.toString().equals("") ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onRemove(ContactBlock contactBlock) {
        // The block is set directly on the new detail fragment before it is added.
        ContactBlockDetailFragment fragment = new ContactBlockDetailFragment();
        fragment.contactBlock = contactBlock;
        addFragment(fragment, "FRAGMENT_CONTACT_BLOCK_DETAIL");
    }

    @Override
    public void onError(String s) {
        // Forwards the error text together with this fragment to ListenerDispatcher.
        ListenerDispatcher.onBlockedError(this, s);
    }


    @Override
    public void onBlockedContactsChanged(List<ContactBlock> list) {
        // Refills blocks in place without redrawing; the change appears at the next updateResults.
        blocks.clear();
        blocks.addAll(list);
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the poster is not blocked. Only the
     * OPEN_CONTACT_DETAIL tag is handled, and its value must be a ContactObject or the cast
     * throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleContactEvent(TaggedValue taggedValue) {
        if (taggedValue.name.equals("OPEN_CONTACT_DETAIL")) {
            ContactDetailFragment fragment = new ContactDetailFragment();
            fragment.contactObject = (ContactObject) taggedValue.value;
            addFragment(fragment, "FRAGMENT_CONTACT_DETAIL");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleUpDateSearchEvent(ContactGroup contactGroup) {
        // Only a group named UPDATE_CONTACT_DEVICE_DELETE replaces contactObjects, and nothing is
        // redrawn here.
        if("UPDATE_CONTACT_DEVICE_DELETE".equals(contactGroup.groupName)){
            contactObjects = contactGroup.contacts;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }


    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.None;
    }

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // initView reads colors through this context, so it relies on onAttach running before the
        // view is created, which the fragment lifecycle ensures.
        this.context = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        redColor = context.getColor(R.color.color_red_e21a22);
        blackColor = context.getColor(R.color.color_black);
        // Arguments are absent when the fragment is built without newInstance, leaving
        // companyLimitations null.
        if (getArguments() != null) {
            companyLimitations = (CompanyLimitationsResponseEnvelope) getArguments()
                    .getParcelable("KEY_COMPANY_TRAFFIC_LIMITATIONS");
        }

        setupSearchWatcher();

        lnSearch.setVisibility(View.GONE);

        // Applies the same visibility rule as afterTextChanged to whatever text the field already
        // holds.
        imgCancel.setVisibility(svSearch.getText() == null || svSearch.getText().toString().equals("") ? View.GONE : View.VISIBLE);
        // Touching the results list hides the soft keyboard.
        rvContactSearch.setOnTouchListener((v, event) -> {
            return hideKeyboard(v, event);
        });
        // default tab nhom
        tabIndex = TabIndex.GroupList.ordinal();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is focused and the keyboard requested on every resume; the null checks skip
        // the request when the fragment is detached or the service is missing.
        svSearch.requestFocus();

        if (getActivity() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(svSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards stop a repeated onStart from registering twice, which EventBus
        // rejects, and stop onStop from unregistering a subscriber that is not registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a pending search from posting updateResults after the view is
        // destroyed.
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.img_back, R.id.img_cancel, R.id.view_back, R.id.tv_name_search_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
            case R.id.img_back:
                // Both back targets pop this fragment and hide the keyboard; requireActivity
                // throws if the fragment is no longer attached.
                popBackStackWithAnimation(false);
                AppUtils.hideKeyboard(requireActivity());
                break;
            case R.id.img_cancel:
                // Emptying the text fires the TextWatcher, which schedules an empty search that
                // clears all three lists and hides the results.
                svSearch.setText("");
                break;
            case R.id.tv_name_search_group:
                // Selects the group tab and rebuilds its adapter at once from the current
                // contacts, matching the default branch of updateResults, then colors the tab
                // label red.
                tabIndex = TabIndex.GroupList.ordinal();
                groupAdapter = new ContactAdapter(context, contacts, searchKeyword == null || AppUtils.isEmpty(searchKeyword) ? "" : searchKeyword.toLowerCase());
                groupAdapter.setListener(this);
                rvContactSearch.setHasFixedSize(true);
                rvContactSearch.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                rvContactSearch.setAdapter(groupAdapter);
                groupAdapter.notifyDataSetChanged();
                tvNameSearchGroup.setTextColor(redColor);
                if (companyLimitations != null) {
                    groupAdapter.setCompanyLimitations(companyLimitations);
                }
                break;
        }
    }

    @Override
    public void onContactLoaded(ContactResponse contactResponse) {
        // Pops this screen before adding the member detail. The contact is passed and, when
        // present, the limitations too, under the same key newInstance uses.
        popBackStack();
        AppUtils.hideKeyboard((Activity) context);
        Fragment fragment = DetailResourceMemberFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTACT_MBIZ", contactResponse);
        if (companyLimitations != null) {
            bundle.putParcelable("KEY_COMPANY_TRAFFIC_LIMITATIONS",
                    companyLimitations);
        }
        fragment.setArguments(bundle);
        addFragment(fragment, "FRAGMENT_DETAIL_RESOURCE_MEMBER");
    }

}
