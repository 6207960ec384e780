/*
 * Counts down the resend delay in one-second ticks and writes the whole seconds left, truncated,
 * into the fragment's resendSeconds flow. On finish it writes 0, which re-enables resending.
 */
package vn.ralrerio.mfamily.presentation.authentication.reset.otp

import android.os.CountDownTimer

class ResendTimer(
    duration: Long,
    private val fragment: ResetOtpFragment,
) : CountDownTimer(duration, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.resendSeconds.value = (millisUntilFinished / 1000L).toInt()
    }

    override fun onFinish() {
        fragment.resendSeconds.value = 0
    }
}
