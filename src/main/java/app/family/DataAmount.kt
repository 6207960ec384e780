package app.family

import kotlin.math.roundToLong

/** The operator's data amount (bytes) in GB, to two decimals. */
fun Double.toDataAmount(): Double = (this / 1e9 * 100).roundToLong() / 100.0
