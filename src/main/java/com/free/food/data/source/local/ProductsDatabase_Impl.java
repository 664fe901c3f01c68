/*
 * Builds and manages the app's SQLite database of three tables, categoryData, AlarmData and
 * subCategoryData, on top of Room. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and checks those tables, then hands that callback to the configured SQLite helper factory.
 * The invalidation tracker watches the same three table names, and clearAllTables empties them in
 * one transaction. Three accessors each build their DAO at most once, pass it this database and
 * share it across callers.
 */
package com.free.food.data.source.local;

import android.arch.persistence.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public class ProductsDatabase_Impl extends ProductsDatabase {
  /**
   * Set lazily by categoryDao(); volatile, so a thread reading it outside the lock sees an
   * instance another thread stored under the lock.
   */
  private volatile CategoryDao _categoryDao;

  private volatile AlarmDao _alarmDao;

  private volatile SubCategoryDao _subCategoryDao;

  @Override
  protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version this delegate describes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo columns built in
        // validateMigration, or a migrated database fails that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryData` (`id` INTEGER NOT NULL, `date` TEXT, `link` TEXT, `favorite` INTEGER NOT NULL, `title` TEXT, `subCategoryId` INTEGER, PRIMARY KEY(`id`))");
        // Only AlarmData uses AUTOINCREMENT, so SQLite assigns its ids and does not reuse the id
        // of a deleted row; `default` is quoted because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `default` INTEGER NOT NULL, `title` TEXT, `repeat` INTEGER NOT NULL, `number` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subCategoryData` (`id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `subCategoryId` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper checks when the database
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay identical to the first hash passed to RoomOpenHelper's constructor below.
        // Id 42 is the only row, and INSERT OR REPLACE keeps it a single row if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"23bf4cdf7b93478f10d0a836bb6aab94\")");
      }

      @Override
      public void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table stays, and createAllTables' INSERT
        // OR REPLACE then overwrites its single row.
        _db.execSQL("DROP TABLE IF EXISTS `categoryData`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmData`");
        _db.execSQL("DROP TABLE IF EXISTS `subCategoryData`");
      }

      @Override
      protected void onCreate(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Guards against a null callback list; registered callbacks run in list order, after
        // createAllTables has made the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // The open database is stored and invalidation tracking set up on it before any user
        // callback's onOpen runs, so callbacks see both in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Builds the expected schema for each table and compares it with what TableInfo.read
        // finds; the first mismatch throws and stops the open. In Column("id", "INTEGER", true,
        // 1), true means NOT NULL and 1 means first primary-key column; 0 means not part of the
        // key.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsCategoryData = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(6);
        _columnsCategoryData.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategoryData.put("date", new android.arch.persistence.room.util.TableInfo.Column("date", "TEXT", false, 0));
        _columnsCategoryData.put("link", new android.arch.persistence.room.util.TableInfo.Column("link", "TEXT", false, 0));
        _columnsCategoryData.put("favorite", new android.arch.persistence.room.util.TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsCategoryData.put("title", new android.arch.persistence.room.util.TableInfo.Column("title", "TEXT", false, 0));
        _columnsCategoryData.put("subCategoryId", new android.arch.persistence.room.util.TableInfo.Column("subCategoryId", "INTEGER", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysCategoryData = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesCategoryData = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoCategoryData = new android.arch.persistence.room.util.TableInfo("categoryData", _columnsCategoryData, _foreignKeysCategoryData, _indicesCategoryData);
        final android.arch.persistence.room.util.TableInfo _existingCategoryData = android.arch.persistence.room.util.TableInfo.read(_db, "categoryData");
        // The message prints both the expected and the found schema, so the differing column can
        // be spotted.
        if (! _infoCategoryData.equals(_existingCategoryData)) {
          throw new IllegalStateException("Migration didn't properly handle categoryData(com.free.food.data.models.CategoryData).\n"
                  + " Expected:\n" + _infoCategoryData + "\n"
                  + " Found:\n" + _existingCategoryData);
        }
        // Same check for AlarmData: six columns, with id as the only key column.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsAlarmData = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(6);
        _columnsAlarmData.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlarmData.put("time", new android.arch.persistence.room.util.TableInfo.Column("time", "TEXT", false, 0));
        _columnsAlarmData.put("default", new android.arch.persistence.room.util.TableInfo.Column("default", "INTEGER", true, 0));
        _columnsAlarmData.put("title", new android.arch.persistence.room.util.TableInfo.Column("title", "TEXT", false, 0));
        _columnsAlarmData.put("repeat", new android.arch.persistence.room.util.TableInfo.Column("repeat", "INTEGER", true, 0));
        _columnsAlarmData.put("number", new android.arch.persistence.room.util.TableInfo.Column("number", "INTEGER", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysAlarmData = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesAlarmData = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoAlarmData = new android.arch.persistence.room.util.TableInfo("AlarmData", _columnsAlarmData, _foreignKeysAlarmData, _indicesAlarmData);
        final android.arch.persistence.room.util.TableInfo _existingAlarmData = android.arch.persistence.room.util.TableInfo.read(_db, "AlarmData");
        if (! _infoAlarmData.equals(_existingAlarmData)) {
          throw new IllegalStateException("Migration didn't properly handle AlarmData(com.free.food.data.models.AlarmData).\n"
                  + " Expected:\n" + _infoAlarmData + "\n"
                  + " Found:\n" + _existingAlarmData);
        }
        // Same check for subCategoryData, which has four columns.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsSubCategoryData = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(4);
        _columnsSubCategoryData.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubCategoryData.put("favorite", new android.arch.persistence.room.util.TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsSubCategoryData.put("subCategoryId", new android.arch.persistence.room.util.TableInfo.Column("subCategoryId", "INTEGER", false, 0));
        _columnsSubCategoryData.put("name", new android.arch.persistence.room.util.TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysSubCategoryData = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesSubCategoryData = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoSubCategoryData = new android.arch.persistence.room.util.TableInfo("subCategoryData", _columnsSubCategoryData, _foreignKeysSubCategoryData, _indicesSubCategoryData);
        final android.arch.persistence.room.util.TableInfo _existingSubCategoryData = android.arch.persistence.room.util.TableInfo.read(_db, "subCategoryData");
        if (! _infoSubCategoryData.equals(_existingSubCategoryData)) {
          throw new IllegalStateException("Migration didn't properly handle subCategoryData(com.free.food.data.models.SubCategoryData).\n"
                  + " Expected:\n" + _infoSubCategoryData + "\n"
                  + " Found:\n" + _existingSubCategoryData);
        }
      }
    }, "23bf4cdf7b93478f10d0a836bb6aab94", "9dffcfc147676c238ff4e60df976072c");
    // The open helper gets the database name from configuration and _openCallback as its callback,
    // so its create and open events go through RoomOpenHelper to the delegate above.
    final android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final android.arch.persistence.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
    // Lists the three tables whose changes observers can be told about; a table left out here
    // would not be tracked.
    return new android.arch.persistence.room.InvalidationTracker(this, "categoryData","AlarmData","subCategoryData");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, because the deletes, the checkpoint and VACUUM below all do disk
    // work.
    super.assertNotMainThread();
    final android.arch.persistence.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, if one
      // fails, endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `categoryData`");
      _db.execSQL("DELETE FROM `AlarmData`");
      _db.execSQL("DELETE FROM `subCategoryData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main
      // database file, and the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open on this
      // connection, for example when clearAllTables is called from inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads that both saw null from each building a CategoryDao_Impl.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public AlarmDao alarmDao() {
    // Same double-checked pattern as categoryDao, for the alarm DAO.
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public SubCategoryDao subCategoryDao() {
    // Same double-checked pattern, for the sub-category DAO.
    if (_subCategoryDao != null) {
      return _subCategoryDao;
    } else {
      synchronized(this) {
        if(_subCategoryDao == null) {
          _subCategoryDao = new SubCategoryDao_Impl(this);
        }
        return _subCategoryDao;
      }
    }
  }
}
