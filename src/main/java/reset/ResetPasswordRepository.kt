package reset

import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.main.net.callback.ResetPasswordByTokenInterface
import vn.ralrerio.main.net.callback.ResetPasswordInterface
import vn.ralrerio.main.net.response.reset_password.ResetPasswordResponseEnvelope
import vn.ralrerio.main.net.response.reset_password_by_token.ResetPasswordByTokenResponseEnvelope

/**
 * Reset of a forgotten password through the operator's SOAP service: the operator sends a code by
 * SMS, and the code sets a new password made on the device.
 */
open class ResetPasswordRepository {

    /** Asks for a code sent to [phone]. Null when it was sent, else the error text ("" when the service gave none). */
    suspend fun requestResetCode(phone: String): String? = suspendCancellableCoroutine { continuation ->
        ServiceHelper.getDefault().resetPassword(phone, object : ResetPasswordInterface {
            override fun unauthorized() = continuation.resume("")

            override fun resetPasswordFail(message: String?) = continuation.resume(message.orEmpty())

            override fun resetPasswordSuccess(resetPasswordResponseEnvelope: ResetPasswordResponseEnvelope?) =
                continuation.resume(if (resetPasswordResponseEnvelope == null) "" else null)
        })
    }

    /**
     * Sets a new password with the [code] sent to [phone]. Returns the error text (null on success,
     * "" when the service gave none) and the new password.
     */
    suspend fun confirmResetOtp(phone: String, code: String): Pair<String?, String> {
        val password = newPassword()
        val error = suspendCancellableCoroutine<String?> { continuation ->
            ServiceHelper.getDefault().resetPasswordByToken(phone, password, code, object : ResetPasswordByTokenInterface {
                override fun unauthorized() = continuation.resume("")

                override fun resetPasswordByTokenFail(message: String?) = continuation.resume(message.orEmpty())

                override fun resetPasswordByTokenSuccess(resetPasswordResponseEnvelope: ResetPasswordByTokenResponseEnvelope?) =
                    continuation.resume(if (resetPasswordResponseEnvelope == null) "" else null)
            })
        }
        return error to password
    }

    private fun newPassword(): String {
        val random = SecureRandom()
        return (1..PASSWORD_LENGTH).map { PASSWORD_CHARS[random.nextInt(PASSWORD_CHARS.length)] }.joinToString("")
    }

    private companion object {
        const val PASSWORD_LENGTH = 8
        const val PASSWORD_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789"
    }
}
