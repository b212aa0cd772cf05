/*
 * Saves, changes, removes and reads tag rows, each made of an id, a name, a color and a default
 * flag. The constructor builds insert, delete and update adapters plus a shared delete-all
 * statement on one database. Each write method wraps its adapter or statement in a transaction.
 * Both reads bind a pooled query and hand it to query, which maps rows to Tags and releases the
 * statement. The delete-all and read-all SQL come from NativeUtill.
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

import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.utills.NativeUtill;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the tags table. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDao_Impl implements TagsDao {
    private final RoomDatabase __db;

    // Builds INSERT OR ABORT, so a row breaking a table constraint fails with an exception rather
    // than replacing an existing row.
    private final EntityInsertionAdapter<Tags> __insertionAdapterOfTags;

    // Matches rows by id only; the other fields of the Tags passed in are ignored.
    private final EntityDeletionOrUpdateAdapter<Tags> __deletionAdapterOfTags;

    // Rewrites every column of the row whose id matches the tag's id.
    private final EntityDeletionOrUpdateAdapter<Tags> __updateAdapterOfTags;

    // The SQL text comes from NativeUtill.chartDelete; acquire and release pair up in deleteAll.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TagsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTags = new EntityInsertionAdapter<Tags>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `tags` (`id`,`tagName`,`color`,`isDefault`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tags value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTagName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTagName());
                }
                stmt.bindLong(3, value.getColor());
                // The flag is stored as 1 or 0, and query maps any nonzero value back to true.
                stmt.bindLong(4, value.isDefault() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tags` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tags value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
            @Override
            public String createQuery() {
                // Position 5 repeats the id for the WHERE clause.
                return "UPDATE OR ABORT `tags` SET `id` = ?,`tagName` = ?,`color` = ?,`isDefault` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tags value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTagName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTagName());
                }
                stmt.bindLong(3, value.getColor());
                stmt.bindLong(4, value.isDefault() ? 1 : 0);
                // Slots 1 and 5 take the same id, so an update never changes a tag's id. A Tags
                // whose id has no row changes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return NativeUtill.chartDelete;
            }
        };
    }

    @Override
    public long insert(Tags tags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id. If the insert throws, the transaction ends without success
            // and nothing is saved.
            long _result = __insertionAdapterOfTags.insertAndReturnId(tags);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(Tags tags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows changed, which is 0 when no row has the tag's id.
            int _total = __updateAdapterOfTags.handle(tags);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(Tags tags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows removed, which is 0 when no row has the tag's id.
            int _total = __deletionAdapterOfTags.handle(tags);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and given back only after the transaction
        // ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The removed-row count is dropped; the method returns nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Tags> getAll() {
        // No argument slots. The query text comes from NativeUtill.chartAll, and query releases
        // the statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeUtill.chartAll, 0);
        return query(_statement);
    }

    @Override
    public Tags getTag(String tagId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tags where id=?", 1);
        // A null tagId binds NULL, and in SQL id=NULL is never true, so the result is null.
        if (tagId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, tagId);
        }
        // Null when no row has this id.
        final List<Tags> _list = query(_statement);
        // With more than one matching row, the first one the cursor returns wins.
        return _list.isEmpty() ? null : _list.get(0);
    }

    // Maps every row of the statement to a Tags and releases the statement. The list is a new
    // ArrayList, so callers may add to it.
    private List<Tags> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
            // every query passed here must return id, tagName, color and isDefault.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final List<Tags> _result = new ArrayList<Tags>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments follow the Tags constructor order of id, name, color and flag; a
                // stored 0 gives false and 1 gives true.
                _result.add(new Tags(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTagName),
                        _cursor.getInt(_cursorIndexOfColor), _cursor.getInt(_cursorIndexOfIsDefault) != 0));
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is always closed and the pooled
            // statement returned.
            _cursor.close();
            _statement.release();
        }
    }
}
