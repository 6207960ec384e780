@file:JvmName("TextSizeHelper")

package app.util

import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Binds the "android:textSize" attribute, a size in pixels. The Float is truncated to Int, so 14.7 becomes 14.
 */
@BindingAdapter("android:textSize")
fun TextView.setTextSize(size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toInt().toFloat())
}
