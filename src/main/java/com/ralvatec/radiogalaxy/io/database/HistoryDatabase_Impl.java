package com.ralvatec.radiogalaxy.io.database;

/**
 * Room implementation of HistoryDatabase ("history-database"); Room finds it by name. The table and the DAO
 * come from RadiosRoomDatabase.
 */
public final class HistoryDatabase_Impl extends HistoryDatabase {
}
