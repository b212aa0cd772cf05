/*
 * Stores NotificationsTable rows in notificationsData and reads them back as NotificationsData
 * wrappers. Each write runs one adapter statement in its own transaction, which is rolled back
 * when the statement throws. Both reads share the private query helper, which builds a
 * NotificationsTable from the four fixed columns and attaches it to a new NotificationsData.
 * getNotificationData binds the id and returns the first row, or null when nothing comes back.
 */
package com.melsavio.diabetesdiary.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsavio.diabetesdiary.model.NotificationsData;
import com.melsavio.diabetesdiary.model.NotificationsTable;
import com.melsavio.diabetesdiary.utills.NativeUtill;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the notificationsData table; reads wrap each row in a NotificationsData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NotificationsTable> __insertionAdapterOfNotificationsTable;

    private final EntityDeletionOrUpdateAdapter<NotificationsTable> __deletionAdapterOfNotificationsTable;

    private final EntityDeletionOrUpdateAdapter<NotificationsTable> __updateAdapterOfNotificationsTable;

    public NotificationsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationsTable = new EntityInsertionAdapter<NotificationsTable>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means that a repeated id, or a null id against the NOT NULL primary
                // key, fails the statement and rolls the insert back.
                return "INSERT OR ABORT INTO `notificationsData` (`id`,`name`,`time`,`everyDay`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
                bindNotification(stmt, value);
            }
        };
        this.__deletionAdapterOfNotificationsTable = new EntityDeletionOrUpdateAdapter<NotificationsTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `notificationsData` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
                // Only the id is bound, so delete matches on id alone and returns 0 when no row
                // has it.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfNotificationsTable = new EntityDeletionOrUpdateAdapter<NotificationsTable>(__db) {
            @Override
            public String createQuery() {
                // Position 5 repeats the id for the WHERE clause.
                return "UPDATE OR ABORT `notificationsData` SET `id` = ?,`name` = ?,`time` = ?,`everyDay` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
                // SET id and WHERE id get the same value, so an update never moves a row to
                // another id. A null id matches nothing, and the update returns 0.
                bindNotification(stmt, value);
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getId());
                }
            }
        };
    }

    // Binds the four columns in the order the insert and update statements list them.
    private static void bindNotification(SupportSQLiteStatement stmt, NotificationsTable value) {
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
        // time is stored as a long. everyDay becomes 1 for true and 0 for false, because the
        // column is INTEGER.
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.isEveryDay() ? 1 : 0);
    }

    @Override
    public long insert(NotificationsTable notificationsTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the new row.
            long _result = __insertionAdapterOfNotificationsTable.insertAndReturnId(notificationsTable);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(NotificationsTable notificationsTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __updateAdapterOfNotificationsTable.handle(notificationsTable);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(NotificationsTable notificationsTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __deletionAdapterOfNotificationsTable.handle(notificationsTable);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<NotificationsData> getAll() {
        // The statement takes no parameters, so it is acquired with zero arguments.
        return query(RoomSQLiteQuery.acquire(NativeUtill.notificationgetAll, 0));
    }

    @Override
    public NotificationsData getNotificationData(String id) {
        // The statement's :id is SQLite's named parameter number 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeUtill.getNotificationSingle, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        final List<NotificationsData> _list = query(_statement);
        // When more than one row comes back, only the first is returned.
        return _list.isEmpty() ? null : _list.get(0);
    }

    // Maps every row to a NotificationsData and releases the statement. days is read only when the
    // query selects it.
    private List<NotificationsData> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // Passing false means the rows are read from the live cursor, not copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The four table columns are required; a query that omits one of them throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfEveryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "everyDay");
            // A value of -1 marks a missing days column, and the check below then skips setDays.
            final int _cursorIndexOfDays = CursorUtil.getColumnIndex(_cursor, "days");
            final List<NotificationsData> _result = new ArrayList<NotificationsData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationsTable _table = new NotificationsTable();
                _table.setId(_cursor.getString(_cursorIndexOfId));
                _table.setName(_cursor.getString(_cursorIndexOfName));
                _table.setTime(_cursor.getLong(_cursorIndexOfTime));
                // Any nonzero stored value reads as true; bindNotification only ever writes 1 or
                // 0.
                _table.setEveryDay(_cursor.getInt(_cursorIndexOfEveryDay) != 0);
                final NotificationsData _item = new NotificationsData();
                _item.setNotificationsTable(_table);
                if (_cursorIndexOfDays != -1) {
                    _item.setDays(_cursor.getString(_cursorIndexOfDays));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to Room's pool, so it must not be used after query
            // returns.
            _statement.release();
        }
    }
}
