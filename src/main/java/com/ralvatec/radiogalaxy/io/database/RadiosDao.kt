package com.ralvatec.radiogalaxy.io.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralvatec.radiogalaxy.io.model.RadioStation

/**
 * Access to the `radios` table, shared by the favourites, history and own-stations databases.
 * Every member blocks; RadiosDao_FavoritesDatabase_Impl implements it.
 */
@Dao
interface RadiosDao {

    /** Adds the station, or replaces the row with the same mainKey. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(radioStation: RadioStation)

    /** Deletes the row with the station's mainKey. */
    @Delete
    fun delete(radioStation: RadioStation)

    @Query("DELETE FROM radios")
    fun deleteAll()

    /** Deletes every row with this stationuuid. */
    @Query("DELETE FROM radios WHERE stationuuid = ?")
    fun deleteStationById(id: String)

    /** All rows, newest mainKey first, updated on every change of the table. */
    @Query("SELECT * FROM radios ORDER BY mainKey DESC")
    fun getAll(): LiveData<List<RadioStation>>

    /** All rows, newest mainKey first, read once (JVM name getGetAll). */
    @get:Query("SELECT * FROM radios ORDER BY mainKey DESC")
    val getAll: List<RadioStation>

    /** The first row with this stationuuid, or null. */
    @Query("SELECT * FROM radios WHERE stationuuid = ?")
    fun getItemById(id: String): RadioStation?

    /** 1 when the table has a row, null when it is empty. */
    @get:Query("SELECT 1 FROM radios")
    val isFavoriteEmpty: Int?
}
