package com.melsavio.diabetesdiary.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melsavio.diabetesdiary.room.dao.ChartDao;
import com.melsavio.diabetesdiary.room.dao.DiabetesRecordsDeo;
import com.melsavio.diabetesdiary.room.dao.MedicationsDao;
import com.melsavio.diabetesdiary.room.dao.NotificationsDao;
import com.melsavio.diabetesdiary.room.dao.NotificationsDaysDao;
import com.melsavio.diabetesdiary.room.dao.RecordMedicationsDao;
import com.melsavio.diabetesdiary.room.dao.RecordTagsDao;
import com.melsavio.diabetesdiary.room.dao.StasticsDeo;
import com.melsavio.diabetesdiary.room.dao.TagsDao;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.Constants;

/**
 * The app's database (Constants.APP_DB_NAME). Queries may run on the UI thread. The TRUNCATE
 * journal keeps all data in the database file itself, so a copy of that file is a full backup.
 */
public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase appDataBase;
    private static Context appContext;

    /**
     * One instance per application (a process has one; a Robolectric test starts a new one for
     * each test, in a fresh data directory). A database file that did not exist yet gets the
     * default tags.
     */
    public static AppDataBase getAppDatabase(Context context) {
        if (appDataBase == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            boolean isNew = !appContext.getDatabasePath(Constants.APP_DB_NAME).exists();
            appDataBase = Room.databaseBuilder(appContext, AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .setJournalMode(JournalMode.TRUNCATE)
                    .build();
            if (isNew) {
                AppConstants.insertDefaultList(appContext);
            }
        }
        return appDataBase;
    }

    public abstract DiabetesRecordsDeo diabetesRecordsDeo();

    public abstract RecordTagsDao recordTagDao();

    public abstract RecordMedicationsDao recordMedicationsDao();

    public abstract TagsDao tagsDao();

    public abstract MedicationsDao medicationsDao();

    public abstract StasticsDeo stasticsDeo();

    public abstract NotificationsDao notificationsDao();

    public abstract NotificationsDaysDao notificationsDaysDao();

    public abstract ChartDao chartDao();
}
