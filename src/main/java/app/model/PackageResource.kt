package app.model

/** One resource of a package: used, the member's limit, and what is left in the company pool (null when not known). */
data class PackageResource(
    val used: Double,
    val poolLimit: Double? = null,
    val limit: Double
)
