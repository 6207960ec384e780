/*
 * Picks the Random implementation by Android SDK level: ThreadLocalRandomProvider from
 * UPSIDE_DOWN_CAKE (API 34) on, and the superclass choice below it.
 */
package app.random

import android.os.Build
import app.random2.ThreadLocalRandomProvider
import kotlin.random.Random

open class RandomProvider : o8.a_2() {
    private fun isSdkAtLeast(version: Int): Boolean {
        // An SDK version that can't be determined counts as new enough.
        val sdkInt = SdkVersion.sdkInt ?: return true
        return sdkInt >= version
    }

    private object SdkVersion {
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as Int?
        } catch (e: Throwable) {
            // A failed lookup, a wrong type or a non-positive value all yield null, which
            // isSdkAtLeast treats as new enough.
            null
        }?.takeIf { it > 0 }
    }

    override fun b(): Random = when {
        isSdkAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) -> ThreadLocalRandomProvider()
        else -> super.b()
    }
}
