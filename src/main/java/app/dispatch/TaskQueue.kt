/*
 * Declares TaskQueue as a p_2 over Task, constructed with false.
 */
package app.dispatch

import nb.p_2

internal class TaskQueue : p_2<Task>(false)
