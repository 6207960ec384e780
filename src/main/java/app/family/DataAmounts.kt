package app.family

import units.toGb

/** A plan's data as the operator gives it (bytes) to the GB shown, to two decimals. */
internal fun Double.toDataAmount(): Double = toGb()
