package com.ralvatec.radiogalaxy.io.database;

/**
 * Room implementation of StationsDatabase ("own-stations-database"); Room finds it by name. The table and the DAO
 * come from RadiosRoomDatabase.
 */
public final class StationsDatabase_Impl extends StationsDatabase {
}
