/*
 * Shows the device's contacts in a list with sticky section headers, and handles the contacts
 * permission. After the view is built, the fragment asks ContactManager to load contacts. Results
 * come back as EventBus events, which refresh the list or the permission state. Tapping a row
 * arrives as a TaggedValue event that opens the detail fragment. The fragment is registered on the
 * bus from initView until onDestroyView, so handlers run only while the bound views exist. A
 * spinner, a no-permission panel or a no-data text is shown depending on loading state, permission
 * and row count.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.contacts.ContactDeviceAdapter;
import app.contacts.ContactSectionAdapter;

import app.contacts2.AppDialogs;
import app.contacts2.ContactManager;
import app.core.TaggedValue;

import org.greenrobot.eventbus.ThreadMode;

import vn.ralrerio.main.models.ContactObject;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

import appconfig.AppConstants;

import util.DraggableFloatingButton;

public class ContactDeviceFragment extends BaseFragment {

    @BindView(R.id.rvContact)
    RecyclerView rvContact;
    @BindView(R.id.fab)
    DraggableFloatingButton fab;
    @BindView(R.id.text_not_data)
    TextView textNoData;
    @BindView(R.id.img_no_permission)
    LinearLayout imgNoPermission;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.text_contact_permission)
    TextView textContactPermission;
    /**
     * Set in onAttach, which runs before initView, so the adapter built there already has a
     * context.
     */
    private Context context;
    private StickyHeadersItemDecoration contactItemDecoration;
    private ContactDeviceAdapter contactAdapter;
    /**
     * Header adapter for the sticky-header decoration; it gets the same list as contactAdapter so
     * headers line up with rows.
     */
    private ContactSectionAdapter contactListStore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        contactAdapter = new ContactDeviceAdapter(context);
        // The permission hint is kept as a string resource with markup, so it is parsed into
        // styled text.
        textContactPermission.setText(Html.fromHtml(getText(R.string.contact_permission).toString()), TextView.BufferType.SPANNABLE);
        rvContact.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvContact.setHasFixedSize(true);
        rvContact.setAdapter(contactAdapter);
        contactListStore = new ContactSectionAdapter(new ArrayList<>());
        contactItemDecoration = new StickyHeadersBuilder().setAdapter(contactAdapter).setRecyclerView(rvContact).setStickyHeadersAdapter(contactListStore).build();
        rvContact.addItemDecoration(contactItemDecoration);
        fab.setOnClickListener(this::openInsertContact);
        // Registered here and unregistered in onDestroyView, so event handlers never touch views
        // after they are released.
        EventBus.getDefault().register(this);
        refreshPermissionState();
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.None;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the foreground, such as back from the settings
        // page or the contact editor opened by this fragment.
        ContactManager.peekInstance().updateContactObserver();
    }

    private void openInsertContact(View view) {
        // Asks the system for any app that can create a new contact; nothing is returned to this
        // fragment.
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.dir/contact");
        startActivity(intent);
    }

    private void updateContactList(List<ContactObject> contacts) {
        // The decoration is taken off while both adapters swap to the new list and put back
        // afterwards. Then the empty state is recomputed with the spinner hidden.
        rvContact.removeItemDecoration(contactItemDecoration);
        contactListStore.setContacts(contacts);
        contactAdapter.setContacts(contacts);
        rvContact.addItemDecoration(contactItemDecoration);
        updateEmptyState(false);
    }

    private void requestContactPermission() {
        Dexter.withActivity(getActivity()).withPermissions(AppConstants.CONTACTS_PERMISSIONS).withListener(new MultiplePermissionsListener() {
            // True once Dexter asked for a rationale during this request. A denial after that does
            // not open the settings dialog.
            boolean rationaleShown = false;

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    ContactManager.peekInstance().updateContactObserver();
                } else if (!rationaleShown) {
                    // The dialog offers the app's system settings page only when a permission can
                    // no longer be requested in-app.
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        AppDialogs.showTwoButtonDialog(context, null, getText(R.string.never_contact).toString(), getText(android.R.string.cancel).toString(), getText(R.string.settings).toString(), false, false, new AppDialogs.TwoButtonListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onEnd() {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                                startActivity(intent);
                            }
                        });
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                rationaleShown = true;
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * With processing true, only the spinner shows. Otherwise the spinner hides and exactly one
     * panel remains: the no-permission panel without permission, or the no-data text with
     * permission. The no-data text is also hidden once the adapter has rows. Example: permission
     * granted and 0 rows leaves only the no-data text; permission granted and 5 rows leaves
     * nothing shown.
     */
    private void updateEmptyState(boolean processing) {
        if (processing) {
            progressBar.setVisibility(View.VISIBLE);
            imgNoPermission.setVisibility(View.GONE);
            textNoData.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            imgNoPermission.setVisibility(View.VISIBLE);
            textNoData.setVisibility(View.VISIBLE);
            (ContactManager.peekInstance().hasContactsPermission() ? imgNoPermission : textNoData).setVisibility(View.GONE);
            if (contactAdapter.getItemCount() > 0) {
                textNoData.setVisibility(View.GONE);
            }
        }
    }

    public void refreshPermissionState() {
        // The boolean from loadContactsAsync drives the spinner.
        var isLoading = ContactManager.peekInstance().loadContactsAsync();
        // contactAdapter is null before initView has run. A list that already has rows keeps
        // showing them rather than switching to the spinner.
        if (this.contactAdapter != null && this.contactAdapter.getItemCount() == 0) {
            updateEmptyState(isLoading);
        }
    }

    /**
     * MAIN_ORDERED delivers on the main thread and always queues the call, even when the event was
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleContactEvent(TaggedValue event) {
        switch (event.name) {
            case "OPEN_CONTACT_DETAIL": {
                ContactDetailFragment newFragment = new ContactDetailFragment();
                // For this event name, the value is expected to be a ContactObject; other names
                // are ignored.
                newFragment.contactObject = (ContactObject) event.value;
                addFragment(newFragment, "FRAGMENT_CONTACT_DETAIL");
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleContactManagerEvent(ContactManager.ContactListEvent event) {
        switch (event.name) {
            case "CONTACT_READY": {
                updateContactList(event.getContacts());
                break;
            }
            case "CONTACT_PERMISSION_CHANGED": {
                refreshPermissionState();
                break;
            }
        }
    }

    /**
     * Tapping the no-permission panel starts the permission request.
     */
    @OnClick(R.id.img_no_permission)
    public void onViewClicked() {
        requestContactPermission();
    }
}
