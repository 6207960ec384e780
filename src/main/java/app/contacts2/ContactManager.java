/*
 * Reads contacts from two sources and keeps them ready for lookups. Device contacts come from the
 * Android contacts provider through ContentResolver queries, and each becomes a ContactObject with
 * an index letter and its phone entries. A server list of ContactResponse entries is grouped by
 * last name, cached as JSON in AppPreferences and held in the synchronized contactGroups list.
 * ContactBlock records live in a Room DAO; RxJava chains run them on the io scheduler and answer
 * listeners on the main thread. The manager registers itself on the default EventBus, takes group
 * lists through handleContactGroupEvent, and posts events for ready contacts, permission changes
 * and group updates.
 */
package app.contacts2;

import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.ContactsContract;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.core.AppUtils;
import app.core.NetworkUtils;
import app.core.TaggedValue;
import app.storage.AppPreferences;
import app.contacts.dao.ContactBlockDao;
import appconfig.AppConstants;
import contactblock.BlockNumberListener;
import contactblock.ContactBlockCallbacks;
import contactblock.ContactBlockListener;
import contactblock.BlockResultListener;
import contactdata.ContactEntry;
import contactdata.ContactGroup;
import util.ContentChangeObserver;
import util.ErrorLogger;
import util.NamedValue;
import request.RequestLifecycle;

import vn.ralrerio.main.models.ContactBlock;
import vn.ralrerio.main.models.ContactObject;
import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.models.database.ContactBlockRoomDatabase;
import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.GetUsersVpnInterface;
import vn.ralrerio.main.net.response.get_users_vpn_of_company.GetUsersVpnResponseEnvelope;
import vn.ralrerio.main.net.response.get_users_vpn_of_company.GetUsersVpnResponseReturn;
import vn.ralrerio.mfamily.R;

public class ContactManager {
    /**
     * Set by the first getInstance call and never replaced afterwards, so peekInstance returns
     * null until getInstance has run once.
     */
    private static ContactManager instance;

    /**
     * Builds ContactListEvent instances carrying the fixed event names that subscribers compare
     * against.
     */
    public static class ContactEventFactory {

        /**
         * Carries an empty contact list, because setContacts is not called on this event.
         */
        public static ContactListEvent createPermissionChangedEvent() {
            return new ContactListEvent(
                    "CONTACT_PERMISSION_CHANGED");
        }

        // Factory
        public static ContactListEvent createReadyEvent(List<ContactObject> contacts) {
            // setContacts copies the elements into the event's own list. A null argument leaves
            // that list empty, so subscribers always get a non-null list.
            ContactListEvent event =
                    new ContactListEvent("CONTACT_READY");
            event.setContacts(contacts);
            return event;
        }
    }

    /**
     * Held weakly so the manager does not keep the context alive. Methods call get() each time
     * they need a resolver, resources or strings.
     */
    private final WeakReference<Context> contextRef;
    /**
     * This queue has no capacity limit. Once the core threads are busy, ThreadPoolExecutor queues
     * further tasks instead of starting extra threads, so the pool stays at its core size.
     */
    private final LinkedBlockingDeque<Runnable> taskQueue = new LinkedBlockingDeque<>();
    private final ThreadPoolExecutor executor;
    /**
     * Shared by getContactGroups, the server callback, the CONTACT_GROUP event handler and the
     * lookup methods. It is always the same list object: callers receive it live and see later
     * refills.
     */
    private final List<ContactGroup> contactGroups;
    private ContactBlockDao contactBlockDao;
    private ContentChangeObserver contentObserver;

    /**
     * Last permission state seen by updateContactObserver. It starts false, so the first call made
     * while the permission is granted flips it and posts a permission-changed event.
     */
    private boolean observing = false;

    public ContactManager(Context context) {
        contextRef = new WeakReference<>(context);

        contactGroups = Collections.synchronizedList(new ArrayList<>());

        // The core size is the CPU count and the maximum is twice that; for example, 4 processors
        // give 4 core threads and a maximum of 8. Threads above the core size end after 10 idle
        // seconds.
        executor = new ThreadPoolExecutor(
                Runtime.getRuntime().availableProcessors(),
                Runtime.getRuntime().availableProcessors() * 2,
                10L,
                TimeUnit.SECONDS,
                taskQueue
        );

        initDao(context);

        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Creates the instance lazily. Once it exists, the context argument is ignored, so later
     * callers get a manager bound to whichever context was passed first.
     */
    public static ContactManager getInstance(Context context) {
        if (instance == null) {
            instance = new ContactManager(context);
        }

        return instance;
    }

    /**
     * Gets the block DAO from the Room database singleton. The async block methods below all go
     * through it, so it is set during construction, before any of them can be called.
     */
    private void initDao(Context context) {
        contactBlockDao = ContactBlockRoomDatabase.getInstance(context).getContactBlockDao();
    }

    /**
     * Drops the inserted row id and calls onSuccess with no arguments. A null listener is skipped.
     */
    private static void invokeSuccessCallback(BlockResultListener cb, Long id) {
        if (cb != null) {
            cb.onSuccess();
        }
    }

    /**
     * Passes on only the throwable's message, which may be null for exceptions created without
     * one.
     */
    private static void invokeErrorCallback(BlockResultListener cb, Throwable throwable) {
        if (cb != null) {
            cb.onError(throwable.getMessage());
        }
    }

    /**
     * Hands the loaded block list to the callback on the main thread; a null callback means the
     * result is dropped.
     */
    private static void invokeListSuccess(ContactBlockCallbacks cb, List<ContactBlock> data) {
        if (cb != null) {
            cb.onContactBlocksLoaded(data);
        }
    }

    /**
     * Forwards only the error message of the failed load.
     */
    private static void invokeListError(ContactBlockCallbacks cb, Throwable throwable) {
        if (cb != null) {
            cb.onError(throwable.getMessage());
        }
    }



    /**
     * Compares the index letters case-sensitively as strings. The notes are single uppercase
     * letters or "D", so this orders contacts alphabetically by their section.
     */
    private static int compareByIndexLetter(ContactObject a, ContactObject b) {
        return a.note.compareTo(b.note);
    }

    /**
     * Runs on an executor thread. It queries the provider synchronously and then posts
     * CONTACT_READY; EventBus delivers the event on this posting thread unless a subscriber asks
     * for another thread mode.
     */
    private void postContactsReady() {
        List<ContactObject> contactObjects = loadContactObjects();
        org.greenrobot.eventbus.EventBus.getDefault().post(ContactEventFactory.createReadyEvent(contactObjects));
    }



    /**
     * Reports the DAO search result on the main thread.
     */
    private static void invokeContactsSuccess(ContactBlockListener cb, List<ContactBlock> result) {
        if (cb != null) {
            cb.onContactBlocksChanged(result);
        }
    }

    /**
     * Reports a failed search as a null list and drops the throwable. Listeners get the same
     * signal as for an empty keyword in searchContactsAsync.
     */
    private static void invokeContactsError(ContactBlockListener cb, Throwable e) {
        if (cb != null) {
            cb.onContactBlocksChanged(null);
        }
    }

    /**
     * Sends the error message through onQueryChanged, which removeContactBlock uses as its failure
     * channel.
     */
    private static void invokeStringError(BlockNumberListener cb, Throwable throwable) {
        if (cb != null) {
            cb.onQueryChanged(throwable.getMessage());
        }
    }


    /**
     * ignoreElement drops the DAO delete's single result and keeps only completion or error, so
     * the delete fits flatMapCompletable in removeContactBlock.
     */
    private Completable deleteBlock(ContactBlock block) {
        return contactBlockDao.delete(block).ignoreElement();
    }

    /**
     * The delete result is ignored. Success is signalled only through onDismiss.
     */
    private static void invokeIntSuccess(BlockNumberListener cb, Integer result) {
        if (cb != null) {
            cb.onDismiss();
        }
    }

    /**
     * Serializes the whole group list with Gson under "Contact_group", the key getContactGroups
     * reads back, and overwrites any earlier cache.
     */
    private void saveContactGroups(List<ContactGroup> data) {
        com.google.gson.Gson parser = new com.google.gson.Gson();
        String json_string = parser.toJson(data);
        AppPreferences.getInstance().putValue("Contact_group", json_string);
    }

    /**
     * Works in two steps: it resolves the lookup key to a contact _ID through CONTENT_LOOKUP_URI,
     * then loads that contact's phone rows with loadContactById. With no match or a null cursor,
     * it returns a blank ContactObject rather than null.
     */
    public static ContactObject getContactByLookupKey(Context context, String lookupKey) {
        String[] projection = new String[]{ContactsContract.Contacts._ID};
        ContactObject contactObject = new ContactObject();
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(lookupUri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                String contactId = cursor.getString(idx);
                contactObject = ContactManager.loadContactById(context, contactId);
            }
            cursor.close();
        }
        return contactObject;
    }

    /**
     * Returns the _ID of the first PhoneLookup row for the number, or -1 when nothing matches or
     * the query throws.
     */
    private long getRawContactIdByPhone(String phoneNumber) {
        long rawId = -1;
        Uri uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));

        String[] projection = new String[]{ContactsContract.PhoneLookup._ID};

        ContentResolver contentResolver = contextRef.get().getContentResolver();
        // try-with-resources closes the cursor. If the cursor is null, moveToFirst throws a
        // NullPointerException; the catch below takes it, so the method returns -1.
        try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
            if (cursor.moveToFirst()) {
                rawId = cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rawId;
    }

    /**
     * Returns the shared instance without creating one, so it may be null.
     */
    public static ContactManager peekInstance() {
        return instance;
    }

    /**
     * Each phone row of the contact adds one entry, while the id and name setters run on every row
     * with the same values. If no row matches, the ContactObject comes back empty.
     */
    public static ContactObject loadContactById(Context context, String contactID) {
        ContactObject contact = new ContactObject();
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY
        };
        // Keeps only rows whose contact has a phone number and binds the contact id as a selection
        // argument rather than splicing it into the SQL.
        String where = "has_phone_number like 1"
                + " AND "
                + ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?";
        String[] whereArgs = {String.valueOf(contactID)};
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                where,
                whereArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int idColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                int nameColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int lookupColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY);
                int typeColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                String number = cursor.getString(numberColumn);
                String lookup = cursor.getString(lookupColumn);
                int type = cursor.getInt(typeColumn);
                // getTypeLabel turns the numeric phone type into a localized label, and uses
                // "Custom" as the label for custom-typed numbers.
                CharSequence stType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                        context.getResources(), type, "Custom");
                contact.setId(id);
                contact.setNumber(lookup);
                contact.setName(name);
                contact.addEntry(number, stType.toString());
            }
            cursor.close();
        }
        return contact;
    }

    //==========================Contacts===============================
    public String getDisplayNameByPhone(final String phone) {
        String displayName = null;

        if (!hasContactsPermission() || AppUtils.isEmpty(phone)) {
            return null;
        }

        Uri uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phone));

        String[] projection = new String[]{
                ContactsContract.PhoneLookup.DISPLAY_NAME};
        // Appending " limit 1" to the sort order adds a LIMIT clause to the provider's SQL, so at
        // most one row returns, the first by display name.
        String order = ContactsContract.PhoneLookup.DISPLAY_NAME + " limit 1";

        ContentResolver cr = contextRef.get().getContentResolver();
        Cursor cursor = cr.query(uri, projection, null, null, order);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
            cursor.close();
        }
        return displayName;
    }

    /**
     * Uses Phone.CONTENT_FILTER_URI to match the query against the provider's filter. Without the
     * permission, or with an empty query, it returns an empty list without querying.
     */
    public List<ContactObject> searchContacts(String query) {
        ContactObject contact = null;
        List<ContactObject> contacts = new ArrayList<>();

        if (!hasContactsPermission() || AppUtils.isEmpty(query)) {
            return contacts;
        }

        int chkPoint = -1;
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY
        };
        String where = "has_phone_number like 1 ";
        String order = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC ";
        ContentResolver cr = contextRef.get().getContentResolver();
        Uri epuri = Uri.withAppendedPath(
                ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
                Uri.encode(query));
        Cursor cursor = cr.query(epuri, projection, where,
                null, order);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int idColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                int nameColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int lookupColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY);
                int typeColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                String number = cursor.getString(numberColumn);
                String lookup = cursor.getString(lookupColumn);
                int type = cursor.getInt(typeColumn);
                CharSequence stType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                        contextRef.get().getResources(), type, "Custom");
                //check nếu trùng id, cập nhật lại sdt
                if (contact == null || id != contact.getId()) {
                    // A new ContactObject starts only when the contact id changes from the
                    // previous row. Phone rows merge into one contact only when they arrive next
                    // to each other in the name-sorted cursor.
                    contact = new ContactObject(id, name, lookup);
                    //check ký tự đầu của tên
                    String indexLetter = Normalizer.normalize(("" + name.charAt(0)).toUpperCase(),
                            Normalizer.Form.NFD).
                            replaceAll("[^\\p{ASCII}]", "");
                    // The index letter is built from the first character: it is uppercased, split
                    // by NFD into a base letter plus combining marks, and then the non-ASCII marks
                    // are removed. For example, "É" becomes "E". "Đ" has no decomposition, so it
                    // becomes "" and is filed under "D" together with plain "D".
                    if (indexLetter.equalsIgnoreCase("")
                            || indexLetter.equalsIgnoreCase("d")) {
                        if (chkPoint == -1) {
                            chkPoint = contacts.size();
                        }
                        contact.setNote("D");
                    } else {
                        // Characters that sort before "A", such as digits or "+", are grouped
                        // under "#"; for example, "0912" gets the note "#".
                        if (indexLetter.toUpperCase().compareTo("A") < 0) {
                            indexLetter = "#";
                        }
                        contact.setNote(indexLetter);
                    }
                    contacts.add(contact);
                }
                // Every cursor row adds its number and type label to the current contact,
                // including the row that created it.
                contact.getEntries().add(new ContactEntry(number, stType.toString()));
            }
            cursor.close();
        }
        return contacts;
    }

    /**
     * Falls back to the localized "others" string when the last name is empty.
     */
    public String getContactDisplayName(ContactResponse contact) {
        if (AppUtils.isEmpty(contact.getLastName())) {
            return contextRef.get().getString(R.string.others);
        } else return contact.getLastName();
    }

    /**
     * Checks the whole AppConstants.CONTACTS_PERMISSIONS set against the weakly held context.
     * Every provider query in this class is guarded by this check first.
     */
    public boolean hasContactsPermission() {
        return AppUtils.hasPermissions(contextRef.get(), AppConstants.CONTACTS_PERMISSIONS);
    }

    /**
     * When the JSON cache is non-empty, its contents replace the list, but only when the parsed
     * list has items; a parse failure leaves the current contents. With no cache, the method
     * clears the list and starts a server fetch. It then returns the live list at once, which the
     * fetch callback fills later.
     */
    public List<ContactGroup> getContactGroups() {
        Object pref = AppPreferences.getInstance().getPref("Contact_group", "");
        if (pref != null && !AppUtils.isEmpty(((String) pref))) {
            com.google.gson.Gson parser = new com.google.gson.Gson();
            // The anonymous TypeToken subclass keeps the generic type List<ContactGroup>, so Gson
            // builds ContactGroup elements instead of maps.
            Type type = new com.google.gson.reflect.TypeToken<List<ContactGroup>>() {
            }.getType();
            try {
                List<ContactGroup> listContactGroup = parser.fromJson(((String) pref), type);
                if (listContactGroup != null && listContactGroup.size() > 0) {
                    contactGroups.clear();
                    contactGroups.addAll(listContactGroup);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            contactGroups.clear();
            fetchContactsFromServer();
        }
        return contactGroups;
    }

    /**
     * Joins department and company with a space and trims the result; for example, department
     * "Sales" and an empty company give "Sales". If both are empty, it falls back to the display
     * name, normalized and then formatted as a phone number.
     */
    public String getFullName(ContactResponse contact) {
        String full_name = "";
        String com = AppUtils.isEmpty(contact.getCompany()) ? "" : contact.getCompany();
        String dep = AppUtils.isEmpty(contact.getDepartment()) ? "" : contact.getDepartment();
        full_name = (dep + " " + com).trim();
        if (AppUtils.isEmpty(full_name)) {
            full_name = AppUtils.normalizePhoneNumber(contact.getDisplayName());
            full_name = AppUtils.formatPhoneNumber(full_name);
        }
        return full_name;
    }

    /**
     * Posts a permission-changed event only when the permission state differs from the last seen
     * one. The content observer is created and registered once, the first time the permission is
     * seen.
     */
    public void updateContactObserver() {
        if (observing != hasContactsPermission()) {
            observing = !observing;
            org.greenrobot.eventbus.EventBus.getDefault().post(ContactEventFactory.createPermissionChangedEvent());
        }
        if (observing) {
            if (contentObserver == null) {
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one, such as the main thread.
                contentObserver = new ContentChangeObserver(new Handler());
                contextRef.get().getContentResolver().registerContentObserver(
                        ContactsContract.Contacts.CONTENT_URI, true,
                        contentObserver);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void searchContactsAsync(String keyword, ContactBlockListener cb) {
        if (keyword != null && !AppUtils.isEmpty(keyword)) {
            contactBlockDao.searchByName(keyword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (result) -> invokeContactsSuccess(cb, result),
                            (e) -> invokeContactsError(cb, e)
                    );
        } else if (cb != null) {
            cb.onContactBlocksChanged(null);
        }
    }

    /**
     * Scans every group for server contacts matching the filter. An empty filter or an empty group
     * list returns an empty list.
     */
    public List<ContactResponse> filterContactResponses(String filter) {
        List<ContactResponse> list = new ArrayList<>();
        if (AppUtils.isEmpty(filter) || contactGroups.size() == 0) {
            return list;
        }
        ContactResponse contactResponse;
        ContactGroup contactGroup;
        int size = contactGroups.size();
        for (int i = 0; i < size; i++) {
            contactGroup = contactGroups.get(i);
            int childSize = contactGroup.getContacts().size();
            for (int j = 0; j < childSize; j++) {
                contactResponse = contactGroup.getContacts().get(j);
                // First stage: a case-sensitive substring match on the display name or first name,
                // either raw or after phone normalization. A hit is added right away and skips the
                // token stage.
                if ((contactResponse.getDisplayName() != null
                        && (contactResponse.getDisplayName().contains(filter)
                        || AppUtils.normalizePhoneNumber(contactResponse.getDisplayName()).contains(filter)))
                        || (contactResponse.getFirstName() != null
                        && (contactResponse.getFirstName().contains(filter)
                        || AppUtils.normalizePhoneNumber(contactResponse.getFirstName()).contains(filter)))) {
                    list.add(contactResponse);
                    continue;
                }
                String str_others = contactResponse.getCompany()
                        + " " + contactResponse.getDepartment();
                // Second stage: the company and department text, the last name and the filter are
                // each normalized, lowercased and split on spaces. Each split gives a list of
                // tokens.
                String[] str_others_split = AppUtils.normalizeSpaces(AppUtils.normalizeText(str_others).toLowerCase()).split("[ ]");
                String[] name_split = AppUtils.normalizeSpaces(AppUtils.normalizeText(contactResponse.getLastName())).toLowerCase().split("[ ]");
                String[] filter_split = AppUtils.normalizeSpaces(AppUtils.normalizeText(filter)).toLowerCase().split("[ ]");
                int count_spit_others = 0;
                int count_spit_name = 0;
                if (str_others_split.length > 0) {
                    for (String str : str_others_split) {
                        if (filter_split.length > 0) {
                            for (String split : filter_split) {
                                // Counts every pair of text token and filter token where the text
                                // token starts with the filter token. For example, filter "ke to"
                                // against "Ke Toan" matches "ke"/"ke" and "toan"/"to", giving a
                                // count of 2, which equals the 2 filter tokens.
                                if (str.startsWith(split)) {
                                    count_spit_others += 1;
                                }
                            }
                        }
                    }
                }

                // The last-name tokens are checked only when the company and department count does
                // not equal the filter token count. A contact is kept when either count equals it
                // exactly.
                if (count_spit_others != filter_split.length) {
                    if (name_split.length > 0) {
                        for (String str : name_split) {
                            for (String split : filter_split) {
                                if (str.startsWith(split)) {
                                    count_spit_name += 1;
                                }
                            }
                        }
                    }
                    if ((count_spit_name) != filter_split.length) {
                        continue;
                    }
                }
                list.add(contactResponse);
            }
        }
        return list;
    }

    @SuppressLint("CheckResult")
    public void removeContactBlock(ContactBlock contactBlock, BlockNumberListener listener) {
        contactBlockDao.getContactBlockById(contactBlock.getId()).take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(
                        (response) ->
                                deleteBlock(response)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> invokeIntSuccess(listener, null),
                        (e) -> invokeStringError(listener, e)
                );
    }

    @Subscribe
    public void handleContactGroupEvent(TaggedValue event) {
        if ("CONTACT_GROUP".equals(event.name)) {
            final List<ContactGroup> groups = (List<ContactGroup>) event.value;

            saveContactGroups(groups);

            contactGroups.clear();
            contactGroups.addAll(groups);

            org.greenrobot.eventbus.EventBus.getDefault().post(new MbizChangedEvent("CONTACT_MBIZ_CHANGED"));
        }
    }

    @SuppressLint("CheckResult")
    public void addContactBlock(ContactBlock contactBlock, BlockResultListener cb) {
        contactBlockDao.insert(contactBlock)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> invokeSuccessCallback(cb, result), // onSuccess
                        (e) -> invokeErrorCallback(cb, e) // onError
                );
    }

    /**
     * Finds the contact by phone number, then deletes in one batch the RawContacts rows with that
     * CONTACT_ID. When no number matches, the delete runs with -1 as the id. Batch failures are
     * only printed.
     */
    public void deleteRawContact(String phoneNumber) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ContentResolver contentResolver = contextRef.get().getContentResolver();
        long rawContactId = getRawContactIdByPhone(phoneNumber);
        String[] args = {String.valueOf(rawContactId)};

        ops.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                .withSelection(ContactsContract.RawContacts.CONTACT_ID + "=?", args)
                .build()
        );
        try {
            contentResolver.applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    public void fetchContactsFromServer() {
        // Offline, it posts "CONTACT SUCCESS" with a null value and leaves the groups untouched,
        // so listeners still get an answer without a network call.
        if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
            ServiceHelper.getDefault().getUsersVpn(new GetUsersVpnInterface() {
                // Orders server contacts by last name, ignoring case, so that equal names end up
                // next to each other for the grouping below.
                private int compareByLastName(ContactResponse a, ContactResponse b) {
                    return a.getLastName().compareToIgnoreCase(b.getLastName());
                }

                @Override
                public void unauthorized() {
                    // Shows the unauthorized dialog on the context held by the manager.
                    AppDialogs.showUnauthorizedDialog(contextRef.get());
                }

                @Override
                public void getUsersVpnSuccess(GetUsersVpnResponseEnvelope getUsersVpnResponseEnvelope) {
                    try {
                        List<ContactResponse> list_response = new ArrayList<>();
                        List<GetUsersVpnResponseReturn> users = getUsersVpnResponseEnvelope
                                .getResponseBody().getUsersVpnOfCompany().getResponseReturns();
                        for (GetUsersVpnResponseReturn user : users) {
                            list_response.add(new ContactResponse(
                                    user.getMsisdn(),
                                    user.getShortNumer(),
                                    user.getGroup(),
                                    user.getFirstName(),
                                    user.getLastName(),
                                    user.getEmail()
                            ));
                        }

                        final ContactGroup othersGroup = new ContactGroup();
                        othersGroup.name = contextRef.get().getString(R.string.others);
                        othersGroup.contacts = new ArrayList<>();

                        Collections.sort(
                                list_response,
                                (c1, c2) ->
                                        compareByLastName(c1, c2)
                        );

                        String group_name = "";
                        // contactGroups is cleared only when the server returned users, so an
                        // empty response keeps the previous groups.
                        if (list_response.size() > 0) {
                            contactGroups.clear();
                            for (ContactResponse response : list_response) {
                                String lastName = response.getLastName();

                                if (AppUtils.isEmpty(lastName)) {
                                    othersGroup.contacts.add(response);
                                } else {
                                    // A new group starts whenever the last name differs, ignoring
                                    // case, from the previous one. The group takes the spelling of
                                    // its first member.
                                    if (!group_name.equalsIgnoreCase(lastName)) {
                                        group_name = lastName;

                                        final ContactGroup group = new ContactGroup();
                                        group.name = lastName;
                                        group.contacts = new ArrayList<>();
                                        contactGroups.add(group);
                                    }

                                    if (contactGroups.size() > 0) {
                                        contactGroups.get(contactGroups.size() - 1)
                                                .contacts.add(response);
                                    }
                                }
                            }
                        }

                        // The others group is appended after all named groups, and only if it has
                        // members.
                        if (othersGroup.contacts.size() > 0) {
                            contactGroups.add(othersGroup);
                        }

                        // The cache is written before the event is posted. The event carries the
                        // flat sorted list, not the groups.
                        saveContactGroups(contactGroups);

                        org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue("CONTACT SUCCESS", list_response, null));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ErrorLogger.logError(ex.getMessage());
                    }
                }

                @Override
                public void getUsersVpnFail(String errMessage) {
                }

                @Override
                public void requestFinish() {
                    RequestLifecycle.finish(this);
                }
            });
        } else org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue("CONTACT SUCCESS", null, null));
    }

    @SuppressLint("CheckResult")
    public void loadContactBlocks(ContactBlockCallbacks cb) {
        contactBlockDao.getAllContactBlocks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (list) -> invokeListSuccess(cb, list),
                        (e) -> invokeListError(cb, e)
                );
    }

    /**
     * Sorts contacts into three buckets: regular letters, "D" (which includes letters that strip
     * to empty) and "#". Without the permission or with a null cursor, the result is empty.
     */
    public List<ContactObject> loadContactObjects() {

        List<ContactObject> regularContacts = new ArrayList<>();

        if (!hasContactsPermission()) {
            return regularContacts;
        }

        ContactObject contact = null;
        int chkPoint = -1;
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY
        };
        String order = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC ";
        // Uses the Phone.CONTENT_URI table, so each row is one phone number. The display name
        // ordering groups rows of the same contact.
        final String where = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " like 1 ";
        ContentResolver cr = contextRef.get().getContentResolver();
        Cursor cursor = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, where, null, order);

        List<ContactObject> dContacts = new ArrayList<>();
        List<ContactObject> hashtagContacts = new ArrayList<>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int idColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                int nameColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int lookupColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY);
                int typeColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);

                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                String number = cursor.getString(numberColumn);
                String lookup = cursor.getString(lookupColumn);
                int type = cursor.getInt(typeColumn);
                CharSequence stType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(contextRef.get().getResources(), type, "Custom");

                //check nếu trùng id, cập nhật lại sdt
                if (contact == null || id != contact.getId()) {
                    // Consecutive rows with the same contact id share this object, and later rows
                    // only add phone entries to it.
                    contact = new ContactObject(id, name, lookup);
                    //check ký tự đầu của tên
                    String indexLetter = Normalizer.normalize(("" + name.charAt(0)).toUpperCase(),
                            Normalizer.Form.NFD).
                            replaceAll("[^\\p{ASCII}]", "");
                    if (indexLetter.equalsIgnoreCase("")
                            || indexLetter.equalsIgnoreCase("d")) {
                        if (chkPoint == -1) {
                            chkPoint = regularContacts.size();
                        }
                        contact.note = "D";
                        dContacts.add(contact);
                    } else {
                        if (indexLetter.toUpperCase().compareTo("A") < 0) {
                            indexLetter = "#";
                            contact.note = indexLetter;
                            hashtagContacts.add(contact);
                        } else {
                            contact.note = indexLetter;
                            regularContacts.add(contact);
                        }
                    }
                }

                // Adds the current row's number and type label to whichever contact is current,
                // new or continued.
                contact.addEntry(number, stType.toString());
            }
            cursor.close();
        }

        // "D" contacts are sorted in among the lettered ones
        regularContacts.addAll(dContacts);

        //sắp xếp mảng
        Collections.sort(regularContacts,
                (o1, o2) -> compareByIndexLetter(o1, o2));

        // Collections.sort is stable, so within one letter the display name order from the query
        // stays. The "#" contacts are appended after sorting so they come last, even though "#"
        // sorts before "A". For example, Anh, Đức, Bảo and 9x come out as Anh, Bảo, Đức, 9x.
        regularContacts.addAll(hashtagContacts);

        return regularContacts;
    }

    /**
     * Searches the server groups, not the device. An empty number or a lone "+" gives null.
     */
    public ContactResponse findContactByNumber(String phoneNumber) {
        if (AppUtils.isEmpty(phoneNumber) || phoneNumber.equals("+")) {
            return null;
        }

        ContactResponse result = null;
        phoneNumber = AppUtils.cleanPhoneNumber(phoneNumber).trim();

        if (contactGroups.size() > 0) {
            ContactGroup group;

            int size = contactGroups.size();

            for (int i = 0; i < size; i++) {
                group = contactGroups.get(i);

                int childSize = group.contacts.size();

                for (int chcount = 0; chcount < childSize; chcount++) {
                    ContactResponse user = group.contacts.get(chcount);

                    // A contact matches on one of three rules. The first is a display name equal
                    // to the cleaned number. The second is a display name equal to "84" plus the
                    // number without its first character, so "0912345678" matches "84912345678".
                    // The third is a first name equal to the number without its first three
                    // characters, used only when the number is longer than three.
                    if (user.getDisplayName().equals(phoneNumber)
                            || user.getDisplayName().equals("84" + phoneNumber.substring(1))
                            || (phoneNumber.length() > 3 &&
                            user.getFirstName().equals(phoneNumber.substring(3)))) {
                        return user;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns null without the permission, with an empty number or when nothing matches. Otherwise
     * it returns one ContactObject with a single phone entry.
     */
    public ContactObject findContactObjectByPhone(String phoneNumber) {
        ContactObject contact = null;

        if (!hasContactsPermission() || AppUtils.isEmpty(phoneNumber)) {
            return contact;
        }

        Uri uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));

        String[] projection = new String[]{
                ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.LOOKUP_KEY,
                ContactsContract.PhoneLookup.TYPE
        };
        // The limit clause keeps the lookup to the one row that sorts first by display name.
        String order = ContactsContract.PhoneLookup.DISPLAY_NAME + " limit 1";

        ContentResolver cr = contextRef.get().getContentResolver();
        Cursor cursor = cr.query(uri, projection, null, null, order);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndex(ContactsContract.PhoneLookup._ID);
                int nameColumn = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                int numberColumn = cursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER);
                int lookupColumn = cursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY);
                int typeColumn = cursor.getColumnIndex(ContactsContract.PhoneLookup.TYPE);

                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                String number = cursor.getString(numberColumn);
                String lookup = cursor.getString(lookupColumn);
                int type = cursor.getInt(typeColumn);
                CharSequence stType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                        contextRef.get().getResources(), type, "Custom");

                contact = new ContactObject(id, name, lookup);

                String indexLetter = Normalizer.normalize(("" +
                        name.charAt(0)).toUpperCase(), Normalizer.Form.NFD).
                        replaceAll("[^\\p{ASCII}]", "");

                // Applies the same index letter rule as the list loaders, so a contact found this
                // way gets the same section note.
                if (indexLetter.equalsIgnoreCase("") ||
                        indexLetter.equalsIgnoreCase("d")) {
                    contact.note = "D";
                } else {
                    if (indexLetter.toUpperCase().compareTo("A") < 0) {
                        indexLetter = "#";
                    }
                    contact.note = indexLetter;
                }

                contact.addEntry(number, stType.toString());
            }
            cursor.close();
        }
        return contact;
    }

    /** The device's contacts, or none without the permission. */
    public List<ContactObject> getContacts() {
        // Runs the provider query synchronously on the caller's thread.
        return hasContactsPermission() ? loadContactObjects() : new ArrayList<>();
    }

    /**
     * Returns false, with no event, when the permission is missing. Otherwise it queues the load
     * on the executor and returns true, and the contacts arrive later in a CONTACT_READY event.
     */
    public boolean loadContactsAsync() {
        if (!hasContactsPermission()) {
            return false;
        }

        executor.execute(this::postContactsReady);

        return true;
    }

    /**
     * Base for this manager's events. It only passes the event name on to NamedValue.
     */
    private static class BaseContactEvent extends NamedValue {

        public BaseContactEvent(String name) {
            super(name);
        }
    }

    /**
     * Posted after handleContactGroupEvent replaces the groups.
     */
    public static class MbizChangedEvent extends BaseContactEvent {
        public MbizChangedEvent(String name) {
            super(name);
        }
    }

    /**
     * Event type used both for CONTACT_READY, which carries the contacts, and for
     * CONTACT_PERMISSION_CHANGED, which carries an empty list.
     */
    public static class ContactListEvent extends BaseContactEvent {

        /**
         * Final and created empty, so getContacts never returns null.
         */
        private final List<ContactObject> contacts = new ArrayList<>();

        public ContactListEvent(String name) {
            super(name);
        }

        public List<ContactObject> getContacts() {
            return contacts;
        }

        /**
         * A null argument keeps the current contents; otherwise the contents are replaced by the
         * given elements.
         */
        public void setContacts(List<ContactObject> data) {
            if (data != null) {
                contacts.clear();
                contacts.addAll(data);
            }
        }

    }

}
