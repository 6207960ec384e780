/*
 * Factory functions that build the app's services from a Context and a SettingManager. The API,
 * geofence, logging and rating services take a SettingManager, which provideSettingManager can
 * supply. The object keeps no state of its own.
 */
package app.di

import android.content.Context
import androidx.room.Room
import com.google.android.gms.location.LocationServices
import app.network.GsonSerializer
import app.network.JsonSerializer
import app.network.NetworkModule
import app.network2.RemoteApi
import settings.SettingManager
import tracking.GeofenceService
import tracking.PositionService
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.common.settings.SettingManagerImpl
import vn.ralrerio.mfamily.data.local.AppRoomDatabase
import vn.ralrerio.mfamily.data.service.RatingService
import vn.ralrerio.mfamily.presentation.service.position.GeofenceServiceImpl
import vn.ralrerio.mfamily.presentation.service.position.PositionServiceImpl

object AppModule {

    fun provideRemoteApi(
        context: Context,
        settingManager: SettingManager,
    ): RemoteApi {
        return NetworkModule
            .createRetrofit(context, settingManager = settingManager)
            .create(RemoteApi::class.java)
    }

    fun provideAppDatabase(context: Context): AppRoomDatabase {
        // With fallbackToDestructiveMigration, a schema change that has no migration path drops
        // and recreates the database, and its stored data is lost.
        return Room.databaseBuilder(context, AppRoomDatabase::class.java, "new_app_db")
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideGeofenceService(
        context: Context,
        settingManager: SettingManager,
    ): GeofenceService {
        // Each service gets its own Play services location client, built from the given context.
        val geofencingClient = LocationServices.getGeofencingClient(context)
        return GeofenceServiceImpl(context, geofencingClient, settingManager)
    }

    fun providePositionService(context: Context): PositionService {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        return PositionServiceImpl(context, fusedLocationClient)
    }

    fun provideLoggingManager(settingManager: SettingManager): LoggingManager {
        return LoggingManager(settingManager)
    }

    fun provideRatingService(context: Context, settingManager: SettingManager): RatingService {
        return RatingService(context, settingManager)
    }

    /**
     * Callers see only the JsonSerializer interface, and the Gson-backed implementation is chosen
     * here.
     */
    fun provideJsonSerializer(): JsonSerializer {
        return GsonSerializer()
    }

    fun provideSettingManager(context: Context): SettingManager {
        return SettingManagerImpl(context)
    }
}
