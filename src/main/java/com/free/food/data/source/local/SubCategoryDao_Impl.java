/*
 * Reads and writes the subCategoryData table through Room's statement helpers. The constructor
 * builds one insertion adapter and two shared statements. The insert, update and delete methods
 * each run their statement inside a database transaction. The two queries bind their arguments,
 * read every matching row through a cursor and map each row to a SubCategoryData. favorite is
 * stored as 1 or 0 and read back as true for any non-zero value.
 */
package com.free.food.data.source.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.free.food.data.models.SubCategoryData;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryDao_Impl implements SubCategoryDao {
  /**
   * The database that every statement and query here runs against and whose transactions they use.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubCategoryData> __insertionAdapterOfSubCategoryData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryById;

  public SubCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds in the column order of the INSERT below: id, favorite, subCategoryId, name; a null
    // Integer or String field becomes SQL NULL.
    this.__insertionAdapterOfSubCategoryData = new EntityInsertionAdapter<SubCategoryData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategoryData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a row with an existing id is overwritten rather than causing a
        // constraint error.
        return "INSERT OR REPLACE INTO `subCategoryData`(`id`,`favorite`,`subCategoryId`,`name`) VALUES (?,?,?,?)";
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement across calls, so each acquire in the
    // methods below must be paired with a release.
    this.__preparedStmtOfUpdateSubCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row must match on all of id, name and subCategoryId; if name is null, the bound NULL
        // equals nothing, so no row is updated.
        final String _query = "UPDATE subCategoryData SET favorite=? WHERE id = ? AND name = ? AND subCategoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the subCategoryId column, so every row sharing that value goes: with three
        // rows whose subCategoryId is 5, binding 5 removes all three.
        final String _query = "DELETE FROM subCategoryData WHERE subCategoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSubCategory(SubCategoryData subCategoryData) {
    // The transaction wraps a single insert; endTransaction in finally rolls it back if insert
    // throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategoryData.insert(subCategoryData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubCategory(boolean isFav, int id, String name, int mainCategory) {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is freed for reuse even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubCategory.acquire();
    __db.beginTransaction();
    try {
      // Arguments bind by position in the UPDATE's order: favorite, id, name, then subCategoryId,
      // which mainCategory fills.
      int _argIndex = 1;
      final int _tmp;
      _tmp = isFav ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 3;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, mainCategory);
      // The count of changed rows is dropped, since the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubCategory.release(_stmt);
    }
  }

  @Override
  public int deleteCategoryById(Integer subCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryById.acquire();
    __db.beginTransaction();
    try {
      // A null subCategoryId binds NULL, and subCategoryId = NULL matches no row, so the call
      // deletes nothing and returns 0.
      if (subCategoryId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, subCategoryId);
      }
      // The number of deleted rows is returned only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryById.release(_stmt);
    }
  }

  @Override
  public List<SubCategoryData> getAllSubCategoriesData(int mainCategory) {
    // mainCategory is bound against the subCategoryId column; there is no ORDER BY, so the order
    // of rows is whatever SQLite returns.
    final String _sql = "SELECT * FROM subCategoryData WHERE subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mainCategory);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, because SELECT * gives no fixed order; a
      // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("subCategoryId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // getCount presizes the list; with no matching rows the method returns an empty list, not
      // null.
      final List<SubCategoryData> _result = new ArrayList<SubCategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCategoryData _item;
        _item = new SubCategoryData();
        final Integer _tmpId;
        // id and subCategoryId are nullable Integers, so isNull is checked first; getInt alone
        // could not tell NULL from 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpIsFavorite = _tmp != 0;
        _item.setFavorite(_tmpIsFavorite);
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpName;
        // name needs no null check, because getString returns null for a NULL column.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and calling _statement.release() happen even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubCategoryData> getFavSubCategoryWithId(boolean isFav, int mainCategoryId) {
    // Maps rows the same way as getAllSubCategoriesData but also filters on favorite, bound as 1
    // or 0: isFav true with mainCategoryId 4 returns the favourited rows whose subCategoryId is 4.
    final String _sql = "SELECT * FROM subCategoryData where favorite = ? AND subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFav ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mainCategoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("subCategoryId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<SubCategoryData> _result = new ArrayList<SubCategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCategoryData _item;
        _item = new SubCategoryData();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsFavorite;
        // Named _tmp_1 so it does not clash with _tmp, which already holds the bound favorite
        // argument.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpIsFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpIsFavorite);
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
