package vn.ralrerio.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever's broadcast: with the user-consent API, a matching SMS hands on the
 * consent intent (launched to ask the user), and the five-minute wait may end in a timeout.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    var listener: SmsListener? = null

    interface SmsListener {
        fun onSmsReceived(intent: Intent)

        fun onTimeout()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                @Suppress("DEPRECATION")
                val consent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
                listener?.onSmsReceived(consent)
            }
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }
}
