package app.contacts2;

import android.content.Context;

/**
 * Keeps the device's contacts (ContactsContract) in step with the contact screens: a sync reads
 * them again through ContactManager, which posts CONTACT_READY, and watches the provider for
 * changes. Started by MbizApplication.
 */
public class ContactSyncManager {
    private static ContactSyncManager instance;
    private final Context context;
    private boolean synced;

    private ContactSyncManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ContactSyncManager(context.getApplicationContext());
        }
    }

    public static ContactSyncManager getInstance() {
        return instance;
    }

    /** Reads the device's contacts when the permission is held; false when it isn't. */
    public boolean syncContacts() {
        ContactManager manager = ContactManager.getInstance(context);
        manager.updateContactObserver();
        synced = manager.loadContactsAsync();
        return synced;
    }

    public boolean isSynced() {
        return synced;
    }

    /** Forgets the last sync (on logout), so the next screen reads the contacts again. */
    public void clearCache() {
        synced = false;
    }

    public void clear() {
        clearCache();
    }
}
