package units

import app.core.AppUtils

/** Bytes, as the operator counts data, to GB, to two decimals. */
fun Double.toGb(): Double = AppUtils.roundValue(this / (1024.0 * 1024 * 1024))
