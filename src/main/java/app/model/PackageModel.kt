package app.model

/**
 * An operator plan as the package screens list it (FamilyRepository builds it from the plans):
 * data in GB, calls in minutes, the duration (days, or the end date for a top-up), the price, and
 * how it is registered.
 */
data class PackageModel(
    val id: String,
    val name: String,
    val data: Double,
    val internal: Int,
    val external: Int,
    val expiredDuration: String,
    val price: Double,
    val registerBySms: Boolean,
    val smsSyntax: String?,
    val benefitInfo: String?
)
