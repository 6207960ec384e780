package contract

import androidx.annotation.StyleableRes

/** Reads resource ids from a view's styled attributes, then releases them (TypedArrayWrapper). */
interface TypedArrayAccessor {
    fun recycle()

    fun getResourceId(@StyleableRes styleResId: Int): Int
}
