/*
 * Maps Medications objects to rows of the medications table and back. Insert, update and delete
 * each run one adapter statement inside their own transaction; if the statement throws,
 * setTransactionSuccessful is skipped and endTransaction rolls the write back. Reads go through
 * the private query helper, which requires all seven columns by name and releases the pooled
 * statement when it is done. bindMedication fixes parameter positions 1 to 7 for both insert and
 * update, so the column lists in those two SQL strings must keep the same order.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.utills.NativeUtill;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the medications table. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicationsDao_Impl implements MedicationsDao {
    private final RoomDatabase __db;

    // The adapters are SharedSQLiteStatement subclasses, so each compiles its SQL once and reuses
    // the statement across calls.
    private final EntityInsertionAdapter<Medications> __insertionAdapterOfMedications;

    private final EntityDeletionOrUpdateAdapter<Medications> __deletionAdapterOfMedications;

    private final EntityDeletionOrUpdateAdapter<Medications> __updateAdapterOfMedications;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MedicationsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMedications = new EntityInsertionAdapter<Medications>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means that an id already present, or a null id against the NOT NULL
                // key, raises a constraint exception, and the insert is rolled back.
                return "INSERT OR ABORT INTO `medications` (`id`,`name`,`description`,`unit`,`color`,`dosage`,`timesADay`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Medications value) {
                bindMedication(stmt, value);
            }
        };
        this.__deletionAdapterOfMedications = new EntityDeletionOrUpdateAdapter<Medications>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `medications` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Medications value) {
                // Only the id is bound, so delete ignores every other field of the object and
                // matches on id alone.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfMedications = new EntityDeletionOrUpdateAdapter<Medications>(__db) {
            @Override
            public String createQuery() {
                // Position 8 repeats the id for the WHERE clause.
                return "UPDATE OR ABORT `medications` SET `id` = ?,`name` = ?,`description` = ?,`unit` = ?,`color` = ?,`dosage` = ?,`timesADay` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Medications value) {
                // SET id and WHERE id receive the same value, so update can never change a row's
                // id; it rewrites the other six columns of the row whose id matches.
                bindMedication(stmt, value);
                // A null id turns the WHERE clause into a comparison with NULL, which matches no
                // row, so update returns 0.
                if (value.getId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // deleteAll executes this NativeUtill SQL with no bound parameters.
                return NativeUtill.medicationDelete;
            }
        };
    }

    // Binds the seven columns in the order the insert and update statements list them.
    private static void bindMedication(SupportSQLiteStatement stmt, Medications value) {
        // Absent strings bind as NULL, which matches the nullable TEXT columns. The id column is
        // NOT NULL, so a null id fails when the statement runs.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDescription());
        }
        // unit, color and timesADay go in as integers and dosage as a double, matching the INTEGER
        // and REAL column types.
        stmt.bindLong(4, value.getUnit());
        stmt.bindLong(5, value.getColor());
        stmt.bindDouble(6, value.getDosage());
        stmt.bindLong(7, value.getTimesADay());
    }

    @Override
    public long insert(Medications medications) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId gives the new row's SQLite rowid, which exists even though the key
            // is the text id.
            long _result = __insertionAdapterOfMedications.insertAndReturnId(medications);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(Medications medications) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted: 1 for a stored id, 0 when no row has it.
            int _total = __deletionAdapterOfMedications.handle(medications);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(Medications medications) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __updateAdapterOfMedications.handle(medications);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released in the finally after
        // endTransaction, so it goes back for reuse even when execution throws.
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
    public List<Medications> getAll() {
        // The statement takes no parameters, so it is acquired with zero arguments.
        return query(RoomSQLiteQuery.acquire(NativeUtill.medicationGetAll, 0));
    }

    @Override
    public Medications getMedication(String id) {
        // The statement's :id is SQLite's named parameter number 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeUtill.getSignleMedication, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Null when no row has this id.
        final List<Medications> _list = query(_statement);
        // If several rows match, only the first is returned.
        return _list.isEmpty() ? null : _list.get(0);
    }

    // Maps every row of the statement to a Medications and releases the statement.
    private List<Medications> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // Passing false means the rows are read from the live cursor instead of being copied
        // first; no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is absent, so any query run here must
            // select id, name, description, unit, color, dosage and timesADay under exactly these
            // names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
            final int _cursorIndexOfTimesADay = CursorUtil.getColumnIndexOrThrow(_cursor, "timesADay");
            final List<Medications> _result = new ArrayList<Medications>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // dosage is read with getFloat, so the stored double comes back at float
                // precision. The constructor takes the fields in table column order.
                _result.add(new Medications(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                        _cursor.getString(_cursorIndexOfDescription), _cursor.getInt(_cursorIndexOfUnit),
                        _cursor.getInt(_cursorIndexOfColor), _cursor.getFloat(_cursorIndexOfDosage),
                        _cursor.getInt(_cursorIndexOfTimesADay)));
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to Room's pool, so callers must not touch it after
            // query returns.
            _statement.release();
        }
    }
}
