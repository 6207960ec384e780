package base

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import injection2.BaseBottomSheetDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.ralrerio.mfamily.R

/** Base of the member detail sheet. */
abstract class BaseDialogFragment : BaseBottomSheetDialog() {

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        val context = context ?: return@CoroutineExceptionHandler
        AlertDialog.Builder(context)
            .setTitle(R.string.error)
            .setMessage(throwable.message ?: throwable.javaClass.simpleName)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** Runs the block while the sheet lives; a failure shows the error. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(errorHandler, block = block)
}
