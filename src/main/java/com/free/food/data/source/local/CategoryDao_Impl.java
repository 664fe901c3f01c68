/*
 * Implements CategoryDao for the categoryData table on a Room database, building one insertion
 * adapter and two shared prepared statements in the constructor and reusing them on every call.
 * Each write (insert, favorite update, delete by id) runs in its own transaction, so nothing is
 * committed unless setTransactionSuccessful is reached. Reads bind arguments into a pooled
 * RoomSQLiteQuery, map each cursor row to a new CategoryData, and release the cursor and query in
 * finally. Booleans are stored as 0/1 integers, and titles pass through TitleConverter on the way
 * in and on the way out.
 */
package com.free.food.data.source.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.free.food.data.models.CategoryData;
import com.free.food.util.TitleConverter;

import java.util.ArrayList;
import java.util.List;

public class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so inserting a row whose key already exists replaces the stored row
   * instead of failing.
   */
  private final EntityInsertionAdapter insertionAdapterOfCategoryData;

  /**
   * Shared statements are acquired for each call and must be released after use; update and
   * deleteCategoryById do this in their finally blocks, after the transaction ends.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdate;

  private final SharedSQLiteStatement preparedStmtOfDeleteCategoryById;

  public CategoryDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfCategoryData = new EntityInsertionAdapter<CategoryData>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `categoryData`(`id`,`date`,`link`,`favorite`,`title`,`subCategoryId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryData value) {
        // A null id is bound as SQL NULL rather than skipped, so all six placeholders are always
        // filled in the order the INSERT column list gives.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        final int _tmp;
        // favorite is stored as 1 for true and 0 for false; the queries below read any nonzero
        // value back as true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);

        final String _tmp_1;
        // The title is stored in the form TitleConverter.fromTitle produces, and both query methods
        // undo it with toTitle. The two conversions must stay paired.
        _tmp_1 = TitleConverter.fromTitle(value.getTitle());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSubCategoryId());
        }
      }
    };
    // Matches on both id and subCategoryId, so a row with the same id under another subCategoryId
    // is left unchanged; if no row matches, nothing happens and no error is raised.
    this.preparedStmtOfUpdate = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE categoryData SET favorite=? WHERE id = ? AND subCategoryId = ?";
        return _query;
      }
    };
    // Deletes by id alone, so rows with that id are removed whatever their subCategoryId.
    this.preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categoryData WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCategory(CategoryData category) {
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfCategoryData.insert(category);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(boolean isFavorite, int id, int subCategoryId) {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it is returned to the pool even when binding or execution throws.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdate.acquire();
    this.db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isFavorite ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, subCategoryId);
      // The changed-row count from executeUpdateDelete is discarded, so the caller cannot tell
      // whether any row matched.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int deleteCategoryById(Integer id) {
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteCategoryById.acquire();
    this.db.beginTransaction();
    try {
      int _argIndex = 1;
      // In SQL, `id = NULL` is never true, so a null id deletes nothing and 0 is returned.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // This is the number of rows deleted, returned only after the transaction is marked
      // successful.
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfDeleteCategoryById.release(_stmt);
    }
  }

  @Override
  public List<CategoryData> getAllCategoriesData(int subCategoryId) {
    final String _sql = "SELECT * FROM categoryData WHERE subCategoryId = ?";
    // The second argument to acquire is the number of bind slots and must equal the count of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subCategoryId);
    final Cursor _cursor = this.db.query(_statement);
    try {
      // getColumnIndexOrThrow fails before any row is read if a column is missing from the result,
      // so a schema mismatch shows up at once.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("subCategoryId");
      // The list is presized to the row count; no matching rows gives an empty list, not null.
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        final Integer _tmpId;
        // The isNull check keeps a NULL id as null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _item.setLink(_tmpLink);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // A stored 1 becomes true and a stored 0 becomes false.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        _item.setTitle(
                TitleConverter.
                        toTitle(_cursor.getString(_cursorIndexOfTitle)));
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool in finally, so both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryData> getCategoryWithId(boolean isFavorite, int subCategoryId) {
    // favorite is bound with the same 1/0 encoding used by the insert; for example,
    // getCategoryWithId(true, 5) binds 1 and 5.
    final String _sql = "SELECT * FROM categoryData where favorite = ? AND subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCategoryId);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("subCategoryId");
      // Rows are mapped exactly as in getAllCategoriesData, including the TitleConverter.toTitle
      // step, so both reads return equal objects for the same row.
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _item.setLink(_tmpLink);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _item.setTitle(
                TitleConverter.
                        toTitle(_cursor.getString(_cursorIndexOfTitle)));
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
