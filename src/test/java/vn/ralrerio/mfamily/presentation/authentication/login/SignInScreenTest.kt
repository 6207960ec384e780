/*
 * Checks the sign-in screen's layout at a fixed 360×720 dp configuration. The test builds
 * AuthenticationActivity, runs the main looper so LoginFragment is attached, and checks the phone
 * and password hints. It then measures five views and asserts that no two of their on-screen
 * rectangles intersect. bounds() asserts that each view is shown and non-empty before measuring,
 * so a hidden or zero-size view fails there rather than passing as an empty box.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity

/** The sign-in screen as a new user finds it: each field, link and button readable and on its own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SignInScreenTest {
    @get:Rule val servers = StandIns()

    private fun bounds(view: View): Rect {
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        // getLocationOnScreen fills [x, y] of the top-left corner. For example, (16, 200) with a
        // 328×56 px view gives Rect(16, 200, 344, 256).
        val at = IntArray(2).also(view::getLocationOnScreen)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    @Test
    fun fieldsLinksAndButtonsLieApart() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        // Runs pending main-looper work so the transaction that adds LoginFragment has finished
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val login = fragments(activity).filterIsInstance<LoginFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentLoginBinding>(login.requireView())!!
        // secondInput holds the phone hint and firstInput the password, so the field names do not
        // follow screen order.
        assertEquals(app.getString(R.string.enter_phone_number), binding.secondInput.hint?.toString())
        assertEquals(app.getString(R.string.enter_your_password), binding.firstInput.hint?.toString())
        // phone, password, forgot-password link, sign-in button, register link
        val views = listOf(binding.secondInput, binding.firstInput, binding.textTwo, binding.titleText, binding.textSeven)
        val boxes = views.map(::bounds)
        // Checks each unordered pair once, since j starts after i: 5 views give 10 checks.
        // Rect.intersects uses strict comparisons, so boxes that only share an edge still pass.
        for (i in boxes.indices) for (j in i + 1 until boxes.size) {
            assertFalse("${boxes[i]} overlaps ${boxes[j]}", Rect.intersects(boxes[i], boxes[j]))
        }
        // Both links must show visible text, not just occupy space.
        assertTrue(binding.textTwo.text.isNotBlank() && binding.titleText.text.isNotBlank())
    }
}
