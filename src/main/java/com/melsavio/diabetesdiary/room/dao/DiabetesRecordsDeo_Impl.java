/*
 * Stores and reads diary records in the `diabetesRecords` table through a Room database. The
 * constructor builds reusable SQL statement adapters for insert, delete by id, full-row update and
 * delete-all. Each write method runs its adapter inside its own transaction, which commits only
 * when no exception escapes. Reads run a query through DBUtil, map the table columns of each
 * cursor row into a DiabetesRecordTable, and wrap it in a DiabetesRecords item. getAll uses a
 * fixed query in which every column must exist. getFilterList takes a query built by the caller,
 * tolerates missing columns, and also copies tagIdList and medicationsIdList when they are
 * present. Every method first asserts that it is not inside a suspending transaction.
 */
package com.melsavio.diabetesdiary.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.model.DiabetesRecords;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiabetesRecordsDeo_Impl implements DiabetesRecordsDeo {
    // The database that every adapter and statement below is bound to; all methods use it for
    // transactions and queries.
    private final RoomDatabase __db;

    // Writes all 14 columns, and its bind positions must follow the column order listed in its
    // INSERT text.
    private final EntityInsertionAdapter<DiabetesRecordTable> __insertionAdapterOfDiabetesRecordTable;

    // Matches only on id, so the other fields of the record passed to delete have no effect.
    private final EntityDeletionOrUpdateAdapter<DiabetesRecordTable> __deletionAdapterOfDiabetesRecordTable;

    // Rewrites all 14 columns of the row whose id equals the id of the record passed in.
    private final EntityDeletionOrUpdateAdapter<DiabetesRecordTable> __updateAdapterOfDiabetesRecordTable;

    // One compiled DELETE shared across deleteAll calls; each acquire must be paired with a
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DiabetesRecordsDeo_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDiabetesRecordTable = new EntityInsertionAdapter<DiabetesRecordTable>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint conflict fails the statement and surfaces as an
                // exception instead of replacing the existing row.
                return "INSERT OR ABORT INTO `diabetesRecords` (`id`,`notes`,`timeStamp`,`sugarLeval`,`emoji`,`breadUtinTaken`,`weight`,`hemoglobin`,`ketons`,`longInsulin`,`shortInsulin`,`presuure1`,`presuure2`,`presuure3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DiabetesRecordTable value) {
                // id and notes are the only fields checked for null and bound as SQL NULL; the
                // remaining fields are bound directly with no null check.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNotes());
                }
                // Positions 3 to 14 follow the column list. timeStamp and emoji go through
                // bindLong, and the measurement fields go through bindDouble as REAL.
                stmt.bindLong(3, value.getTimeStamp());
                stmt.bindDouble(4, value.getSugarLeval());
                stmt.bindLong(5, value.getEmoji());
                stmt.bindDouble(6, value.getBreadUtinTaken());
                stmt.bindDouble(7, value.getWeight());
                stmt.bindDouble(8, value.getHemoglobin());
                stmt.bindDouble(9, value.getKetons());
                stmt.bindDouble(10, value.getLongInsulin());
                stmt.bindDouble(11, value.getShortInsulin());
                stmt.bindDouble(12, value.getPresuure1());
                stmt.bindDouble(13, value.getPresuure2());
                stmt.bindDouble(14, value.getPresuure3());
            }
        };
        this.__deletionAdapterOfDiabetesRecordTable = new EntityDeletionOrUpdateAdapter<DiabetesRecordTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `diabetesRecords` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DiabetesRecordTable value) {
                // A null id binds NULL, and `id = NULL` matches no row in SQL, so delete then
                // returns 0.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfDiabetesRecordTable = new EntityDeletionOrUpdateAdapter<DiabetesRecordTable>(__db) {
            @Override
            public String createQuery() {
                // There are 15 placeholders: 14 for the SET list plus one for the WHERE key.
                return "UPDATE OR ABORT `diabetesRecords` SET `id` = ?,`notes` = ?,`timeStamp` = ?,`sugarLeval` = ?,`emoji` = ?,`breadUtinTaken` = ?,`weight` = ?,`hemoglobin` = ?,`ketons` = ?,`longInsulin` = ?,`shortInsulin` = ?,`presuure1` = ?,`presuure2` = ?,`presuure3` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DiabetesRecordTable value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNotes());
                }
                stmt.bindLong(3, value.getTimeStamp());
                stmt.bindDouble(4, value.getSugarLeval());
                stmt.bindLong(5, value.getEmoji());
                stmt.bindDouble(6, value.getBreadUtinTaken());
                stmt.bindDouble(7, value.getWeight());
                stmt.bindDouble(8, value.getHemoglobin());
                stmt.bindDouble(9, value.getKetons());
                stmt.bindDouble(10, value.getLongInsulin());
                stmt.bindDouble(11, value.getShortInsulin());
                stmt.bindDouble(12, value.getPresuure1());
                stmt.bindDouble(13, value.getPresuure2());
                stmt.bindDouble(14, value.getPresuure3());
                // Position 15 binds the same id again for the WHERE clause, so the row key is not
                // changed. A null id matches no row and update returns 0.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this removes every row in the table.
                return "DELETE FROM diabetesRecords";
            }
        };
    }

    @Override
    public long insert(DiabetesRecordTable diabetesRecordTable) {
        // Blocking database calls are rejected inside a suspending transaction; this check makes
        // such misuse fail fast.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the new row. If the statement aborts, the exception
            // skips setTransactionSuccessful, so the finally block rolls the transaction back.
            long _result = __insertionAdapterOfDiabetesRecordTable.insertAndReturnId(diabetesRecordTable);
            // Marks the transaction for commit; endTransaction in the finally block commits only
            // if this line was reached.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(DiabetesRecordTable diabetesRecordTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows affected: 0 when no row has that id, or 1 for a
            // matching row.
            _total += __deletionAdapterOfDiabetesRecordTable.handle(diabetesRecordTable);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(DiabetesRecordTable diabetesRecordTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // The count comes from the UPDATE result. For example, a record whose id is not stored
            // yields 0, and nothing is inserted.
            _total += __updateAdapterOfDiabetesRecordTable.handle(diabetesRecordTable);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts. It is released in the
        // finally block after endTransaction, so it returns to the pool even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<DiabetesRecords> getAll() {
        // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
        final String _sql = "Select * FROM diabetesRecords";
        // The query has zero bind arguments; the pooled query object is released in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false and null mean the cursor is not copied into memory and no cancellation signal is
        // used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is missing, so a schema mismatch fails
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfSugarLeval = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarLeval");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
            final int _cursorIndexOfBreadUtinTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "breadUtinTaken");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfHemoglobin = CursorUtil.getColumnIndexOrThrow(_cursor, "hemoglobin");
            final int _cursorIndexOfKetons = CursorUtil.getColumnIndexOrThrow(_cursor, "ketons");
            final int _cursorIndexOfLongInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "longInsulin");
            final int _cursorIndexOfShortInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "shortInsulin");
            final int _cursorIndexOfPresuure1 = CursorUtil.getColumnIndexOrThrow(_cursor, "presuure1");
            final int _cursorIndexOfPresuure2 = CursorUtil.getColumnIndexOrThrow(_cursor, "presuure2");
            final int _cursorIndexOfPresuure3 = CursorUtil.getColumnIndexOrThrow(_cursor, "presuure3");
            // The list is presized to the row count, because exactly one item is added per row.
            final List<DiabetesRecords> _result = new ArrayList<DiabetesRecords>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DiabetesRecordTable _tmpDiabetesRecordTable;
                // The entity is left null only when all 14 columns of the row are NULL. If any one
                // column is non-null, a full record is built, and NULL numeric columns come back
                // as 0 from Android's SQLite cursor. For example, a row with only notes set gives
                // a record with its notes and zeros elsewhere.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfSugarLeval) && _cursor.isNull(_cursorIndexOfEmoji) && _cursor.isNull(_cursorIndexOfBreadUtinTaken) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHemoglobin) && _cursor.isNull(_cursorIndexOfKetons) && _cursor.isNull(_cursorIndexOfLongInsulin) && _cursor.isNull(_cursorIndexOfShortInsulin) && _cursor.isNull(_cursorIndexOfPresuure1) && _cursor.isNull(_cursorIndexOfPresuure2) && _cursor.isNull(_cursorIndexOfPresuure3))) {
                    _tmpDiabetesRecordTable = new DiabetesRecordTable();
                    _tmpDiabetesRecordTable.setId(_cursor.getString(_cursorIndexOfId));
                    _tmpDiabetesRecordTable.setNotes(_cursor.getString(_cursorIndexOfNotes));
                    _tmpDiabetesRecordTable.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                    _tmpDiabetesRecordTable.setSugarLeval(_cursor.getFloat(_cursorIndexOfSugarLeval));
                    _tmpDiabetesRecordTable.setEmoji(_cursor.getInt(_cursorIndexOfEmoji));
                    _tmpDiabetesRecordTable.setBreadUtinTaken(_cursor.getFloat(_cursorIndexOfBreadUtinTaken));
                    _tmpDiabetesRecordTable.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
                    _tmpDiabetesRecordTable.setHemoglobin(_cursor.getFloat(_cursorIndexOfHemoglobin));
                    _tmpDiabetesRecordTable.setKetons(_cursor.getFloat(_cursorIndexOfKetons));
                    _tmpDiabetesRecordTable.setLongInsulin(_cursor.getFloat(_cursorIndexOfLongInsulin));
                    _tmpDiabetesRecordTable.setShortInsulin(_cursor.getFloat(_cursorIndexOfShortInsulin));
                    _tmpDiabetesRecordTable.setPresuure1(_cursor.getFloat(_cursorIndexOfPresuure1));
                    _tmpDiabetesRecordTable.setPresuure2(_cursor.getFloat(_cursorIndexOfPresuure2));
                    _tmpDiabetesRecordTable.setPresuure3(_cursor.getFloat(_cursorIndexOfPresuure3));
                } else {
                    _tmpDiabetesRecordTable = null;
                }
                // An item is added for every row, even when its entity is null, so callers must
                // handle a null DiabetesRecordTable.
                final DiabetesRecords _item = new DiabetesRecords();
                _item.setDiabetesRecordTable(_tmpDiabetesRecordTable);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen even if mapping throws, which
            // avoids leaking either one.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DiabetesRecords> getFilterList(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // getColumnIndex returns -1 for an absent column, so the query may select any subset
            // of columns. tagIdList and medicationsIdList are read only from this query; they are
            // not part of the table's insert list.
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
                final DiabetesRecordTable _tmpDiabetesRecordTable;
                // A column counts as empty when it is absent (-1) or NULL, and the entity is null
                // only if all 14 columns are empty. For example, a query selecting only tagIdList
                // yields items with a null entity but with tagIdList set.
                if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)) && (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp)) && (_cursorIndexOfSugarLeval == -1 || _cursor.isNull(_cursorIndexOfSugarLeval)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfBreadUtinTaken == -1 || _cursor.isNull(_cursorIndexOfBreadUtinTaken)) && (_cursorIndexOfWeight == -1 || _cursor.isNull(_cursorIndexOfWeight)) && (_cursorIndexOfHemoglobin == -1 || _cursor.isNull(_cursorIndexOfHemoglobin)) && (_cursorIndexOfKetons == -1 || _cursor.isNull(_cursorIndexOfKetons)) && (_cursorIndexOfLongInsulin == -1 || _cursor.isNull(_cursorIndexOfLongInsulin)) && (_cursorIndexOfShortInsulin == -1 || _cursor.isNull(_cursorIndexOfShortInsulin)) && (_cursorIndexOfPresuure1 == -1 || _cursor.isNull(_cursorIndexOfPresuure1)) && (_cursorIndexOfPresuure2 == -1 || _cursor.isNull(_cursorIndexOfPresuure2)) && (_cursorIndexOfPresuure3 == -1 || _cursor.isNull(_cursorIndexOfPresuure3)))) {
                    _tmpDiabetesRecordTable = new DiabetesRecordTable();
                    // When a column is absent, its setter is skipped, so that field keeps whatever
                    // value a new DiabetesRecordTable starts with.
                    if (_cursorIndexOfId != -1) {
                        _tmpDiabetesRecordTable.setId(_cursor.getString(_cursorIndexOfId));
                    }
                    if (_cursorIndexOfNotes != -1) {
                        _tmpDiabetesRecordTable.setNotes(_cursor.getString(_cursorIndexOfNotes));
                    }
                    if (_cursorIndexOfTimeStamp != -1) {
                        _tmpDiabetesRecordTable.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                    }
                    if (_cursorIndexOfSugarLeval != -1) {
                        _tmpDiabetesRecordTable.setSugarLeval(_cursor.getFloat(_cursorIndexOfSugarLeval));
                    }
                    if (_cursorIndexOfEmoji != -1) {
                        _tmpDiabetesRecordTable.setEmoji(_cursor.getInt(_cursorIndexOfEmoji));
                    }
                    if (_cursorIndexOfBreadUtinTaken != -1) {
                        _tmpDiabetesRecordTable.setBreadUtinTaken(_cursor.getFloat(_cursorIndexOfBreadUtinTaken));
                    }
                    if (_cursorIndexOfWeight != -1) {
                        _tmpDiabetesRecordTable.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
                    }
                    if (_cursorIndexOfHemoglobin != -1) {
                        _tmpDiabetesRecordTable.setHemoglobin(_cursor.getFloat(_cursorIndexOfHemoglobin));
                    }
                    if (_cursorIndexOfKetons != -1) {
                        _tmpDiabetesRecordTable.setKetons(_cursor.getFloat(_cursorIndexOfKetons));
                    }
                    if (_cursorIndexOfLongInsulin != -1) {
                        _tmpDiabetesRecordTable.setLongInsulin(_cursor.getFloat(_cursorIndexOfLongInsulin));
                    }
                    if (_cursorIndexOfShortInsulin != -1) {
                        _tmpDiabetesRecordTable.setShortInsulin(_cursor.getFloat(_cursorIndexOfShortInsulin));
                    }
                    if (_cursorIndexOfPresuure1 != -1) {
                        _tmpDiabetesRecordTable.setPresuure1(_cursor.getFloat(_cursorIndexOfPresuure1));
                    }
                    if (_cursorIndexOfPresuure2 != -1) {
                        _tmpDiabetesRecordTable.setPresuure2(_cursor.getFloat(_cursorIndexOfPresuure2));
                    }
                    if (_cursorIndexOfPresuure3 != -1) {
                        _tmpDiabetesRecordTable.setPresuure3(_cursor.getFloat(_cursorIndexOfPresuure3));
                    }
                } else {
                    _tmpDiabetesRecordTable = null;
                }
                final DiabetesRecords _item = new DiabetesRecords();
                // These two strings are copied only when the query supplies them; otherwise the
                // item keeps its initial values.
                if (_cursorIndexOfTagIdList != -1) {
                    _item.setTagIdList(_cursor.getString(_cursorIndexOfTagIdList));
                }
                if (_cursorIndexOfMedicationsIdList != -1) {
                    _item.setMedicationsIdList(_cursor.getString(_cursorIndexOfMedicationsIdList));
                }
                _item.setDiabetesRecordTable(_tmpDiabetesRecordTable);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here, because the query object belongs to the caller.
            _cursor.close();
        }
    }
}
