/*
 * Builds the SQLite side of every `radios` database. createOpenHelper hands RoomOpenHelper a
 * delegate that creates the table and Room's master table on first open, drops the table on a
 * destructive migration, records the open connection and starts change tracking, and compares the
 * table on disk with the entity. createInvalidationTracker watches `radios`, so the DAO's LiveData
 * queries run again after writes. clearAllTables empties the table off the main thread and then
 * compacts the file. getRadiosDao creates one DAO per database object on first use; there are no
 * auto-migrations or auto-migration specs.
 */
package com.ralvatec.radiogalaxy.io.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation that FavoritesDatabase, HistoryDatabase and StationsDatabase share, written
 * in the style Room 2.6.1 generates: the single `radios` table of RadioStation, handing out
 * RadiosDao_FavoritesDatabase_Impl. Room opens each database through its own `<Name>_Impl`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class RadiosRoomDatabase extends RoomDatabase {
  // Volatile, so a thread that reads it in getRadiosDao without taking the lock sees a fully built
  // DAO.
  private volatile RadiosDao _radiosDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version passed to the delegate must equal @Database(version) on each database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps new keys above every key ever used, even after deletes, so
        // RadiosDao's ORDER BY mainKey DESC lists the most recently inserted rows first; all other
        // columns allow NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `radios` (`mainKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `changeuuid` TEXT, `stationuuid` TEXT, `name` TEXT, `url` TEXT, `homepage` TEXT, `favicon` TEXT, `tags` TEXT, `country` TEXT, `state` TEXT, `language` TEXT, `votes` TEXT, `negativevotes` TEXT, `lastchangetime` TEXT, `ip` TEXT, `codec` TEXT, `bitrate` TEXT, `hls` TEXT, `lastcheckok` TEXT, `lastchecktime` TEXT, `lastcheckoktime` TEXT, `clicktimestamp` TEXT, `clickcount` TEXT, `clicktrend` TEXT, `latitude` REAL, `longitude` REAL, `urlResolved` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper at the end of
        // createOpenHelper; Room compares them on open and throws when they disagree, so a change
        // to the table needs both updated together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25e38fb570a05c67943b4c1478632ceb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only `radios` is dropped; room_master_table stays, and its row is replaced when
        // createAllTables runs again after the drop.
        db.execSQL("DROP TABLE IF EXISTS `radios`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // Null means no callbacks were registered, so there is nothing to tell.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs once, when the file is first created, after createAllTables has built the
            // tables.
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up on it, and both happen before any
        // user callback sees the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before a migration changes tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Runs after every migration: the table on disk must match the entity column for column
        // (name, type, nullability, primary key), or opening the database throws.
        final HashMap<String, TableInfo.Column> _columnsRadios = new HashMap<String, TableInfo.Column>(27);
        // Arguments: column name, SQLite type, NOT NULL flag, position in the primary key (1 for
        // mainKey, 0 for every other column), and no default value.
        _columnsRadios.put("mainKey", new TableInfo.Column("mainKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("changeuuid", new TableInfo.Column("changeuuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("stationuuid", new TableInfo.Column("stationuuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("homepage", new TableInfo.Column("homepage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("favicon", new TableInfo.Column("favicon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("votes", new TableInfo.Column("votes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("negativevotes", new TableInfo.Column("negativevotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("lastchangetime", new TableInfo.Column("lastchangetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("codec", new TableInfo.Column("codec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("bitrate", new TableInfo.Column("bitrate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("hls", new TableInfo.Column("hls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("lastcheckok", new TableInfo.Column("lastcheckok", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("lastchecktime", new TableInfo.Column("lastchecktime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("lastcheckoktime", new TableInfo.Column("lastcheckoktime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("clicktimestamp", new TableInfo.Column("clicktimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("clickcount", new TableInfo.Column("clickcount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("clicktrend", new TableInfo.Column("clicktrend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("urlResolved", new TableInfo.Column("urlResolved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRadios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadios = new TableInfo("radios", _columnsRadios, _foreignKeysRadios, _indicesRadios);
        // Reads the columns, foreign keys and indices of the table as it exists in the file.
        final TableInfo _existingRadios = TableInfo.read(db, "radios");
        // Any difference makes the result invalid; for example `votes` stored as INTEGER instead
        // of TEXT, or latitude declared NOT NULL, and the message then shows both layouts.
        if (!_infoRadios.equals(_existingRadios)) {
          return new RoomOpenHelper.ValidationResult(false, "radios(com.ralvatec.radiogalaxy.io.model.RadioStation).\n"
                  + " Expected:\n" + _infoRadios + "\n"
                  + " Found:\n" + _existingRadios);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "25e38fb570a05c67943b4c1478632ceb", "e18a93306c75d6b161ecfa19e3ad897c");
    // config.name chooses the database file; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from the builder's factory; no file is opened until a readable or writable
    // database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables and no views, only writes to `radios` notify observers, such as the
    // LiveData from RadiosDao.getAll().
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "radios");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running the delete in a Room transaction lets the invalidation tracker notify observers
      // once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `radios`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM rebuilds
      // that file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still has one
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map at setup to check that every converter the DAO needs was given to the
    // builder.
    _typeConvertersMap.put(RadiosDao.class, RadiosDao_FavoritesDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so upgrading between versions relies on migrations added to the builder
    // or on destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  public RadiosDao getRadiosDao() {
    // Double-checked: the DAO is created once, on first use, and shared by every caller.
    if (_radiosDao != null) {
      return _radiosDao;
    } else {
      synchronized(this) {
        if(_radiosDao == null) {
          // The DAO is bound to this database object, so each database gets its own DAO working on
          // its own connection.
          _radiosDao = new RadiosDao_FavoritesDatabase_Impl(this);
        }
        return _radiosDao;
      }
    }
  }
}
