/*
 * Wraps a styled-attribute array taken at construction; callers read resource ids from it and must
 * call recycle once done.
 */
package app.android.util

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleableRes
import contract.TypedArrayAccessor

class TypedArrayWrapper(
    context: Context,
    attrs: AttributeSet?,
    @StyleableRes styleRes: IntArray,
) : TypedArrayAccessor {

    private val array = context.obtainStyledAttributes(attrs, styleRes)

    override fun recycle() {
        array.recycle()
    }

    /**
     * Yields 0 when the attribute is unset or holds no resource.
     */
    override fun getResourceId(@StyleableRes styleResId: Int) =
        array.getResourceId(styleResId, 0)
}
