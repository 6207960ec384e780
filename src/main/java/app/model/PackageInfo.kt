package app.model

/** A member's or the group's operator package: minutes on-net, internal and external calls, data. */
data class PackageInfo(
    val id: String,
    val name: String,
    val expiredDate: String,
    val onnetUsed: Double,
    val internalCall: PackageResource,
    val externalCall: PackageResource,
    val data: PackageResource,
    /** From the company package and its plan (the member's view copies prefix and self-unregister syntax from the group's). */
    val startDatetimeStamp: String = "",
    val smsRegister: String? = null,
    val smsUnregister: String? = null,
    val prefix: String? = null,
    val memberSelfUnregisterSyntax: String? = null,
    val freeServices: String? = null
)
