package app.contacts2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.storage.AppPreferences;
import contactblock.BlockNumberListener;
import contactblock.BlockResultListener;
import contactblock.ContactBlockCallbacks;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import vn.ralrerio.main.models.ContactBlock;

/** The block list: a blocked number is listed, and unblocking it takes it off the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockListTest {
    private ContactManager manager;

    @Before
    public void setUp() {
        // Results come back on the Room/IO thread instead of the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.initInstance(app);
        manager = ContactManager.getInstance(app);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    private List<ContactBlock> blocks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<ContactBlock>> result = new AtomicReference<>();
        manager.loadContactBlocks(new ContactBlockCallbacks() {
            @Override
            public void onContactBlocksLoaded(List<ContactBlock> blocks) {
                if (result.compareAndSet(null, blocks)) done.countDown();
            }

            @Override
            public void onError(String error) {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void blockThenUnblock() throws InterruptedException {
        CountDownLatch blocked = new CountDownLatch(1);
        // deleteContactBlock is the block action.
        manager.deleteContactBlock(new ContactBlock("Spam", "0912345678"), new BlockResultListener() {
            @Override
            public void onSuccess() {
                blocked.countDown();
            }

            @Override
            public void onError(String message) {
            }
        });
        assertTrue(blocked.await(10, TimeUnit.SECONDS));
        List<ContactBlock> list = blocks();
        assertEquals(1, list.size());
        assertEquals("0912345678", list.get(0).getNumber());

        CountDownLatch unblocked = new CountDownLatch(1);
        manager.resolveBlock(list.get(0), new BlockNumberListener() {
            @Override
            public void onDismiss() {
                unblocked.countDown();
            }

            @Override
            public void onQueryChanged(String query) {
            }
        });
        assertTrue(unblocked.await(10, TimeUnit.SECONDS));
        assertEquals(0, blocks().size());
    }
}
