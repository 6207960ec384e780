package app.model

/** One resource of a package: used, the member's limit, and what is left in the company pool (null when not known). */
data class PackageResource(
    val used: Double,
    val poolLimit: Double? = null,
    val limit: Double
) {
    /** What a bar is drawn against: the pool when it is known, else the member's limit. */
    val total: Double get() = poolLimit ?: limit

    /** The package's own volume, as the package card shows it. */
    val value: Double get() = limit

    /** What the member has used so far. */
    val current: Double get() = used

    /** What is still to be had: the pool's remainder when it is known, else what is left of the limit. */
    val available: Double get() = poolLimit ?: (limit - used)
}
