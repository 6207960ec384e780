package app.model

/**
 * A package plan offered by the operator (FamilyRepository): data in GB, internal and external
 * call minutes, price, and how it is registered (by SMS with its syntax, or through the app).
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
