package tracking

/**
 * The device's position updates (PositionServiceImpl); each update reaches
 * LocationUpdateBroadcastReceiver.
 */
interface PositionService {
    fun startLocationUpdates(intervalMinutes: Long)

    fun stopLocationUpdates()
}
