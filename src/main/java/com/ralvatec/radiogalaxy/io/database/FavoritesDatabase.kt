package com.ralvatec.radiogalaxy.io.database

import androidx.room.Database
import com.ralvatec.radiogalaxy.io.model.RadioStation

/**
 * The user's favourite stations ("radios-database"). Room opens FavoritesDatabase_Impl; the
 * `radios` table and its DAO come from RadiosRoomDatabase.
 */
@Database(entities = [RadioStation::class], version = 3, exportSchema = false)
abstract class FavoritesDatabase : RadiosRoomDatabase()
