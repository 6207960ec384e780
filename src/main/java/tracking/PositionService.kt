package tracking

/**
 * The device's position updates (PositionServiceImpl); each update reaches
 * LocationUpdateBroadcastReceiver.
 */
interface TrackingRepository2 {
    fun startLocationUpdates(intervalMinutes: Long)

    fun stopLocationUpdates()
}
