/*
 * Shows one device contact's phone entries in a list, titled with the contact's name, with an edit
 * button that opens the system contact editor. The contact comes from the public field or, after
 * recreation, from the "contact-device" parcel; without one the screen closes. While the view
 * exists the fragment is registered on EventBus, and a "CONTACT_READY" event from ContactManager
 * reloads the contact and rebuilds the list. Registration starts in initView and ends in
 * onDestroyView.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import app.contacts.ContactPhoneAdapter;

import app.contacts2.ContactManager;

import contactdata.ContactEntry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.ralrerio.main.models.ContactObject;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

public class ContactDetailFragment extends BaseFragment {
    @BindView(R.id.rvContactPhone)
    RecyclerView rvContactPhone;

    /**
     * Set by the caller before the fragment is added; replaced on recreation from saved state and
     * on each "CONTACT_READY" event.
     */
    public ContactObject contactObject;

    private String title;
    private Context context;
    private ContactObject savedContact;

    /**
     * Builds the edit URI by appending the contact's id to ContactsContract.Contacts.CONTENT_URI,
     * so the id must be a row id from the contacts provider.
     */
    private void openContactEditor() {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactObject.getId());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Rebuilds the adapter on every call, so a reload after an event shows the new entries, not a
     * patched list.
     */
    private void showContactPhones() {
        if (contactObject != null) {
            List<ContactEntry> entries = contactObject.getEntries();
            // getTitle reads this field, so it is set before setupNavBar.
            this.title = contactObject.name;
            setupNavBar();

            ContactPhoneAdapter adapter = new ContactPhoneAdapter(context, entries);
            rvContactPhone.setLayoutManager(new LinearLayoutManager(context));
            rvContactPhone.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called for the right nav button, whose icon getRightIcon supplies.
     */
    @Override
    protected void onRightButtonClick(View mainView) {
        openContactEditor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_detail;
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.Centered;
    }

    @Override
    protected Icon getRightIcon() {
        return Icon.createWithResource(getContext(), R.drawable.ic_edit_red);
    }

    @Override
    protected boolean isTitleAllCaps() {
        return false;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected void initView(View mainView, Bundle savedInstanceState) {
        // The isRegistered check keeps EventBus from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // An explicitly set contact takes priority; the saved parcel is read only when it is
        // missing.
        if (contactObject == null) {
            ContactObject savedContact = null;
            if (savedInstanceState != null) {
                savedContact = savedInstanceState.getParcelable("contact-device");
            }
            this.savedContact = savedContact;
            contactObject = this.savedContact;
        }
        // With no contact from either source the screen is popped.
        if (contactObject == null) {
            popBackStack();
        } else {
            showContactPhones();
        }
    }

    /**
     * MAIN_ORDERED delivers on the main thread after the post returns, so the list is rebuilt on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleContactManagerEvent(ContactManager.ContactListEvent event) {
        if ("CONTACT_READY".equals(event.name)) {
            // Looks the contact up again through getContactByLookupKey, passing the current
            // object's number field, so a contact list reload reaches this screen.
            this.contactObject = ContactManager.getContactByLookupKey(context, contactObject.number);
            showContactPhones();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Unregisters on view destruction, matching the registration done in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves a new ContactObject made from id, name, number, note, entries and items, which
        // initView reads back under the same key.
        this.savedContact = new ContactObject(
                contactObject.getId(),
                contactObject.getName(),
                contactObject.getNumber(),
                contactObject.getNote(),
                contactObject.getEntries(),
                contactObject.getItems()
        );
        outState.putParcelable("contact-device", savedContact);
    }
}
