package app.util

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

/**
 * Binds the "android:textSize" attribute. The Float is truncated to Int, so 14.7 becomes 14.
 */
@BindingAdapter("android:textSize")
fun TextView.setTextSize(size: Float) {
    TextViewCompat.m(this, size.toInt())
}
