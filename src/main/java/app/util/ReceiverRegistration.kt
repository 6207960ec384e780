/*
 * Registers the receiver through ContextCompat with RECEIVER_NOT_EXPORTED, so broadcasts from
 * other apps don't reach it.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

fun Context.registerReceiver(receiver: BroadcastReceiver, intentFilter: IntentFilter) {
    ContextCompat.registerReceiver(
        this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
    )
}
