/*
 * Checks whether the activity was opened from a device-removed notification. The intent's
 * "payload" extra is parsed as a NotificationModel, and MainAppActivity.handleAppInfo is called
 * only when its type equals DEVICE_REMOVED's identity. The result tells the caller whether the
 * launch was handled. A missing extra, an unparsable payload or any other type gives false.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import app.model.NotificationModel
import app.network.JsonSerializer
import vn.ralrerio.mfamily.model.InAppNotificationType
import vn.ralrerio.mfamily.presentation.main.MainAppActivity

object InAppNotificationHelper {


    fun handleDeviceRemoved(activity: AppCompatActivity, serializer: JsonSerializer): Boolean {

        val payload = activity.intent.extras?.getString("payload")

        return if (payload != null) {

            val notificationModel = serializer.fromJson(payload, NotificationModel::class.java)

            if (notificationModel != null) {

                if (notificationModel.type == InAppNotificationType.DEVICE_REMOVED.identity) {

                    MainAppActivity.handleAppInfo(activity)

                    true

                } else {

                    false
                }

            } else {

                false
            }

        } else {

            false
        }
    }
}
