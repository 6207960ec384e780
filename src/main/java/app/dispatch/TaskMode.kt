package app.dispatch

/**
 * Task context with a fixed task mode.
 */
internal class TaskMode(
    private val taskMode: Int
) : TaskContext {
    override fun getTaskMode(): Int = taskMode

    /**
     * Nothing to do after a task; this context only carries the mode.
     */
    override fun afterTask() {
    }
}
