/*
 * Runs a three-step onboarding screen and hands off to authentication when it ends. A
 * MutableStateFlow holds the current step, and collecting it in onResume redraws the images, texts
 * and button visibility for that step. Tapping titleText moves from SHARE to CONNECT to KEEP_SAFE,
 * and on the last step it completes onboarding instead. completeOnboarding records the flag
 * through SettingManager, opens sign-up or the authentication screen, and finishes this activity.
 */
package vn.ralrerio.mfamily.presentation.onboard

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContentBinding
import kotlinx.coroutines.flow.MutableStateFlow
import settings.SettingManager
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : OnboardingActivityBase() {

    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Starts at SHARE each time the activity is created, and the step only moves forward.
     */
    private val stepFlow = MutableStateFlow(OnboardingStep.SHARE)
    private lateinit var binding: ContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        // This works from every step where textThird is visible, and it always opens the
        // authentication screen rather than sign-up.
        binding.textThird.setOnClickListener {
            completeOnboarding(false)
        }
        binding.textSecond.apply {
            text = SpannableStringBuilder().apply {
                append(getString(R.string.label_not_have_account))
                // Marks where the register word begins so only that part is bold. For example, a
                // 20-character label followed by an 8-character word gives a bold span from 20 to
                // 28.
                val startIndex = length
                append(getString(R.string.register))
                setSpan(StyleSpan(Typeface.BOLD), startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.run {
                // Wraps the builder in an immutable SpannedString before assigning it as the text.
                SpannedString(this)
            }
            setOnClickListener {
                completeOnboarding(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A StateFlow gives each new collector its current value, so the screen is redrawn for the
        // current step on every resume.
        stepFlow.collectLatestOnLifeCycle(this) {
            when (it) {
                OnboardingStep.SHARE -> {
                    binding.textThird.isVisible = true
                    binding.imageFourth.setImageResource(R.drawable.ic_onboarding_share)
                    binding.imageThird.setImageResource(R.drawable.ic_onboarding_share_progress)
                    binding.textFourth.text = getString(R.string.label_onboard_share)
                    binding.textFirst.text = getString(R.string.label_onboard_share_description)
                    // setOnClickListener replaces the previous listener, so titleText's action
                    // always matches the step just drawn.
                    binding.titleText.setOnClickListener {
                        stepFlow.value = OnboardingStep.CONNECT
                    }
                    binding.textSecond.isVisible = false
                }
                OnboardingStep.CONNECT -> {
                    binding.textThird.isVisible = true
                    binding.imageFourth.setImageResource(R.drawable.ic_onboarding_connect)
                    binding.imageThird.setImageResource(R.drawable.ic_onboarding_connect_progress)
                    binding.textFourth.text = getString(R.string.label_onboard_connect)
                    binding.textFirst.text = getString(R.string.label_onboard_connect_description)
                    binding.titleText.setOnClickListener {
                        stepFlow.value = OnboardingStep.KEEP_SAFE
                    }
                    binding.textSecond.isVisible = false
                }
                OnboardingStep.KEEP_SAFE -> {
                    // Invisible rather than gone, so the view keeps its space in the layout.
                    binding.textThird.isInvisible = true
                    binding.imageFourth.setImageResource(R.drawable.ic_onboarding_keep_safe)
                    binding.imageThird.setImageResource(R.drawable.ic_onboarding_keep_safe_process)
                    binding.textFourth.text = getString(R.string.label_onboard_keep_safe)
                    binding.textFirst.text = getString(R.string.label_onboard_keep_safe_description)
                    // Only this branch sets titleText's label, so the earlier steps show whatever
                    // text the layout gives it.
                    binding.titleText.text = getString(R.string.label_login)
                    binding.titleText.setOnClickListener {
                        completeOnboarding(false)
                    }
                    // The bold register text can only be reached on the last step, and it leads to
                    // sign-up.
                    binding.textSecond.isVisible = true
                }
            }
        }
    }

    // Marks onboarding as done and moves on to the authentication screen.
    private fun completeOnboarding(isLogin: Boolean) {
        // The flag is saved first, then exactly one of the two screens is started depending on
        // isLogin.
        settingManager.saveShowOnboarding()
        if (isLogin) {
            AuthenticationActivity.startSignUp(this)
        } else {
            AuthenticationActivity.startAuthentication(this, CONTINUE_MESSAGE)
        }
        // Removes this activity from the back stack, so pressing back does not return to
        // onboarding.
        finish()
    }

    companion object {

        const val CONTINUE_MESSAGE = ""
    }

    /**
     * The declaration order matches the order in which the titleText listeners advance through the
     * steps.
     */
    enum class OnboardingStep {
        SHARE,
        CONNECT,
        KEEP_SAFE
    }
}
