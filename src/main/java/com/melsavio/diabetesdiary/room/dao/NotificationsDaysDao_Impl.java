/*
 * Writes and deletes weekday rows of reminders and reads back one reminder's day values. insert
 * adds a single pair of reminder id and dayId; deleteAllById removes one reminder's rows with a
 * reused statement; getAllById returns the first column of each result row as an integer. Each
 * write runs in its own transaction, which is rolled back when the statement throws.
 */
package com.melsavio.diabetesdiary.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsavio.diabetesdiary.model.NotificationDays;
import com.melsavio.diabetesdiary.utills.NativeUtill;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NotificationsDaysDao over the notificationDays table, one row per reminder and
 * weekday. Each write runs in its own transaction.
 */
public final class NotificationsDaysDao_Impl implements NotificationsDaysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationDays> __insertionAdapterOfNotificationDays;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllById;

  public NotificationsDaysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDays = new EntityInsertionAdapter<NotificationDays>(__db) {
      @Override
      public String createQuery() {
        // The key is the pair of columns, so inserting a day the reminder already has aborts with
        // a constraint exception, and the insert rolls back.
        return "INSERT OR ABORT INTO `notificationDays` (`notitificationId`,`dayId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDays value) {
        if (value.getNotitificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotitificationId());
        }
        // dayId is bound as a long.
        stmt.bindLong(2, value.getDayId());
      }
    };
    this.__preparedStmtOfDeleteAllById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite its name, this constant deletes the day rows of one reminder.
        return NativeUtill.medicationDeleteById;
      }
    };
  }

  @Override
  public long insert(final NotificationDays notificationDays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotificationDays.insertAndReturnId(notificationDays);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllById(final String notificationId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction begins, and the statement is released in finally
    // whether or not execution succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllById.acquire();
    if (notificationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, notificationId);
    }
    __db.beginTransaction();
    try {
      // Returns how many day rows were removed, or 0 when the reminder had none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllById.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllById(final String notificationId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeUtill.notificationDayGetAllId, 1);
    if (notificationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, notificationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Reads column 0 by position, whatever its name, so the query's first selected column must
        // hold the integer result.
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
