package app.model

/** Where a member stands relative to its safe zones (GroupModel.Member.getZoneStatus). */
sealed class Zone {
    object Everywhere : Zone()
    object OutOfZone : Zone()
    data class InZone(val name: String) : Zone()
    object Unknown : Zone()
}
