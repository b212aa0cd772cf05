/*
 * Adds and removes links between records and medications, and lists the medication ids of a
 * record. The constructor prepares one insertion adapter and two shared delete statements on the
 * same database. insert goes through the adapter. Both deletes funnel into execute, which binds
 * the one argument and runs the statement. getAllById reads a pooled one-argument query into a
 * list.
 */
package com.melsavio.diabetesdiary.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsavio.diabetesdiary.model.RecordMedications;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecordMedicationsDao over the recordMedications link table, one row per recordId and
 * medicationId pair. Each write runs in its own transaction.
 */
public final class RecordMedicationsDao_Impl implements RecordMedicationsDao {
  private final RoomDatabase __db;

  /**
   * Built once. With INSERT OR ABORT, a row that breaks a table constraint makes the insert fail
   * with an exception instead of replacing a row.
   */
  private final EntityInsertionAdapter<RecordMedications> __insertionAdapterOfRecordMedications;

  /**
   * Shared statements are reused across calls, so each acquire must be matched by a release, as
   * execute does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMedicationId;

  public RecordMedicationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordMedications = new EntityInsertionAdapter<RecordMedications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `recordMedications` (`recordId`,`medicationId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordMedications value) {
        // Null ids are bound as SQL NULL, so both slots are always filled in column order.
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getMedicationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicationId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recordMedications where recordId=?";
      }
    };
    this.__preparedStmtOfDeleteByMedicationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recordMedications where medicationId=?";
      }
    };
  }

  @Override
  public long insert(final RecordMedications recordMedications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id SQLite gives the new link row.
      long _result = __insertionAdapterOfRecordMedications.insertAndReturnId(recordMedications);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String recordId) {
    return execute(__preparedStmtOfDelete, recordId);
  }

  @Override
  public int deleteByMedicationId(final String medicationId) {
    return execute(__preparedStmtOfDeleteByMedicationId, medicationId);
  }

  // Runs a one-argument delete and returns the number of rows removed; a null argument matches
  // nothing.
  private int execute(SharedSQLiteStatement statement, String arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    if (arg == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, arg);
    }
    __db.beginTransaction();
    try {
      // Rows removed, e.g. 3 for a recordId linked to three medications, or 0 when none match.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  /**
   * Returns the medication ids linked to recordId, in no set order.
   */
  @Override
  public List<String> getAllById(final String recordId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select medicationId FROM recordMedications where recordId=?", 1);
    if (recordId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, recordId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read as returned, not copied; null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Index 0 is medicationId, the only selected column; a NULL value comes back as null.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
