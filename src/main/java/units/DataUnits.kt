package units

/** Bytes, as the operator counts data, to GB. */
fun Double.toGb(): Double = this / (1024.0 * 1024 * 1024)
