/*
 * Attaches a KeyboardStateListener to a view's layout passes only while the owner is at least
 * STARTED. repeatOnLifecycle adds the listener on each start, and its finally block removes it
 * when the lifecycle falls below STARTED. invokeOnCompletion removes it once more when the
 * launched job ends. The same listener instance is reused, so its remembered height survives a
 * stop and restart.
 */
package vn.ralrerio.mfamily.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

object KeyboardHelper {
    fun observeKeyboardState(
        lifecycleOwner: LifecycleOwner,
        containerView: View,
        onKeyboardOpened: () -> Unit,
        onKeyboardClosed: () -> Unit
    ) {
        val listener = KeyboardStateListener(containerView, onKeyboardClosed, onKeyboardOpened)

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                containerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                try {
                    awaitCancellation()
                } finally {
                    containerView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }.invokeOnCompletion {
            containerView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
