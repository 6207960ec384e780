/*
 * Reads time from System.nanoTime, a monotonic clock for measuring intervals.
 */
package app.dispatch

/**
 * Time in nanoseconds.
 */
typealias nanotime = Long

object NanoTimeSource : TimeSource() {
    override fun nanoTime(): nanotime = System.nanoTime()
}
