package app.security

import android.app.Activity
import android.content.pm.PackageManager
import android.app.AlertDialog
import app.network.StartupGuard
import vn.ralrerio.mfamily.R

/**
 * The launch gate of the old splash screen: the start stops while an update is forced (or while
 * there is no guard to ask), and the user is told to update.
 */
class LaunchChecker {
    companion object {
        @JvmStatic
        fun isBlocked(activity: Activity, guard: StartupGuard?): Boolean {
            val versionCode = try {
                val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
                @Suppress("DEPRECATION")
                if (android.os.Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
            } catch (e: PackageManager.NameNotFoundException) {
                0L
            }
            val blocked = guard == null || guard.requiresUpdate(versionCode)
            if (blocked) {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.update_required)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ -> activity.finish() }
                    .show()
            }
            return blocked
        }
    }
}
