/*
 * Runs the writes and reads on the recordTag link table, whose rows pair a recordId with a tagId,
 * against the RoomDatabase passed to the constructor. The constructor builds one insert adapter,
 * one update adapter and four reusable delete statements, once. Each write method opens its own
 * transaction, binds its arguments, runs one statement and ends the transaction in a finally
 * block. Reusable statements are acquired before use and released after the transaction ends, so
 * one compiled statement serves repeated calls. getAllById reads through a pooled query and
 * returns the tag ids linked to one record.
 */
package com.melsavio.diabetesdiary.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsavio.diabetesdiary.model.RecordTag;

import java.util.ArrayList;
import java.util.List;

public final class RecordTagsDao_Impl implements RecordTagsDao {
  private final RoomDatabase __db;

  /**
   * Binds recordId, then tagId, in the column order of its INSERT. With OR ABORT, a conflicting
   * row makes the insert fail instead of replacing or skipping it.
   */
  private final EntityInsertionAdapter<RecordTag> __insertionAdapterOfRecordTag;

  /**
   * Its WHERE clause uses the same two values it sets. A call therefore rewrites a row only when
   * that exact pair already exists, and otherwise changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<RecordTag> __updateAdapterOfRecordTag;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIDs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTagId;

  public RecordTagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordTag = new EntityInsertionAdapter<RecordTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `recordTag` (`recordId`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordTag value) {
        // A null id is bound as SQL NULL because bindString is for non-null values. The same guard
        // repeats for every bound parameter in this class.
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagId());
        }
      }
    };
    this.__updateAdapterOfRecordTag = new EntityDeletionOrUpdateAdapter<RecordTag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `recordTag` SET `recordId` = ?,`tagId` = ? WHERE `recordId` = ? AND `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordTag value) {
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagId());
        }
        // Parameters 3 and 4 repeat the entity's current values for the WHERE clause. For a pair
        // (r1, t1), the statement sets (r1, t1) where recordId = r1 and tagId = t1.
        if (value.getRecordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordId());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordTag where recordId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIDs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordTag where recordId=? and tagId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordTag";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTagId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordTag where tagid=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RecordTag recordTag) {
    // This is a blocking write, and the check rejects calls made from inside a suspending
    // transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced. setTransactionSuccessful is reached only when the
      // insert does not throw; otherwise endTransaction rolls the work back.
      long _result = __insertionAdapterOfRecordTag.insertAndReturnId(recordTag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RecordTag recordTag) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row holds the pair, and the matching
      // count when one does.
      _total +=__updateAdapterOfRecordTag.handle(recordTag);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String recordId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (recordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordId);
    }
    __db.beginTransaction();
    try {
      // Returns how many links of that record were removed. A record with three tags yields 3, and
      // an unknown id yields 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteByIDs(final String recordId, final String tagId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIDs.acquire();
    int _argIndex = 1;
    if (recordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordId);
    }
    // Both ids must match, so only links that pair this record with this tag are removed.
    _argIndex = 2;
    if (tagId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIDs.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count is discarded because this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteByTagId(final String tagId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTagId.acquire();
    int _argIndex = 1;
    if (tagId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagId);
    }
    __db.beginTransaction();
    try {
      // Removes the given tag from every record that carries it and returns the number of links
      // deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTagId.release(_stmt);
    }
  }

  @Override
  public List<String> getAllById(final String recordId) {
    final String _sql = "Select tagId FROM recordTag where recordId=?";
    // This is a pooled query with room for one argument; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front. Column 0 is the only selected column, tagId.
      // A record with no links returns an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
