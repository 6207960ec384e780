package dao

import androidx.room.Dao

/** The DAO of AppRoomDatabase (tables positions and geofence); no caller queries it. */
@Dao
interface GroupDao
