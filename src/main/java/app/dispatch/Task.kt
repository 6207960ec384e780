package app.dispatch

/**
 * The basic unit of execution in the scheduler.
 */
internal abstract class Task(

    @JvmField
    var submissionTime: nanotime,

    @JvmField
    var taskContext: TaskContext
) : Runnable {
    /**
     * Starts at submission time 0 with TaskContexts.DEFAULT; both fields stay mutable.
     */
    constructor() : this(0L, TaskContexts.DEFAULT)
}
