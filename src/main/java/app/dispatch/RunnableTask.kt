/*
 * Runs a wrapped Runnable as a scheduler Task, calling afterTask on its context in a finally block
 * so the context is told even when the block throws.
 */
package app.dispatch

import ib.i0_2

/**
 * Task wrapping a block.
 */
internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: nanotime,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String =
        "Task[${i0_2.a(block)}@${i0_2.b(block)}, $submissionTime, $taskContext]"
}
