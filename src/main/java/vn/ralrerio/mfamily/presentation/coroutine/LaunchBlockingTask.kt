package vn.ralrerio.mfamily.presentation.coroutine

import injection2.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A blocking task of the fragment: see [BaseFragment.runBlockingTask]. */
fun BaseFragment.launchBlockingTask(block: suspend CoroutineScope.() -> Unit): Job = runBlockingTask(block = block)
