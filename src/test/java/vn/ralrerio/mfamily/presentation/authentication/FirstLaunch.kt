/*
 * Helpers that take a fresh install from the launcher's splash to onboarding, and that create
 * whichever activity another one has just asked to start.
 */
package vn.ralrerio.mfamily.presentation.authentication

import android.app.Activity
import app.databinding.ContentBinding
import androidx.databinding.DataBindingUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.presentation.onboard.AppSplashActivity
import vn.ralrerio.mfamily.presentation.onboard.OnboardingActivity

/** The first launch: the launcher (splash) opens onboarding; its binding. */
fun firstLaunch(): Pair<OnboardingActivity, ContentBinding> {
    val app = RuntimeEnvironment.getApplication()
    val splash = Robolectric.buildActivity(AppSplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    // The splash starts onboarding later, so the looper runs until a start is recorded; peek
    // leaves that intent for next to take.
    idleUntil("onboarding") { shadowOf(splash).peekNextStartedActivity() != null }
    val onboarding = next<OnboardingActivity>(splash)
    // The binding belongs to the layout set as the content view, which is the content frame's
    // first child.
    return onboarding to DataBindingUtil.getBinding(onboarding.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
}

/** The activity that [from] started last, as the system creates it. */
inline fun <reified T : Activity> next(from: Activity): T =
    Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()
