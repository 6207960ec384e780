/*
 * Builds, without showing, a modal ListPopupWindow that is anchored to a view and filled from a
 * string adapter; the caller calls show().
 */
package app.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object PopupHelper {

    fun createPopupWindow(
        context: Context,
        adapter: ArrayAdapter<String>,
        anchor: View,
        popUpWidth: Int = anchor.width,
        @DrawableRes backgroundDrawableRes: Int = 0,
        horizontalOffsetValue: Int = 0,
        verticalOffsetValue: Int = 0
    ) = ListPopupWindow(context).also { listPopupWindow ->

        listPopupWindow.setAdapter(adapter)
        // The default is the anchor's width at call time, which is 0 if the anchor hasn't been
        // laid out yet.
        listPopupWindow.width = popUpWidth
        listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Modal makes the popup take input, so a touch outside dismisses it rather than reaching
        // the views behind it.
        listPopupWindow.isModal = true
        listPopupWindow.anchorView = anchor
        listPopupWindow.horizontalOffset = horizontalOffsetValue
        listPopupWindow.verticalOffset = verticalOffsetValue

        // 0 is never a valid resource id, so it means keep the default background.
        if (backgroundDrawableRes != 0) {
            listPopupWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    backgroundDrawableRes
                )
            )
        }

    }
}
