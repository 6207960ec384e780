/*
 * Checks when RatingService first shows its rating prompt, taking the latest AlertDialog as the
 * sign. Launches alone don't bring it up while the install time is recent. Once the install time
 * lies more than DAYS_BEFORE_PROMPT days back, the prompt appears only on the
 * SIGNIFICANT_LAUNCHES-th launch after that.
 */
package vn.ralrerio.mfamily.data

import android.app.Activity
import android.app.Application
import app.storage.AppPreferences
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import vn.ralrerio.mfamily.common.settings.SettingManagerImpl
import vn.ralrerio.mfamily.data.service.RatingService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingServiceTest {
    @Test
    fun theRatingPromptWaitsForEnoughLaunchesDaysAfterTheStart() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppPreferences.initInstance(activity)
        val settings = SettingManagerImpl(activity)
        val service = RatingService(activity, settings)

        repeat(RatingService.SIGNIFICANT_LAUNCHES) { service.onAppLaunched(activity) }
        assertNull("prompted on the first day", ShadowAlertDialog.getLatestAlertDialog())

        // Moves the install time DAYS_BEFORE_PROMPT + 1 days back, at 86,400,000 ms a day.
        settings.saveInstallationTime(System.currentTimeMillis() - (RatingService.DAYS_BEFORE_PROMPT + 1) * 24 * 3600_000)
        repeat(RatingService.SIGNIFICANT_LAUNCHES - 1) { service.onAppLaunched(activity) }
        assertNull("prompted too early", ShadowAlertDialog.getLatestAlertDialog())
        service.onAppLaunched(activity)
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
