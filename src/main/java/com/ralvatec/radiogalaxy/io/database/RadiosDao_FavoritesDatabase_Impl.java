/*
 * Implements RadiosDao on a Room database by storing RadioStation objects in the radios table and
 * reading them back. Writes go through statement helpers built once in the constructor: an
 * insertion adapter that binds all 27 columns, a deletion adapter keyed on mainKey, and two shared
 * DELETE statements. Each write runs in its own transaction, begun before the change and ended in
 * a finally block, so a failure leaves the transaction unmarked and it rolls back. Reads copy each
 * cursor row column by column into a new RadioStation. getAll wraps that copy in LiveData that
 * reruns when the table changes, while getGetAll, getItemById and isFavoriteEmpty query once on
 * the calling thread.
 */
package com.ralvatec.radiogalaxy.io.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvatec.radiogalaxy.io.model.RadioStation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The warning suppression covers the whole class, including the anonymous adapter, statement and
 * callable classes declared inside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RadiosDao_FavoritesDatabase_Impl implements RadiosDao {
  // Database that every helper below is bound to; it supplies the transactions, the cursors and
  // the invalidation tracker that drives getAll.
  private final RoomDatabase __db;

  // Built once and reused by insert; its SQL replaces a conflicting row instead of failing on it.
  private final EntityInsertionAdapter<RadioStation> __insertionAdapterOfRadioStation;

  // Used by delete; it matches rows only on mainKey, so the other fields of the passed station
  // play no part.
  private final EntityDeletionOrUpdateAdapter<RadioStation> __deletionAdapterOfRadioStation;

  // Shared statement for deleteStationById; it is acquired before binding and released afterwards
  // so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStationById;

  // Shared statement for deleteAll, handled with the same acquire and release pairing as the one
  // above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all write helpers up front, each tied to the same database instance; the read methods
  // instead build their queries on each call.
  public RadiosDao_FavoritesDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL text and bind fills its placeholders from
    // one station; only insert uses it.
    this.__insertionAdapterOfRadioStation = new EntityInsertionAdapter<RadioStation>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the order that bind must follow: placeholder 1 is mainKey and
        // placeholder 27 is urlResolved. nullif(?, 0) turns a bound key of 0 into SQL NULL, so a
        // station with key 0 is inserted with NULL for mainKey, while a key of 12 is written as
        // 12. Under OR REPLACE, a new row that collides with an existing row on a unique key
        // deletes the old row and then writes the new one.
        return "INSERT OR REPLACE INTO `radios` (`mainKey`,`changeuuid`,`stationuuid`,`name`,`url`,`homepage`,`favicon`,`tags`,`country`,`state`,`language`,`votes`,`negativevotes`,`lastchangetime`,`ip`,`codec`,`bitrate`,`hls`,`lastcheckok`,`lastchecktime`,`lastcheckoktime`,`clicktimestamp`,`clickcount`,`clicktrend`,`latitude`,`longitude`,`urlResolved`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each getter to the placeholder at the same position in the column list. Each
      // nullable field is checked first and bound as SQL NULL when absent, because bindString and
      // bindDouble do not accept a null value.
      @Override
      protected void bind(SupportSQLiteStatement stmt, RadioStation value) {
        // mainKey is bound without a null check; a value of 0 here reaches nullif in the SQL and
        // is stored as NULL.
        stmt.bindLong(1, value.getMainKey());
        if (value.getChangeuuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChangeuuid());
        }
        if (value.getStationuuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStationuuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getHomepage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHomepage());
        }
        if (value.getFavicon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFavicon());
        }
        if (value.getTags() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTags());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguage());
        }
        // votes and the other count-like fields from here through clicktrend are held as text, not
        // numbers, so they go through bindString like the plain text fields.
        if (value.getVotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVotes());
        }
        if (value.getNegativevotes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNegativevotes());
        }
        if (value.getLastchangetime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastchangetime());
        }
        if (value.getIp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIp());
        }
        if (value.getCodec() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCodec());
        }
        if (value.getBitrate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBitrate());
        }
        if (value.getHls() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHls());
        }
        if (value.getLastcheckok() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastcheckok());
        }
        if (value.getLastchecktime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastchecktime());
        }
        if (value.getLastcheckoktime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastcheckoktime());
        }
        if (value.getClicktimestamp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClicktimestamp());
        }
        if (value.getClickcount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getClickcount());
        }
        if (value.getClicktrend() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getClicktrend());
        }
        // Latitude and longitude are the only fields bound as REAL through bindDouble. Their
        // getters can return null, hence the check before the value is unboxed to a double.
        if (value.getLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLongitude());
        }
        // urlResolved fills placeholder 27, the last one in the VALUES list.
        if (value.getUrlResolved() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUrlResolved());
        }
      }
    };
    // Delete helper used by delete(RadioStation); handle reports how many rows it removed, but the
    // caller ignores that count.
    this.__deletionAdapterOfRadioStation = new EntityDeletionOrUpdateAdapter<RadioStation>(__db) {
      @Override
      protected String createQuery() {
        // Only mainKey is matched, so two station objects with the same key delete the same row,
        // and a key with no row deletes nothing.
        return "DELETE FROM `radios` WHERE `mainKey` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RadioStation value) {
        // Binds the key as the single placeholder; no other field of the station is read.
        stmt.bindLong(1, value.getMainKey());
      }
    };
    // Removes every row whose stationuuid equals the bound id, which can be more than one row if
    // the same stationuuid was stored twice.
    this.__preparedStmtOfDeleteStationById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM radios WHERE stationuuid = ?";
        return _query;
      }
    };
    // Unconditional delete that empties the radios table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM radios";
        return _query;
      }
    };
  }

  // Lists the type converter classes this DAO relies on. The list is empty because every column
  // maps directly to a String, a double or mainKey's integer without conversion.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes the row with the station's mainKey in its own transaction.
  @Override
  public void delete(final RadioStation radioStation) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before the transaction begins, so a misuse throws before any change is made.
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfRadioStation.handle(radioStation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table through the shared statement. The statement is acquired before the
  // transaction and released in the outer finally, even when the delete fails.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, for example 5 for a table of
        // five favorites; this method does not use the count.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the statement to its shared slot so the next deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes by stationuuid rather than mainKey, so a caller that has only the station's text id
  // can still remove it.
  @Override
  public void deleteStationById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStationById.acquire();
    // The query has one placeholder, so the argument index is always 1.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQL, stationuuid = NULL is never true, so a null id
    // deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement is returned whether the delete succeeds or
      // throws.
      __preparedStmtOfDeleteStationById.release(_stmt);
    }
  }

  // Returns an observable list of all favorites, highest key first, which is refreshed whenever
  // the radios table changes through this database.
  @Override
  public LiveData<List<RadioStation>> getAll() {
    // DESC on mainKey puts the highest key first; rows with keys 3, 9 and 5 come back in the order
    // 9, 5, 3.
    final String _sql = "SELECT * FROM radios ORDER BY mainKey DESC";
    // The query has no placeholders, hence 0 arguments. The statement is kept for the life of the
    // LiveData and released only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the radios table by name. false means the query is not wrapped in a
    // transaction. The callable below is rerun after each change while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"radios"}, false, new Callable<List<RadioStation>>() {
      // Runs the SELECT and builds a new list each time. It returns an empty list, not null, when
      // the table has no rows.
      @Override
      @Nullable
      public List<RadioStation> call() throws Exception {
        // Opens a cursor on the kept statement; the cursor is closed after each run, but the
        // statement stays acquired for later reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column's index is resolved once by name before the loop. getColumnIndexOrThrow
          // throws if one of these 27 columns is missing, so the read fails here instead of
          // returning partly filled stations.
          final int _cursorIndexOfMainKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mainKey");
          final int _cursorIndexOfChangeuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "changeuuid");
          final int _cursorIndexOfStationuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stationuuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
          final int _cursorIndexOfFavicon = CursorUtil.getColumnIndexOrThrow(_cursor, "favicon");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfNegativevotes = CursorUtil.getColumnIndexOrThrow(_cursor, "negativevotes");
          final int _cursorIndexOfLastchangetime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchangetime");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "codec");
          final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
          final int _cursorIndexOfHls = CursorUtil.getColumnIndexOrThrow(_cursor, "hls");
          final int _cursorIndexOfLastcheckok = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheckok");
          final int _cursorIndexOfLastchecktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchecktime");
          final int _cursorIndexOfLastcheckoktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheckoktime");
          final int _cursorIndexOfClicktimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "clicktimestamp");
          final int _cursorIndexOfClickcount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickcount");
          final int _cursorIndexOfClicktrend = CursorUtil.getColumnIndexOrThrow(_cursor, "clicktrend");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUrlResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "urlResolved");
          // The list is sized to the row count up front so it does not regrow as rows are added.
          final List<RadioStation> _result = new ArrayList<RadioStation>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and runs
          // zero times on an empty table.
          while (_cursor.moveToNext()) {
            final RadioStation _item;
            _item = new RadioStation();
            // mainKey is read as an int with no null check, unlike the columns that follow.
            _item.setMainKey(_cursor.getInt(_cursorIndexOfMainKey));
            // Each nullable text column is tested with isNull and mapped to a Java null, otherwise
            // read with getString, so SQL NULL stays distinct from an empty string.
            if (_cursor.isNull(_cursorIndexOfChangeuuid)) {
              _item.setChangeuuid(null);
            } else {
              _item.setChangeuuid(_cursor.getString(_cursorIndexOfChangeuuid));
            }
            if (_cursor.isNull(_cursorIndexOfStationuuid)) {
              _item.setStationuuid(null);
            } else {
              _item.setStationuuid(_cursor.getString(_cursorIndexOfStationuuid));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.setUrl(null);
            } else {
              _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
            if (_cursor.isNull(_cursorIndexOfHomepage)) {
              _item.setHomepage(null);
            } else {
              _item.setHomepage(_cursor.getString(_cursorIndexOfHomepage));
            }
            if (_cursor.isNull(_cursorIndexOfFavicon)) {
              _item.setFavicon(null);
            } else {
              _item.setFavicon(_cursor.getString(_cursorIndexOfFavicon));
            }
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _item.setTags(null);
            } else {
              _item.setTags(_cursor.getString(_cursorIndexOfTags));
            }
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _item.setCountry(null);
            } else {
              _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            }
            if (_cursor.isNull(_cursorIndexOfState)) {
              _item.setState(null);
            } else {
              _item.setState(_cursor.getString(_cursorIndexOfState));
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _item.setLanguage(null);
            } else {
              _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
            }
            if (_cursor.isNull(_cursorIndexOfVotes)) {
              _item.setVotes(null);
            } else {
              _item.setVotes(_cursor.getString(_cursorIndexOfVotes));
            }
            if (_cursor.isNull(_cursorIndexOfNegativevotes)) {
              _item.setNegativevotes(null);
            } else {
              _item.setNegativevotes(_cursor.getString(_cursorIndexOfNegativevotes));
            }
            if (_cursor.isNull(_cursorIndexOfLastchangetime)) {
              _item.setLastchangetime(null);
            } else {
              _item.setLastchangetime(_cursor.getString(_cursorIndexOfLastchangetime));
            }
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _item.setIp(null);
            } else {
              _item.setIp(_cursor.getString(_cursorIndexOfIp));
            }
            if (_cursor.isNull(_cursorIndexOfCodec)) {
              _item.setCodec(null);
            } else {
              _item.setCodec(_cursor.getString(_cursorIndexOfCodec));
            }
            if (_cursor.isNull(_cursorIndexOfBitrate)) {
              _item.setBitrate(null);
            } else {
              _item.setBitrate(_cursor.getString(_cursorIndexOfBitrate));
            }
            if (_cursor.isNull(_cursorIndexOfHls)) {
              _item.setHls(null);
            } else {
              _item.setHls(_cursor.getString(_cursorIndexOfHls));
            }
            if (_cursor.isNull(_cursorIndexOfLastcheckok)) {
              _item.setLastcheckok(null);
            } else {
              _item.setLastcheckok(_cursor.getString(_cursorIndexOfLastcheckok));
            }
            if (_cursor.isNull(_cursorIndexOfLastchecktime)) {
              _item.setLastchecktime(null);
            } else {
              _item.setLastchecktime(_cursor.getString(_cursorIndexOfLastchecktime));
            }
            if (_cursor.isNull(_cursorIndexOfLastcheckoktime)) {
              _item.setLastcheckoktime(null);
            } else {
              _item.setLastcheckoktime(_cursor.getString(_cursorIndexOfLastcheckoktime));
            }
            if (_cursor.isNull(_cursorIndexOfClicktimestamp)) {
              _item.setClicktimestamp(null);
            } else {
              _item.setClicktimestamp(_cursor.getString(_cursorIndexOfClicktimestamp));
            }
            if (_cursor.isNull(_cursorIndexOfClickcount)) {
              _item.setClickcount(null);
            } else {
              _item.setClickcount(_cursor.getString(_cursorIndexOfClickcount));
            }
            if (_cursor.isNull(_cursorIndexOfClicktrend)) {
              _item.setClicktrend(null);
            } else {
              _item.setClicktrend(_cursor.getString(_cursorIndexOfClicktrend));
            }
            // Latitude and longitude are read back with getDouble, matching the bindDouble used
            // when inserting.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _item.setLatitude(null);
            } else {
              _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _item.setLongitude(null);
            } else {
              _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfUrlResolved)) {
              _item.setUrlResolved(null);
            } else {
              _item.setUrlResolved(_cursor.getString(_cursorIndexOfUrlResolved));
            }
            // Rows are appended in cursor order, which keeps the descending key order from the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor after every run frees it while the LiveData and its statement stay
          // alive.
          _cursor.close();
        }
      }

      // finalize releases the statement when the callable is garbage collected, because the
      // statement has to outlive each single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same query and row mapping as getAll, but runs once on the calling thread and returns
  // the list directly, so it shows the table only as it stood at call time.
  @Override
  public List<RadioStation> getGetAll() {
    final String _sql = "SELECT * FROM radios ORDER BY mainKey DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking read, so it must not be called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Both the cursor and the statement are released in the finally block, because nothing holds
    // the query once this method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookup mirrors getAll; a missing column throws before any row is read.
      final int _cursorIndexOfMainKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mainKey");
      final int _cursorIndexOfChangeuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "changeuuid");
      final int _cursorIndexOfStationuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stationuuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfFavicon = CursorUtil.getColumnIndexOrThrow(_cursor, "favicon");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
      final int _cursorIndexOfNegativevotes = CursorUtil.getColumnIndexOrThrow(_cursor, "negativevotes");
      final int _cursorIndexOfLastchangetime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchangetime");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "codec");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfHls = CursorUtil.getColumnIndexOrThrow(_cursor, "hls");
      final int _cursorIndexOfLastcheckok = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheckok");
      final int _cursorIndexOfLastchecktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchecktime");
      final int _cursorIndexOfLastcheckoktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheckoktime");
      final int _cursorIndexOfClicktimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "clicktimestamp");
      final int _cursorIndexOfClickcount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickcount");
      final int _cursorIndexOfClicktrend = CursorUtil.getColumnIndexOrThrow(_cursor, "clicktrend");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUrlResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "urlResolved");
      // An empty table yields an empty list, not null.
      final List<RadioStation> _result = new ArrayList<RadioStation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RadioStation _item;
        _item = new RadioStation();
        _item.setMainKey(_cursor.getInt(_cursorIndexOfMainKey));
        if (_cursor.isNull(_cursorIndexOfChangeuuid)) {
          _item.setChangeuuid(null);
        } else {
          _item.setChangeuuid(_cursor.getString(_cursorIndexOfChangeuuid));
        }
        if (_cursor.isNull(_cursorIndexOfStationuuid)) {
          _item.setStationuuid(null);
        } else {
          _item.setStationuuid(_cursor.getString(_cursorIndexOfStationuuid));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.setUrl(null);
        } else {
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        }
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _item.setHomepage(null);
        } else {
          _item.setHomepage(_cursor.getString(_cursorIndexOfHomepage));
        }
        if (_cursor.isNull(_cursorIndexOfFavicon)) {
          _item.setFavicon(null);
        } else {
          _item.setFavicon(_cursor.getString(_cursorIndexOfFavicon));
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _item.setTags(null);
        } else {
          _item.setTags(_cursor.getString(_cursorIndexOfTags));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _item.setState(null);
        } else {
          _item.setState(_cursor.getString(_cursorIndexOfState));
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.setLanguage(null);
        } else {
          _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (_cursor.isNull(_cursorIndexOfVotes)) {
          _item.setVotes(null);
        } else {
          _item.setVotes(_cursor.getString(_cursorIndexOfVotes));
        }
        if (_cursor.isNull(_cursorIndexOfNegativevotes)) {
          _item.setNegativevotes(null);
        } else {
          _item.setNegativevotes(_cursor.getString(_cursorIndexOfNegativevotes));
        }
        if (_cursor.isNull(_cursorIndexOfLastchangetime)) {
          _item.setLastchangetime(null);
        } else {
          _item.setLastchangetime(_cursor.getString(_cursorIndexOfLastchangetime));
        }
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _item.setIp(null);
        } else {
          _item.setIp(_cursor.getString(_cursorIndexOfIp));
        }
        if (_cursor.isNull(_cursorIndexOfCodec)) {
          _item.setCodec(null);
        } else {
          _item.setCodec(_cursor.getString(_cursorIndexOfCodec));
        }
        if (_cursor.isNull(_cursorIndexOfBitrate)) {
          _item.setBitrate(null);
        } else {
          _item.setBitrate(_cursor.getString(_cursorIndexOfBitrate));
        }
        if (_cursor.isNull(_cursorIndexOfHls)) {
          _item.setHls(null);
        } else {
          _item.setHls(_cursor.getString(_cursorIndexOfHls));
        }
        if (_cursor.isNull(_cursorIndexOfLastcheckok)) {
          _item.setLastcheckok(null);
        } else {
          _item.setLastcheckok(_cursor.getString(_cursorIndexOfLastcheckok));
        }
        if (_cursor.isNull(_cursorIndexOfLastchecktime)) {
          _item.setLastchecktime(null);
        } else {
          _item.setLastchecktime(_cursor.getString(_cursorIndexOfLastchecktime));
        }
        if (_cursor.isNull(_cursorIndexOfLastcheckoktime)) {
          _item.setLastcheckoktime(null);
        } else {
          _item.setLastcheckoktime(_cursor.getString(_cursorIndexOfLastcheckoktime));
        }
        if (_cursor.isNull(_cursorIndexOfClicktimestamp)) {
          _item.setClicktimestamp(null);
        } else {
          _item.setClicktimestamp(_cursor.getString(_cursorIndexOfClicktimestamp));
        }
        if (_cursor.isNull(_cursorIndexOfClickcount)) {
          _item.setClickcount(null);
        } else {
          _item.setClickcount(_cursor.getString(_cursorIndexOfClickcount));
        }
        if (_cursor.isNull(_cursorIndexOfClicktrend)) {
          _item.setClicktrend(null);
        } else {
          _item.setClicktrend(_cursor.getString(_cursorIndexOfClicktrend));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfUrlResolved)) {
          _item.setUrlResolved(null);
        } else {
          _item.setUrlResolved(_cursor.getString(_cursorIndexOfUrlResolved));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, which returns it to Room's shared
      // query pool.
      _statement.release();
    }
  }

  // Looks up one station by its stationuuid and returns null when no row matches.
  @Override
  public RadioStation getItemById(final String id) {
    final String _sql = "SELECT * FROM radios WHERE stationuuid = ?";
    // Acquires one argument slot for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, which the equality test never matches, so the method then
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMainKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mainKey");
      final int _cursorIndexOfChangeuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "changeuuid");
      final int _cursorIndexOfStationuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stationuuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfFavicon = CursorUtil.getColumnIndexOrThrow(_cursor, "favicon");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
      final int _cursorIndexOfNegativevotes = CursorUtil.getColumnIndexOrThrow(_cursor, "negativevotes");
      final int _cursorIndexOfLastchangetime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchangetime");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "codec");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfHls = CursorUtil.getColumnIndexOrThrow(_cursor, "hls");
      final int _cursorIndexOfLastcheckok = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheckok");
      final int _cursorIndexOfLastchecktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchecktime");
      final int _cursorIndexOfLastcheckoktime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastcheckoktime");
      final int _cursorIndexOfClicktimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "clicktimestamp");
      final int _cursorIndexOfClickcount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickcount");
      final int _cursorIndexOfClicktrend = CursorUtil.getColumnIndexOrThrow(_cursor, "clicktrend");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUrlResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "urlResolved");
      final RadioStation _result;
      // Only the first matching row is read. If several rows share a stationuuid, the rest are
      // ignored, and if no row matches, the else branch below is taken.
      if(_cursor.moveToFirst()) {
        _result = new RadioStation();
        _result.setMainKey(_cursor.getInt(_cursorIndexOfMainKey));
        if (_cursor.isNull(_cursorIndexOfChangeuuid)) {
          _result.setChangeuuid(null);
        } else {
          _result.setChangeuuid(_cursor.getString(_cursorIndexOfChangeuuid));
        }
        if (_cursor.isNull(_cursorIndexOfStationuuid)) {
          _result.setStationuuid(null);
        } else {
          _result.setStationuuid(_cursor.getString(_cursorIndexOfStationuuid));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.setUrl(null);
        } else {
          _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        }
        if (_cursor.isNull(_cursorIndexOfHomepage)) {
          _result.setHomepage(null);
        } else {
          _result.setHomepage(_cursor.getString(_cursorIndexOfHomepage));
        }
        if (_cursor.isNull(_cursorIndexOfFavicon)) {
          _result.setFavicon(null);
        } else {
          _result.setFavicon(_cursor.getString(_cursorIndexOfFavicon));
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _result.setTags(null);
        } else {
          _result.setTags(_cursor.getString(_cursorIndexOfTags));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.setCountry(null);
        } else {
          _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.setState(null);
        } else {
          _result.setState(_cursor.getString(_cursorIndexOfState));
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _result.setLanguage(null);
        } else {
          _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        }
        if (_cursor.isNull(_cursorIndexOfVotes)) {
          _result.setVotes(null);
        } else {
          _result.setVotes(_cursor.getString(_cursorIndexOfVotes));
        }
        if (_cursor.isNull(_cursorIndexOfNegativevotes)) {
          _result.setNegativevotes(null);
        } else {
          _result.setNegativevotes(_cursor.getString(_cursorIndexOfNegativevotes));
        }
        if (_cursor.isNull(_cursorIndexOfLastchangetime)) {
          _result.setLastchangetime(null);
        } else {
          _result.setLastchangetime(_cursor.getString(_cursorIndexOfLastchangetime));
        }
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _result.setIp(null);
        } else {
          _result.setIp(_cursor.getString(_cursorIndexOfIp));
        }
        if (_cursor.isNull(_cursorIndexOfCodec)) {
          _result.setCodec(null);
        } else {
          _result.setCodec(_cursor.getString(_cursorIndexOfCodec));
        }
        if (_cursor.isNull(_cursorIndexOfBitrate)) {
          _result.setBitrate(null);
        } else {
          _result.setBitrate(_cursor.getString(_cursorIndexOfBitrate));
        }
        if (_cursor.isNull(_cursorIndexOfHls)) {
          _result.setHls(null);
        } else {
          _result.setHls(_cursor.getString(_cursorIndexOfHls));
        }
        if (_cursor.isNull(_cursorIndexOfLastcheckok)) {
          _result.setLastcheckok(null);
        } else {
          _result.setLastcheckok(_cursor.getString(_cursorIndexOfLastcheckok));
        }
        if (_cursor.isNull(_cursorIndexOfLastchecktime)) {
          _result.setLastchecktime(null);
        } else {
          _result.setLastchecktime(_cursor.getString(_cursorIndexOfLastchecktime));
        }
        if (_cursor.isNull(_cursorIndexOfLastcheckoktime)) {
          _result.setLastcheckoktime(null);
        } else {
          _result.setLastcheckoktime(_cursor.getString(_cursorIndexOfLastcheckoktime));
        }
        if (_cursor.isNull(_cursorIndexOfClicktimestamp)) {
          _result.setClicktimestamp(null);
        } else {
          _result.setClicktimestamp(_cursor.getString(_cursorIndexOfClicktimestamp));
        }
        if (_cursor.isNull(_cursorIndexOfClickcount)) {
          _result.setClickcount(null);
        } else {
          _result.setClickcount(_cursor.getString(_cursorIndexOfClickcount));
        }
        if (_cursor.isNull(_cursorIndexOfClicktrend)) {
          _result.setClicktrend(null);
        } else {
          _result.setClicktrend(_cursor.getString(_cursorIndexOfClicktrend));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.setLatitude(null);
        } else {
          _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.setLongitude(null);
        } else {
          _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfUrlResolved)) {
          _result.setUrlResolved(null);
        } else {
          _result.setUrlResolved(_cursor.getString(_cursorIndexOfUrlResolved));
        }
      } else {
        // No row matched, for example an id never inserted or one already removed by
        // deleteStationById.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are released here on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one station through the insertion adapter inside a transaction, so under OR REPLACE the
  // removal of a colliding row and the new insert commit together.
  @Override
  public void insert(final RadioStation radioStation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the station through bind above and runs the INSERT OR REPLACE; the row
      // id it produces is not passed back to the caller.
      __insertionAdapterOfRadioStation.insert(radioStation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when at least one favorite exists, null when the table is empty.
  @Override
  public Integer isFavoriteEmpty() {
    // SELECT 1 yields one row holding the literal 1 for each stored station. Only the first row is
    // read, so the result never counts the favorites.
    final String _sql = "SELECT 1 FROM radios";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // moveToFirst is false for an empty table, which is the only way this path produces null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, in the same order as the
      // other reads.
      _cursor.close();
      _statement.release();
    }
  }
}
