package vn.ralrerio.mfamily.presentation.coroutine

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import vn.ralrerio.mfamily.presentation.common.runBlockingTask

/** Another name of [runBlockingTask]. */
fun Fragment.launchCoroutines(block: suspend CoroutineScope.() -> Unit): Job = runBlockingTask(block)
