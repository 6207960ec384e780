/*
 * A single instance is created by init from the application context; getInstance returns null
 * until then. isPermissionGranted drives everything: it posts a change event when the permission
 * differs from the last check, registers a content observer the first time the permission is held,
 * and queues a read. Reads run on one background thread, and each posts a fresh CallLogEvent whose
 * list is never null.
 */
package app.contacts2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.CallLogGroup;
import app.data.CallRecord;
import appconfig.AppConstants;
import util.NamedValue;

/**
 * Reads the device's call log (CallLog.Calls) into day groups, newest first, and posts them as
 * CALL_LOG_GROUP_READY; a change of the log or of the permission posts again. Started by
 * MbizApplication.
 */
public class CallLogManager {
    /**
     * Set once by init; later init calls keep the first instance and ignore their arguments.
     */
    private static CallLogManager instance;
    private final Context context;
    private final ContactManager contactManager;
    /**
     * One thread, so reads run one at a time and their events are posted in the order they were
     * queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private ContentObserver observer;
    /**
     * The last permission state seen. It starts false, so the first check that finds the
     * permission held posts CALL_LOG_PERMISSION_CHANGED.
     */
    private boolean granted;

    private CallLogManager(Context context, ContactManager contactManager) {
        this.context = context;
        this.contactManager = contactManager;
    }

    public static synchronized void init(Context context, ContactManager contactManager) {
        if (instance == null) {
            instance = new CallLogManager(context.getApplicationContext(), contactManager);
        }
    }

    public static CallLogManager getInstance() {
        return instance;
    }

    /**
     * Whether the call log can be read. When it can, the log is watched and read again, and the
     * groups come as CALL_LOG_GROUP_READY.
     */
    public boolean isPermissionGranted() {
        boolean now = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
        if (now != granted) {
            granted = now;
            EventBus.getDefault().post(new CallLogEvent("CALL_LOG_PERMISSION_CHANGED", null));
        }
        if (now) {
            // The observer is registered once and kept, watching descendant URIs too; each change
            // queues another full read.
            if (observer == null) {
                observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        loadAsync();
                    }
                };
                context.getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, observer);
            }
            // Every check that finds the permission held queues a read, even when the observer
            // already triggers reads on changes.
            loadAsync();
        }
        return now;
    }

    private void loadAsync() {
        // The event is posted from the executor thread, not the main thread.
        executor.execute(() -> EventBus.getDefault().post(new CallLogEvent("CALL_LOG_GROUP_READY", loadGroups())));
    }

    /** The calls grouped by day (label dd-MM-yyyy), in the provider's newest-first order. */
    List<CallLogGroup> loadGroups() {
        List<CallLogGroup> groups = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat(AppConstants.DateTimeFormats.dateFormat, Locale.getDefault());
        String[] projection = {CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
                CallLog.Calls.DATE, CallLog.Calls.DURATION};
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection,
                null, null, CallLog.Calls.DATE + " DESC")) {
            CallLogGroup group = null;
            // A null cursor skips the loop, so the result is an empty list.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                String name = cursor.getString(1);
                // When the log has no cached name, the number is looked up in the contacts.
                if (name == null && contactManager != null && number != null) {
                    name = contactManager.getDisplayNameByPhone(number);
                }
                long time = cursor.getLong(3);
                String label = day.format(new Date(time));
                // Rows arrive newest first, so a new group starts whenever the day label differs
                // from the previous row's. For example, calls on 02-05, 02-05 and 01-05 give two
                // groups, holding 2 calls and 1 call.
                if (group == null || !group.label.equals(label)) {
                    group = new CallLogGroup(label);
                    groups.add(group);
                }
                // Column indexes follow the projection: 2 is the call type and 4 is the duration
                // in seconds.
                group.calls.add(new CallRecord(number, name, cursor.getInt(2), time, cursor.getLong(4), ""));
            }
        } catch (SecurityException e) {
            // A refused read returns the groups gathered so far; this is empty if the query itself
            // was refused.
            return groups;
        }
        return groups;
    }

    public static class CallLogEvent extends NamedValue {
        private final List<CallLogGroup> callLogs;

        public CallLogEvent(String name, List<CallLogGroup> callLogs) {
            super(name);
            this.callLogs = callLogs == null ? new ArrayList<>() : callLogs;
        }

        public List<CallLogGroup> getCallLogs() {
            return callLogs;
        }
    }
}
