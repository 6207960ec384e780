package vn.ralrerio.mfamily.data.service

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import settings.SettingManager
import vn.ralrerio.mfamily.R

/**
 * Asks the user to rate the app once it has been used enough: every launch counts, and a launch at
 * least [DAYS_BEFORE_PROMPT] days after the count started counts as significant; after
 * [SIGNIFICANT_LAUNCHES] of those the prompt shows and the count starts over.
 */
class RatingService(private val context: Context, private val settingManager: SettingManager) {

    fun onAppLaunched(activity: Activity) {
        val now = System.currentTimeMillis()
        val since = settingManager.getInstallationTime() ?: now.also { settingManager.saveInstallationTime(it) }
        settingManager.saveAppUsageCount((settingManager.getAppUsageCount() ?: 0) + 1)
        if (now - since < DAYS_BEFORE_PROMPT * DAY_MILLIS) return
        val significant = (settingManager.getSignificantUsageCount() ?: 0) + 1
        if (significant < SIGNIFICANT_LAUNCHES) {
            settingManager.saveSignificantUsageCount(significant)
            return
        }
        settingManager.saveSignificantUsageCount(0)
        settingManager.saveInstallationTime(now)
        AlertDialog.Builder(activity)
            .setTitle(R.string.rating_title)
            .setMessage(R.string.rating_message)
            .setPositiveButton(R.string.rating_now) { _, _ -> openStore(activity) }
            .setNegativeButton(R.string.rating_later, null)
            .show()
    }

    private fun openStore(activity: Activity) {
        val id = context.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }

    companion object {
        const val DAYS_BEFORE_PROMPT = 3L
        const val SIGNIFICANT_LAUNCHES = 5
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
