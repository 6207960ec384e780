package vn.ralrerio.mfamily.presentation.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.core.TaggedValue
import app.model.NotificationModel
import app.network.JsonSerializer
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.EventBus
import settings.SettingManager
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.InAppNotificationType

/**
 * Push messages: keeps the FCM token in the settings, tells the open screens of a change to the
 * group (EventBus) and shows each message as a notification.
 * Tapping it opens the launcher with the message's data as the "payload" extra, which the splash
 * reads (app.model.NotificationModel: type, target_id, marketing_id).
 */
class AppFirebaseMessagingService : FirebaseServiceBase() {
    lateinit var jsonSerializer: JsonSerializer
    lateinit var settingManager: SettingManager

    override fun onNewToken(token: String) {
        settingManager.saveFCMToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"] ?: getString(R.string.app_name)
        val body = message.notification?.body ?: message.data["body"].orEmpty()
        val payload = message.data["payload"] ?: jsonSerializer.toJson(message.data)
        // A change to the group reaches the open screens: the device dialog waits for its device,
        // the home reloads.
        val notification = jsonSerializer.fromJson(payload, NotificationModel::class.java)
        when (notification.type) {
            InAppNotificationType.DEVICE_ADDED.identity -> {
                EventBus.getDefault().post(TaggedValue("NOTIFY_DEVICE_ADDED", notification, null))
                EventBus.getDefault().post(TaggedValue("NOTIFY_RELOAD_HOME", notification, null))
            }
            InAppNotificationType.DEVICE_REMOVED.identity, InAppNotificationType.DEVICE_LEAVE.identity ->
                EventBus.getDefault().post(TaggedValue("NOTIFY_RELOAD_HOME", notification, null))
        }
        val intent = Intent().setClassName(this, LAUNCHER)
            .putExtra("payload", payload)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val id = (message.messageId ?: payload).hashCode()
        val contentIntent = PendingIntent.getActivity(
            this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.label_push_channel), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        manager.notify(
            id,
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_on)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
        )
    }

    private companion object {
        const val CHANNEL_ID = "messages"
        const val LAUNCHER = "vn.ralrerio.mfamily.presentation.onboard.AppSplashActivity"
    }
}
