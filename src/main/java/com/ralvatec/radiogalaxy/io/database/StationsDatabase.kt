package com.ralvatec.radiogalaxy.io.database

import androidx.room.Database
import com.ralvatec.radiogalaxy.io.model.RadioStation

/**
 * The stations the user added by hand ("own-stations-database"). Room opens StationsDatabase_Impl; the
 * `radios` table and its DAO come from RadiosRoomDatabase.
 */
@Database(entities = [RadioStation::class], version = 3, exportSchema = false)
abstract class StationsDatabase : RadiosRoomDatabase()
