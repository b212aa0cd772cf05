package com.melsavio.diabetesdiary.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melsavio.diabetesdiary.model.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a caller-written chart query by column name: SUGAR gives the value, w_days the label.
 */
public final class ChartDao_Impl implements ChartDao {
  private final RoomDatabase __db;

  public ChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ChartData> getFilterList(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // A column the query did not select leaves the field at its default (null or 0).
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "SUGAR");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "w_days");
      final List<ChartData> _result = new ArrayList<ChartData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartData _item = new ChartData();
        if (_cursorIndexOfValue != -1) {
          _item.setValue(_cursor.getFloat(_cursorIndexOfValue));
        }
        if (_cursorIndexOfKey != -1) {
          _item.setKey(_cursor.getString(_cursorIndexOfKey));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
