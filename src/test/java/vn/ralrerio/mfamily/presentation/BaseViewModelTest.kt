/*
 * Checks that a blocking task cancelled before it ever runs does not clear the loading flag that a
 * later, still running task set.
 */
package vn.ralrerio.mfamily.presentation

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loading state that the screens show while a view model's blocking tasks run. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    @Test
    fun aTaskCancelledBeforeItRunsLeavesTheNextTaskShowingLoading() {
        val model = object : BaseViewModel() {}
        // On the paused main looper this task is only queued, so it is cancelled before its body
        // starts.
        model.runBlockingTask(Dispatchers.Main) {}.cancel()
        model.runBlockingTask(Dispatchers.Main) { awaitCancellation() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.loading.value)
    }
}
