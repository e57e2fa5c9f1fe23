package com.ralvatec.radiogalaxy.io.database

import androidx.room.Database
import com.ralvatec.radiogalaxy.io.model.RadioStation

/**
 * The stations the user has played ("history-database"). Room opens HistoryDatabase_Impl; the
 * `radios` table and its DAO come from RadiosRoomDatabase.
 */
@Database(entities = [RadioStation::class], version = 3, exportSchema = false)
abstract class HistoryDatabase : RadiosRoomDatabase()
