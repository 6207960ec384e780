/*
 * Drives SmsBroadcastReceiver.onReceive directly with hand-built intents and records each listener
 * call as a string. A successful SMS_RETRIEVED broadcast must hand on its consent intent, and a
 * TIMEOUT status must call onTimeout. Any other action must reach neither callback. A new receiver
 * starts with no listener.
 */
package vn.ralrerio.main.receiver

import android.app.Application
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reset code's auto-fill: the SMS Retriever's broadcast reaches the reset screen's listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsBroadcastReceiverTest {
    private val received = mutableListOf<String>()
    private val receiver = SmsBroadcastReceiver().apply {
        listener = object : SmsBroadcastReceiver.SmsListener {
            override fun onSmsReceived(intent: Intent) {
                // Records the received intent's action, so "sms:consent" shows the listener got
                // the consent extra, not the broadcast itself.
                received += "sms:" + intent.action
            }

            override fun onTimeout() {
                received += "timeout"
            }
        }
    }

    /**
     * Every delivery carries both extras, so only the action and status decide the outcome.
     */
    private fun deliver(action: String, status: Int) = receiver.onReceive(
        RuntimeEnvironment.getApplication(),
        Intent(action)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent"))
    )

    @Test
    fun aMatchingSmsHandsOnTheConsentIntentAndTheWaitCanTimeOut() {
        deliver(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS)
        deliver(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.TIMEOUT)
        // The status is success here, so only the action keeps this delivery from the listener.
        deliver("other.ACTION", CommonStatusCodes.SUCCESS)

        assertEquals(listOf("sms:consent", "timeout"), received)
        // The listener belongs to each instance, and a fresh receiver starts with null.
        assertNull(SmsBroadcastReceiver().listener)
    }
}
