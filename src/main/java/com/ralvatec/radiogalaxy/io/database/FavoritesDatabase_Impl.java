package com.ralvatec.radiogalaxy.io.database;

/**
 * Room implementation of FavoritesDatabase ("radios-database"); Room finds it by name. The table and the DAO
 * come from RadiosRoomDatabase.
 */
public final class FavoritesDatabase_Impl extends FavoritesDatabase {
}
