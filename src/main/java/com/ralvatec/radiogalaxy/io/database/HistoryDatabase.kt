package com.ralvatec.radiogalaxy.io.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralvatec.radiogalaxy.io.model.RadioStation

/**
 * The stations the user has played ("history-database"). Room opens HistoryDatabase_Impl.
 */
@Database(entities = [RadioStation::class], version = 3, exportSchema = false)
abstract class HistoryDatabase : RoomDatabase() {
    abstract val radiosDao: RadiosDao
}
