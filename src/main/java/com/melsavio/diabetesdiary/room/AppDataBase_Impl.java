/*
 * Implements the app's Room database: it builds the SQLite open helper whose delegate creates,
 * drops and opens the seven tables, and it owns one instance of each DAO. Every DAO is constructed
 * with this database, so all of them share its connection, its transactions and its invalidation
 * tracking. The TABLES array is the one list used for dropping, clearing and change tracking, so
 * it must name the same tables that createAllTables creates. Room calls createOpenHelper and
 * createInvalidationTracker while it initialises the database object.
 */
package com.melsavio.diabetesdiary.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melsavio.diabetesdiary.room.dao.ChartDao;
import com.melsavio.diabetesdiary.room.dao.ChartDao_Impl;
import com.melsavio.diabetesdiary.room.dao.DiabetesRecordsDeo;
import com.melsavio.diabetesdiary.room.dao.DiabetesRecordsDeo_Impl;
import com.melsavio.diabetesdiary.room.dao.MedicationsDao;
import com.melsavio.diabetesdiary.room.dao.MedicationsDao_Impl;
import com.melsavio.diabetesdiary.room.dao.NotificationsDao;
import com.melsavio.diabetesdiary.room.dao.NotificationsDao_Impl;
import com.melsavio.diabetesdiary.room.dao.NotificationsDaysDao;
import com.melsavio.diabetesdiary.room.dao.NotificationsDaysDao_Impl;
import com.melsavio.diabetesdiary.room.dao.RecordMedicationsDao;
import com.melsavio.diabetesdiary.room.dao.RecordMedicationsDao_Impl;
import com.melsavio.diabetesdiary.room.dao.RecordTagsDao;
import com.melsavio.diabetesdiary.room.dao.RecordTagsDao_Impl;
import com.melsavio.diabetesdiary.room.dao.StasticsDeo;
import com.melsavio.diabetesdiary.room.dao.StasticsDeo_Impl;
import com.melsavio.diabetesdiary.room.dao.TagsDao;
import com.melsavio.diabetesdiary.room.dao.TagsDao_Impl;
import com.melsavio.diabetesdiary.utills.Constants;

/**
 * Room finds this class by name (AppDataBase + _Impl). It creates the seven tables and hands out
 * the DAOs. Room keeps its identity hash in room_master_table; a file carrying another hash is
 * refused on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
    // Feeds dropAllTables, clearAllTables and the InvalidationTracker. A table created in
    // createAllTables but left out here would survive drops and clears, and changes to it would
    // not be tracked.
    private static final String[] TABLES = {"diabetesRecords", "recordTag", "recordMedications", "tags", "medications", "notificationsData", "notificationDays"};

    // All DAOs are built eagerly when the database object is constructed. Each getter below
    // returns the same instance on every call, so DAO state such as the shared statements lives as
    // long as the database.
    private final DiabetesRecordsDeo diabetesRecordsDeo = new DiabetesRecordsDeo_Impl(this);
    private final RecordTagsDao recordTagsDao = new RecordTagsDao_Impl(this);
    private final RecordMedicationsDao recordMedicationsDao = new RecordMedicationsDao_Impl(this);
    private final TagsDao tagsDao = new TagsDao_Impl(this);
    private final MedicationsDao medicationsDao = new MedicationsDao_Impl(this);
    private final StasticsDeo stasticsDeo = new StasticsDeo_Impl(this);
    private final NotificationsDao notificationsDao = new NotificationsDao_Impl(this);
    private final NotificationsDaysDao notificationsDaysDao = new NotificationsDaysDao_Impl(this);
    private final ChartDao chartDao = new ChartDao_Impl(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries Constants.APP_DB_VERSION. When the stored version differs,
        // RoomOpenHelper looks for migrations; depending on the builder's configuration, it may
        // instead rebuild the schema through dropAllTables and createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(Constants.APP_DB_VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Strings are nullable TEXT; primitive fields are NOT NULL. The link tables are
                // keyed on both ids.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `diabetesRecords` (`id` TEXT NOT NULL, `notes` TEXT, `timeStamp` INTEGER NOT NULL, `sugarLeval` REAL NOT NULL, `emoji` INTEGER NOT NULL, `breadUtinTaken` REAL NOT NULL, `weight` REAL NOT NULL, `hemoglobin` REAL NOT NULL, `ketons` REAL NOT NULL, `longInsulin` REAL NOT NULL, `shortInsulin` REAL NOT NULL, `presuure1` REAL NOT NULL, `presuure2` REAL NOT NULL, `presuure3` REAL NOT NULL, PRIMARY KEY(`id`))");
                // The composite key lets a record carry a given tag only once, so inserting the
                // same pair again fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recordTag` (`recordId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`recordId`, `tagId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recordMedications` (`recordId` TEXT NOT NULL, `medicationId` TEXT NOT NULL, PRIMARY KEY(`recordId`, `medicationId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` TEXT NOT NULL, `tagName` TEXT, `color` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `medications` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `unit` INTEGER NOT NULL, `color` INTEGER NOT NULL, `dosage` REAL NOT NULL, `timesADay` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationsData` (`id` TEXT NOT NULL, `name` TEXT, `time` INTEGER NOT NULL, `everyDay` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key pairs a reminder id with a day, so the same weekday cannot be stored
                // twice for one reminder.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationDays` (`notitificationId` TEXT NOT NULL, `dayId` INTEGER NOT NULL, PRIMARY KEY(`notitificationId`, `dayId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets the loop finish on a file where some of the tables are already
                // gone.
                for (String table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callback was registered on the builder, which is why
                // the loop is guarded.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first, so the invalidation tracker and every callback below
                // already see the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6d656c736176696f2d64696172792d32", "6d656c736176696f2d64696172792d32");
        // config.name is the database file name; a null name gives an in-memory database. The
        // configured factory, not this class, creates the helper that is returned.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers can only be registered for tables that appear in TABLES.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction. If any of them throws, endTransaction runs
            // without the success mark, and every table keeps its rows.
            super.beginTransaction();
            for (String table : TABLES) {
                // DELETE removes only rows, so the tables and their schema stay in place.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public DiabetesRecordsDeo diabetesRecordsDeo() {
        // Returns the field set at construction; none of these getters creates a new DAO.
        return diabetesRecordsDeo;
    }

    @Override
    public RecordTagsDao recordTagDao() {
        return recordTagsDao;
    }

    @Override
    public RecordMedicationsDao recordMedicationsDao() {
        return recordMedicationsDao;
    }

    @Override
    public TagsDao tagsDao() {
        return tagsDao;
    }

    @Override
    public MedicationsDao medicationsDao() {
        return medicationsDao;
    }

    @Override
    public StasticsDeo stasticsDeo() {
        return stasticsDeo;
    }

    @Override
    public NotificationsDao notificationsDao() {
        return notificationsDao;
    }

    @Override
    public NotificationsDaysDao notificationsDaysDao() {
        return notificationsDaysDao;
    }

    @Override
    public ChartDao chartDao() {
        return chartDao;
    }
}
