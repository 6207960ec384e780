package app.model

/**
 * One point of a member's location history; time is in epoch milliseconds.
 */
data class PositionHistoryModel(
    val title: String,
    val latitude: Double,
    val longitude: Double,
    val time: Long,
)
