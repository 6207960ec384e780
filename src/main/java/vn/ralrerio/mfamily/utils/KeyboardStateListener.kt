/*
 * Infers keyboard open and close from changes in a container's height between global layout
 * passes. The first pass only records the height. A shrink while the input method is accepting
 * text marks the keyboard open and reports it; a later growth reports closed once. For example,
 * 2000 then 1200 with a focused field reports opened, and 1200 back to 2000 reports closed.
 */
package vn.ralrerio.mfamily.utils

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class KeyboardStateListener(
    private val containerView: View,
    private val onKeyboardClosed: () -> Unit,
    private val onKeyboardOpened: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var lastHeight: Int = 0
    private var keyboardOpen = false

    override fun onGlobalLayout() {
        val visibleHeight: Int = containerView.height
        when {
            lastHeight == 0 -> {}
            lastHeight < visibleHeight -> {
                // Screen becomes larger so keyboard is closed
                if (keyboardOpen) {
                    keyboardOpen = false
                    onKeyboardClosed()
                }
            }
            lastHeight > visibleHeight -> {
                val imm = containerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Keyboard will change screen size, so we check if text accepted
                if (imm.isAcceptingText) {
                    keyboardOpen = true
                }
                // Runs on every shrink while keyboardOpen is set, so a second shrink reports
                // opened again.
                if (keyboardOpen) {
                    onKeyboardOpened()
                }
            }
        }
        lastHeight = visibleHeight
    }
}
