package com.ralvatec.radiogalaxy.io.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralvatec.radiogalaxy.io.model.RadioStation

/**
 * The user's favourite stations ("radios-database"). Room opens FavoritesDatabase_Impl.
 */
@Database(entities = [RadioStation::class], version = 3, exportSchema = false)
abstract class FavoritesDatabase : RoomDatabase() {
    abstract val radiosDao: RadiosDao
}
