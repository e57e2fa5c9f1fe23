package com.ralvatec.radiogalaxy.io.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralvatec.radiogalaxy.io.model.RadioStation

/**
 * The stations the user added by hand ("own-stations-database"). Room opens StationsDatabase_Impl.
 */
@Database(entities = [RadioStation::class], version = 3, exportSchema = false)
abstract class StationsDatabase : RoomDatabase() {
    abstract val radiosDao: RadiosDao
}
