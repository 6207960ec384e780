package app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.AppVersionInfo;
import app.network.StartupGuard;

/** The old splash screen's launch gate: it blocks while an update is forced or no guard is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchCheckerTest {

    @Test
    public void blocksOnlyAForcedUpdateOrAMissingGuard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StartupGuard guard = new StartupGuard();
        assertFalse(LaunchChecker.isBlocked(activity, guard));

        guard.setVersionInfo(new AppVersionInfo("mFamily", Integer.MAX_VALUE, false));
        assertFalse(LaunchChecker.isBlocked(activity, guard));

        guard.setVersionInfo(new AppVersionInfo("mFamily", Integer.MAX_VALUE, true));
        assertTrue(LaunchChecker.isBlocked(activity, guard));

        assertTrue(LaunchChecker.isBlocked(activity, null));
    }
}
