/*
 * Reads and writes the AlarmData table through Room: insert-or-replace of one alarm, update of one
 * alarm's time, delete by id, and three queries that build AlarmData objects from cursor rows.
 * Each write runs in a transaction that is marked successful only after the statement runs, so an
 * exception rolls it back. The update and delete statements are compiled once and shared; each
 * call acquires one, binds its arguments and releases it in finally. Booleans are stored as 0 or
 * 1, and nullable Integer columns map SQL NULL to null in both directions.
 */
package com.free.food.data.source.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.free.food.data.models.AlarmData;

import java.util.ArrayList;
import java.util.List;

public class AlarmDao_Impl implements AlarmDao {
    /**
     * The database every statement and query in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Holds the insert SQL and the binding of one AlarmData onto it; reused for each insert.
     */
    private final EntityInsertionAdapter<AlarmData> __insertionAdapterOfAlarmData;

    /**
     * Compiled once and handed out through acquire and release, so each call reuses the same
     * prepared SQL.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmById;

    public AlarmDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAlarmData = new EntityInsertionAdapter<AlarmData>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means an alarm whose id already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `AlarmData`(`id`,`time`,`default`,`title`,`repeat`,`number`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmData value) {
                // Placeholders are 1-based and follow the column order in the query above: id,
                // time, default, title, repeat, number.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTime());
                }
                final int _tmp;
                // Booleans go in as integers, 1 for true and 0 for false; reads treat any non-zero
                // value as true.
                _tmp = value.isDefault() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                final int _tmp_1;
                _tmp_1 = value.isRepeat() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                if (value.getNumber() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getNumber());
                }
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only the row with a matching id changes; an unknown id changes nothing, and the
                // row count is dropped.
                final String _query = "UPDATE AlarmData SET time=? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAlarmById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AlarmData WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAlarm(AlarmData alarmData) {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlarmData.insert(alarmData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(String time, int id) {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null time writes SQL NULL into the column.
            if (time == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, time);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, id);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public int deleteAlarmById(Integer alarmId) {
        // Same acquire and release pattern as update; here the count of deleted rows is kept and
        // returned.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmById.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null id binds NULL; since id = NULL is never true in SQL, nothing is deleted and 0
            // is returned.
            if (alarmId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, alarmId);
            }
            // Number of rows removed, e.g. 1 for an existing id and 0 for an unknown one.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAlarmById.release(_stmt);
        }
    }

    @Override
    public List<AlarmData> getAllAlarms() {
        // Reads use no explicit transaction; the pooled query object and the cursor are both
        // released in finally.
        final String _sql = "SELECT * FROM AlarmData";
        // The 0 is the number of bind arguments this query takes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfDefault = _cursor.getColumnIndexOrThrow("default");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            // Pre-sized to the row count; an empty table gives an empty list, never null.
            final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlarmData _item;
                _item = new AlarmData();
                final Integer _tmpId;
                // The NULL check comes first so a NULL id becomes null rather than a number read
                // out of an empty column.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDefault);
                // Any non-zero stored value reads as true, e.g. 1 gives true and 0 gives false.
                _tmpIsDefault = _tmp != 0;
                _item.setDefault(_tmpIsDefault);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final boolean _tmpRepeat;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
                _tmpRepeat = _tmp_1 != 0;
                _item.setRepeat(_tmpRepeat);
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                _item.setNumber(_tmpNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AlarmData getAlarmWithId(int id) {
        final String _sql = "SELECT * FROM AlarmData where id = ?";
        // One bind argument, the id, which goes into the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfDefault = _cursor.getColumnIndexOrThrow("default");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final AlarmData _result;
            // Only the first row is read; when no alarm has this id the method returns null, so
            // callers must check for it.
            if(_cursor.moveToFirst()) {
                _result = new AlarmData();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDefault);
                _tmpIsDefault = _tmp != 0;
                _result.setDefault(_tmpIsDefault);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final boolean _tmpRepeat;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
                _tmpRepeat = _tmp_1 != 0;
                _result.setRepeat(_tmpRepeat);
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                _result.setNumber(_tmpNumber);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AlarmData> getCustomAlarms(boolean isDefault) {
        // The column name is quoted because DEFAULT is an SQL keyword.
        final String _sql = "SELECT * FROM AlarmData where `default` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        // The flag is compared with the stored 0 or 1, e.g. false selects the rows saved with
        // default set to 0.
        _tmp = isDefault ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfDefault = _cursor.getColumnIndexOrThrow("default");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            // An empty list, not null, when no alarm matches.
            final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlarmData _item;
                _item = new AlarmData();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final boolean _tmpRepeat;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRepeat);
                _tmpRepeat = _tmp_2 != 0;
                _item.setRepeat(_tmpRepeat);
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                _item.setNumber(_tmpNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
