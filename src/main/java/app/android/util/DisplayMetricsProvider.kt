/*
 * Reports screen height and navigation bar height in pixels, both read from the context's
 * resources on every access.
 */
package app.android.util

import android.content.Context
import android.graphics.Point
import contract.ScreenInfoProvider

class DisplayMetricsProvider(private val mContext: Context) : ScreenInfoProvider {

    private val screenSize: Point
        get() {
            // A new Point is filled on each read, so the values follow the current display metrics
            // instead of a cached size.
            val size = Point()
            val metrics = mContext.resources.displayMetrics
            size.x = metrics.widthPixels
            size.y = metrics.heightPixels
            return size
        }

    override val screenHeight: Int
        get() = screenSize.y

    override val navigationBarHeight: Int
        get() {
            val resourceId = mContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier gives 0 when the system has no such dimen, so the height falls back to
            // 0.
            return if (resourceId > 0) {
                mContext.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
}
