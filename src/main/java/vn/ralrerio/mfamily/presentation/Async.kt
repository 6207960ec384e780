package vn.ralrerio.mfamily.presentation

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import vn.ralrerio.mfamily.presentation.common.runBlockingTask

/** Another name of [runBlockingTask]. */
fun Fragment.async(block: suspend CoroutineScope.() -> Unit): Job = runBlockingTask(block)
