package app.model

/** A member's or the group's operator package: minutes on-net, internal and external calls, data. */
data class PackageInfo(
    val id: String,
    val name: String,
    val expiredDate: String,
    val onnetUsed: Double,
    val internalCall: PackageResource,
    val externalCall: PackageResource,
    val data: PackageResource
)
