/*
 * Publishes an app_version_info JSON with force_update_android true into FirebaseRemoteConfig,
 * then launches SplashActivity. The tests differ only in stable_android_version: at this build's
 * version the splash goes on to OnboardingActivity, and above it the splash starts nothing and
 * shows the update_required alert.
 */
package vn.ralrerio.mfamily.views.activity

import android.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.onboard.OnboardingActivity

/** The old splash's launch gate: the version information the remote configuration publishes. */
@RunWith(RobolectricTestRunner::class)
class OldSplashTest {
    /** A forced update to [stable]; this build is version 80 (2.7.1). */
    private fun publish(stable: Int) = FirebaseRemoteConfig.getInstance().publish(
        "app_version_info", """{"app_name":"mFamily","stable_android_version":$stable,"force_update_android":true}""")

    @Test
    fun aForcedUpdateToThisVersionLetsTheFirstLaunchGoOnToOnboarding() {
        // A stable version equal to this build's does not count as newer, so the forced-update
        // flag has no effect.
        publish(stable = 80)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aForcedUpdateHoldsTheStart() {
        // At 90 the published version is above this build's 80, so the flag holds the start.
        publish(stable = 90)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Start is held: no activity is started while the alert is up.
        assertNull(shadowOf(splash).nextStartedActivity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(splash.getString(R.string.update_required), shadowOf(dialog).message.toString())
    }
}
