/*
 * Opens IntroActivity, pages through its ViewPager with btn_next, and checks the last page's
 * button label. It then checks that the final click starts AuthenticationActivity and stores false
 * for the "IsFirstTimeLaunch" preference.
 */
package vn.ralrerio.mfamily.views.activity

import android.widget.Button
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.storage.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity

/** The intro walkthrough: four pages, then sign-in, and the intro counts as seen. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    @Test
    fun theLastPageStartsSignInAndMarksTheIntroSeen() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next = intro.findViewById<Button>(R.id.btn_next)
        val pager = intro.findViewById<ViewPager>(R.id.view_pager)
        // Three clicks move from page 0 to page 3, the fourth and last page.
        repeat(3) {
            // each page's picture has loaded (Picasso) before the user moves on
            idleUntil("pictures") { (0 until pager.childCount).all { pager.getChildAt(it).findViewById<ImageView>(R.id.imageView).drawable != null } }
            next.performClick()
        }
        assertEquals(3, pager.currentItem)
        assertEquals(intro.getString(R.string.start), next.text.toString())
        next.performClick()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        // The default of true makes the assertion fail if the preference was never written.
        assertFalse(AppPreferences.getInstance().getPref("IsFirstTimeLaunch", true) as Boolean)
    }
}
