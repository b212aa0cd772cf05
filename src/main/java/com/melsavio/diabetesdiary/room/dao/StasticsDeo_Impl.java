/*
 * Runs caller-built SQL against the database and maps each result row onto model objects, looking
 * up columns by name. Each method first checks it is not inside a suspending transaction. It then
 * runs the query without opening its own transaction, reads the column indexes once, and closes
 * the cursor in a finally block. A column absent from the result gives index -1, so a query may
 * select only some columns: missing text fields become null and missing numbers become 0.
 * getSugarStatistics and getInsulinStatistics fill the same statistic model, as a list or from the
 * first row only. getFilterList builds diary records that each wrap a nested record table.
 */
package com.melsavio.diabetesdiary.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.StatsticModel;

import java.util.ArrayList;
import java.util.List;

public final class StasticsDeo_Impl implements StasticsDeo {
  private final RoomDatabase __db;

  public StasticsDeo_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<StatsticModel> getSugarStatistics(SimpleSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The query is executed exactly as given; its SQL and bound arguments come wholly from the
    // caller.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Indexes are looked up once per call rather than once per row, and -1 marks a column the
      // query did not return.
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndex(_cursor, "sugar");
      final int _cursorIndexOfPressure1 = CursorUtil.getColumnIndex(_cursor, "pressure1");
      final int _cursorIndexOfPressure2 = CursorUtil.getColumnIndex(_cursor, "pressure2");
      final int _cursorIndexOfPressure3 = CursorUtil.getColumnIndex(_cursor, "pressure3");
      final int _cursorIndexOfDated = CursorUtil.getColumnIndex(_cursor, "dated");
      final int _cursorIndexOfLongInsulin = CursorUtil.getColumnIndex(_cursor, "longInsulin");
      final int _cursorIndexOfShortInsulin = CursorUtil.getColumnIndex(_cursor, "shortInsulin");
      final List<StatsticModel> _result = new ArrayList<StatsticModel>(_cursor.getCount());
      // One model is built per row, in cursor order, so a query with no rows yields an empty list.
      while (_cursor.moveToNext()) {
        final StatsticModel _item;
        _item = new StatsticModel();
        final String _tmpType;
        // Example: a query selecting only type and sugar fills those two fields on each row. It
        // leaves pressure1 to pressure3 and both insulin fields at 0, and dated at null.
        if (_cursorIndexOfType == -1) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final float _tmpSugar;
        if (_cursorIndexOfSugar == -1) {
          _tmpSugar = 0;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        _item.setSugar(_tmpSugar);
        final float _tmpPressure1;
        if (_cursorIndexOfPressure1 == -1) {
          _tmpPressure1 = 0;
        } else {
          _tmpPressure1 = _cursor.getFloat(_cursorIndexOfPressure1);
        }
        _item.setPressure1(_tmpPressure1);
        final float _tmpPressure2;
        if (_cursorIndexOfPressure2 == -1) {
          _tmpPressure2 = 0;
        } else {
          _tmpPressure2 = _cursor.getFloat(_cursorIndexOfPressure2);
        }
        _item.setPressure2(_tmpPressure2);
        final float _tmpPressure3;
        if (_cursorIndexOfPressure3 == -1) {
          _tmpPressure3 = 0;
        } else {
          _tmpPressure3 = _cursor.getFloat(_cursorIndexOfPressure3);
        }
        _item.setPressure3(_tmpPressure3);
        final String _tmpDated;
        if (_cursorIndexOfDated == -1) {
          _tmpDated = null;
        } else {
          _tmpDated = _cursor.getString(_cursorIndexOfDated);
        }
        _item.setDated(_tmpDated);
        final float _tmpLongInsulin;
        if (_cursorIndexOfLongInsulin == -1) {
          _tmpLongInsulin = 0;
        } else {
          _tmpLongInsulin = _cursor.getFloat(_cursorIndexOfLongInsulin);
        }
        _item.setLongInsulin(_tmpLongInsulin);
        final float _tmpShortInsulin;
        if (_cursorIndexOfShortInsulin == -1) {
          _tmpShortInsulin = 0;
        } else {
          _tmpShortInsulin = _cursor.getFloat(_cursorIndexOfShortInsulin);
        }
        _item.setShortInsulin(_tmpShortInsulin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public StatsticModel getInsulinStatistics(SimpleSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndex(_cursor, "sugar");
      final int _cursorIndexOfPressure1 = CursorUtil.getColumnIndex(_cursor, "pressure1");
      final int _cursorIndexOfPressure2 = CursorUtil.getColumnIndex(_cursor, "pressure2");
      final int _cursorIndexOfPressure3 = CursorUtil.getColumnIndex(_cursor, "pressure3");
      final int _cursorIndexOfDated = CursorUtil.getColumnIndex(_cursor, "dated");
      final int _cursorIndexOfLongInsulin = CursorUtil.getColumnIndex(_cursor, "longInsulin");
      final int _cursorIndexOfShortInsulin = CursorUtil.getColumnIndex(_cursor, "shortInsulin");
      final StatsticModel _result;
      // Only the first row is mapped and any further rows are ignored. An empty result returns
      // null rather than an empty model.
      if(_cursor.moveToFirst()) {
        _result = new StatsticModel();
        final String _tmpType;
        if (_cursorIndexOfType == -1) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final float _tmpSugar;
        if (_cursorIndexOfSugar == -1) {
          _tmpSugar = 0;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        _result.setSugar(_tmpSugar);
        final float _tmpPressure1;
        if (_cursorIndexOfPressure1 == -1) {
          _tmpPressure1 = 0;
        } else {
          _tmpPressure1 = _cursor.getFloat(_cursorIndexOfPressure1);
        }
        _result.setPressure1(_tmpPressure1);
        final float _tmpPressure2;
        if (_cursorIndexOfPressure2 == -1) {
          _tmpPressure2 = 0;
        } else {
          _tmpPressure2 = _cursor.getFloat(_cursorIndexOfPressure2);
        }
        _result.setPressure2(_tmpPressure2);
        final float _tmpPressure3;
        if (_cursorIndexOfPressure3 == -1) {
          _tmpPressure3 = 0;
        } else {
          _tmpPressure3 = _cursor.getFloat(_cursorIndexOfPressure3);
        }
        _result.setPressure3(_tmpPressure3);
        final String _tmpDated;
        if (_cursorIndexOfDated == -1) {
          _tmpDated = null;
        } else {
          _tmpDated = _cursor.getString(_cursorIndexOfDated);
        }
        _result.setDated(_tmpDated);
        final float _tmpLongInsulin;
        if (_cursorIndexOfLongInsulin == -1) {
          _tmpLongInsulin = 0;
        } else {
          _tmpLongInsulin = _cursor.getFloat(_cursorIndexOfLongInsulin);
        }
        _result.setLongInsulin(_tmpLongInsulin);
        final float _tmpShortInsulin;
        if (_cursorIndexOfShortInsulin == -1) {
          _tmpShortInsulin = 0;
        } else {
          _tmpShortInsulin = _cursor.getFloat(_cursorIndexOfShortInsulin);
        }
        _result.setShortInsulin(_tmpShortInsulin);
      } else {
        // Callers must check for null, for example when the query matches no rows.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DiabetesRecords> getFilterList(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // The two id-list columns belong to the outer record; the other fourteen columns belong to
      // the nested record table.
      final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndex(_cursor, "tagIdList");
      final int _cursorIndexOfMedicationsIdList = CursorUtil.getColumnIndex(_cursor, "medicationsIdList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfSugarLeval = CursorUtil.getColumnIndex(_cursor, "sugarLeval");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndex(_cursor, "emoji");
      final int _cursorIndexOfBreadUtinTaken = CursorUtil.getColumnIndex(_cursor, "breadUtinTaken");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfHemoglobin = CursorUtil.getColumnIndex(_cursor, "hemoglobin");
      final int _cursorIndexOfKetons = CursorUtil.getColumnIndex(_cursor, "ketons");
      final int _cursorIndexOfLongInsulin = CursorUtil.getColumnIndex(_cursor, "longInsulin");
      final int _cursorIndexOfShortInsulin = CursorUtil.getColumnIndex(_cursor, "shortInsulin");
      final int _cursorIndexOfPresuure1 = CursorUtil.getColumnIndex(_cursor, "presuure1");
      final int _cursorIndexOfPresuure2 = CursorUtil.getColumnIndex(_cursor, "presuure2");
      final int _cursorIndexOfPresuure3 = CursorUtil.getColumnIndex(_cursor, "presuure3");
      final List<DiabetesRecords> _result = new ArrayList<DiabetesRecords>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiabetesRecords _item;
        final DiabetesRecordTable _tmpDiabetesRecordTable;
        // The nested table is left null only when every one of its fourteen columns is missing or
        // SQL NULL in this row. A row with only tagIdList set yields a record whose table is null.
        // Any single non-null column, such as notes, makes a full table object.
        if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)) && (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp)) && (_cursorIndexOfSugarLeval == -1 || _cursor.isNull(_cursorIndexOfSugarLeval)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfBreadUtinTaken == -1 || _cursor.isNull(_cursorIndexOfBreadUtinTaken)) && (_cursorIndexOfWeight == -1 || _cursor.isNull(_cursorIndexOfWeight)) && (_cursorIndexOfHemoglobin == -1 || _cursor.isNull(_cursorIndexOfHemoglobin)) && (_cursorIndexOfKetons == -1 || _cursor.isNull(_cursorIndexOfKetons)) && (_cursorIndexOfLongInsulin == -1 || _cursor.isNull(_cursorIndexOfLongInsulin)) && (_cursorIndexOfShortInsulin == -1 || _cursor.isNull(_cursorIndexOfShortInsulin)) && (_cursorIndexOfPresuure1 == -1 || _cursor.isNull(_cursorIndexOfPresuure1)) && (_cursorIndexOfPresuure2 == -1 || _cursor.isNull(_cursorIndexOfPresuure2)) && (_cursorIndexOfPresuure3 == -1 || _cursor.isNull(_cursorIndexOfPresuure3))) {
          _tmpDiabetesRecordTable = null;
        } else {
          // Inside this branch a missing column still gets its default, so a query that selects id
          // but not weight gives a weight of 0.
          _tmpDiabetesRecordTable = new DiabetesRecordTable();
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpDiabetesRecordTable.setId(_tmpId);
          final String _tmpNotes;
          if (_cursorIndexOfNotes == -1) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          _tmpDiabetesRecordTable.setNotes(_tmpNotes);
          // The timestamp is read as a long and emoji as an int; all the other numbers are read as
          // floats.
          final long _tmpTimeStamp;
          if (_cursorIndexOfTimeStamp == -1) {
            _tmpTimeStamp = 0;
          } else {
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
          }
          _tmpDiabetesRecordTable.setTimeStamp(_tmpTimeStamp);
          final float _tmpSugarLeval;
          if (_cursorIndexOfSugarLeval == -1) {
            _tmpSugarLeval = 0;
          } else {
            _tmpSugarLeval = _cursor.getFloat(_cursorIndexOfSugarLeval);
          }
          _tmpDiabetesRecordTable.setSugarLeval(_tmpSugarLeval);
          final int _tmpEmoji;
          if (_cursorIndexOfEmoji == -1) {
            _tmpEmoji = 0;
          } else {
            _tmpEmoji = _cursor.getInt(_cursorIndexOfEmoji);
          }
          _tmpDiabetesRecordTable.setEmoji(_tmpEmoji);
          final float _tmpBreadUtinTaken;
          if (_cursorIndexOfBreadUtinTaken == -1) {
            _tmpBreadUtinTaken = 0;
          } else {
            _tmpBreadUtinTaken = _cursor.getFloat(_cursorIndexOfBreadUtinTaken);
          }
          _tmpDiabetesRecordTable.setBreadUtinTaken(_tmpBreadUtinTaken);
          final float _tmpWeight;
          if (_cursorIndexOfWeight == -1) {
            _tmpWeight = 0;
          } else {
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          }
          _tmpDiabetesRecordTable.setWeight(_tmpWeight);
          final float _tmpHemoglobin;
          if (_cursorIndexOfHemoglobin == -1) {
            _tmpHemoglobin = 0;
          } else {
            _tmpHemoglobin = _cursor.getFloat(_cursorIndexOfHemoglobin);
          }
          _tmpDiabetesRecordTable.setHemoglobin(_tmpHemoglobin);
          final float _tmpKetons;
          if (_cursorIndexOfKetons == -1) {
            _tmpKetons = 0;
          } else {
            _tmpKetons = _cursor.getFloat(_cursorIndexOfKetons);
          }
          _tmpDiabetesRecordTable.setKetons(_tmpKetons);
          final float _tmpLongInsulin;
          if (_cursorIndexOfLongInsulin == -1) {
            _tmpLongInsulin = 0;
          } else {
            _tmpLongInsulin = _cursor.getFloat(_cursorIndexOfLongInsulin);
          }
          _tmpDiabetesRecordTable.setLongInsulin(_tmpLongInsulin);
          final float _tmpShortInsulin;
          if (_cursorIndexOfShortInsulin == -1) {
            _tmpShortInsulin = 0;
          } else {
            _tmpShortInsulin = _cursor.getFloat(_cursorIndexOfShortInsulin);
          }
          _tmpDiabetesRecordTable.setShortInsulin(_tmpShortInsulin);
          final float _tmpPresuure1;
          if (_cursorIndexOfPresuure1 == -1) {
            _tmpPresuure1 = 0;
          } else {
            _tmpPresuure1 = _cursor.getFloat(_cursorIndexOfPresuure1);
          }
          _tmpDiabetesRecordTable.setPresuure1(_tmpPresuure1);
          final float _tmpPresuure2;
          if (_cursorIndexOfPresuure2 == -1) {
            _tmpPresuure2 = 0;
          } else {
            _tmpPresuure2 = _cursor.getFloat(_cursorIndexOfPresuure2);
          }
          _tmpDiabetesRecordTable.setPresuure2(_tmpPresuure2);
          final float _tmpPresuure3;
          if (_cursorIndexOfPresuure3 == -1) {
            _tmpPresuure3 = 0;
          } else {
            _tmpPresuure3 = _cursor.getFloat(_cursorIndexOfPresuure3);
          }
          _tmpDiabetesRecordTable.setPresuure3(_tmpPresuure3);
        }
        // The outer record is always created, even when its table is null, so the list holds
        // exactly one entry per row.
        _item = new DiabetesRecords();
        final String _tmpTagIdList;
        if (_cursorIndexOfTagIdList == -1) {
          _tmpTagIdList = null;
        } else {
          _tmpTagIdList = _cursor.getString(_cursorIndexOfTagIdList);
        }
        _item.setTagIdList(_tmpTagIdList);
        final String _tmpMedicationsIdList;
        if (_cursorIndexOfMedicationsIdList == -1) {
          _tmpMedicationsIdList = null;
        } else {
          _tmpMedicationsIdList = _cursor.getString(_cursorIndexOfMedicationsIdList);
        }
        _item.setMedicationsIdList(_tmpMedicationsIdList);
        // The nested table is attached after the id lists, whether it is null or not.
        _item.setDiabetesRecordTable(_tmpDiabetesRecordTable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping a row throws.
      _cursor.close();
    }
  }
}
