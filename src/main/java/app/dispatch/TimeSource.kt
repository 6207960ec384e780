/*
 * Supplies the current time in nanoseconds, and subclasses choose the clock.
 */
package app.dispatch

abstract class TimeSource {
    abstract fun nanoTime(): nanotime
}
