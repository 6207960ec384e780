/*
 * Declares the Room database at version 1, with no entities, exposing the group data access
 * object.
 */
package vn.ralrerio.mfamily.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.GroupDao

/**
 * The Room database for this app
 */
@Database(
    entities = [],
    version = 1,
    exportSchema = false
)
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun getGroupDao(): GroupDao
}
