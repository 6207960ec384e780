package app.contacts2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.CallLogGroup;

/** Call history: the device's call log, read only with READ_CALL_LOG, grouped by day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallHistoryTest {
    private static final long DAY1 = 1_700_000_000_000L;
    private static final long DAY2 = DAY1 - 3 * 24 * 3600 * 1000L;

    /** The device's call_log provider, holding three calls on two days, newest first. */
    public static class CallLogProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[][] rows = {{"0912345678", "An", CallLog.Calls.INCOMING_TYPE, DAY1, 65L},
                    {"0987654321", null, CallLog.Calls.MISSED_TYPE, DAY1 - 60_000, 0L},
                    {"0912345678", "An", CallLog.Calls.OUTGOING_TYPE, DAY2, 5L}};
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final AtomicReference<List<CallLogGroup>> groups = new AtomicReference<>();
    private final CountDownLatch ready = new CountDownLatch(1);

    @Subscribe
    public void onCallLog(CallLogManager.CallLogEvent event) {
        if ("CALL_LOG_GROUP_READY".equals(event.name) && groups.compareAndSet(null, event.getCallLogs())) ready.countDown();
    }

    @Test
    public void groupsTheCallsByDayOnceAllowed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        CallLogManager.init(app, null);
        EventBus.getDefault().register(this);
        try {
            assertFalse(CallLogManager.getInstance().isPermissionGranted());
            org.robolectric.Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
            assertTrue(CallLogManager.getInstance().isPermissionGranted());
            assertTrue(ready.await(10, TimeUnit.SECONDS));
            List<CallLogGroup> days = groups.get();
            assertEquals(2, days.size());
            assertEquals(2, days.get(0).calls.size());
            assertEquals("An", days.get(0).calls.get(0).getCallTitle());
            assertEquals("0987654321", days.get(0).calls.get(1).getCallTitle());
            assertEquals(CallLog.Calls.OUTGOING_TYPE, days.get(1).calls.get(0).getType());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
