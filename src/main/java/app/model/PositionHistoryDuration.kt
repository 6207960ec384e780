package app.model

/**
 * The history points of one day, newest first; title is the day's time span ("08:15 - 17:40").
 */
data class PositionHistoryDuration(
    val title: String,
    val positions: List<PositionHistoryModel>,
) {
    val points: List<PositionHistoryModel>
        get() = positions
}
