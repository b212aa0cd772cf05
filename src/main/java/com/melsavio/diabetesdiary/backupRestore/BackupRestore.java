package com.melsavio.diabetesdiary.backupRestore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.api.services.drive.Drive;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AlarmUtill;
import com.melsavio.diabetesdiary.utills.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Backs the app's database up to a file (locally under DB_BACKUP_DIRECTORY, or to Drive), lists
 * those backups and restores one into the live database, replacing or merging its rows.
 */
public class BackupRestore {
    private static final String[] TABLES = {"diabetesRecords", "recordTag", "recordMedications", "tags", "medications", "notificationsData", "notificationDays"};

    private Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * isBackup makes a new backup; otherwise a null row lists the backups through getList and a
     * row restores that backup (merge keeps the rows whose key already exists and adds the others;
     * without merge the data is replaced). A Drive call made before sign-in starts the sign-in for
     * Constants.REQUEST_CODE_SIGN_IN and returns; the caller goes on through handleSignInResult.
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isLocal, boolean isBackup, RestoreRowModel row, boolean merge, OnBackupRestore onBackupRestore) {
        Drive drive = null;
        if (!isLocal) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
            if (account == null) {
                activity.startActivityForResult(GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).getSignInIntent(), Constants.REQUEST_CODE_SIGN_IN);
                return;
            }
            drive = new Drive(activity, account);
        }
        progressDialog.show();
        boolean result = true;
        try {
            SupportSQLiteDatabase database = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
            File directory = new File(Environment.getExternalStorageDirectory(), Constants.DB_BACKUP_DIRECTORY);
            if (isBackup) {
                // The database keeps a TRUNCATE journal (AppDataBase), so its file holds all of its data.
                File dbFile = new File(database.getPath());
                String name = Constants.DB_BACKUP_FILE_NAME_PRE + " " + Constants.FILE_DATE_FORMAT.format(new Date()) + ".db";
                if (isLocal) {
                    directory.mkdirs();
                    try (FileChannel in = new FileInputStream(dbFile).getChannel(); FileChannel out = new FileOutputStream(new File(directory, name)).getChannel()) {
                        in.transferTo(0, in.size(), out);
                    }
                } else {
                    drive.create(name, dbFile);
                }
            } else if (row == null) {
                ArrayList<RestoreRowModel> list = new ArrayList<>();
                if (isLocal) {
                    File[] files = directory.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.getName().endsWith(".db"))
                                list.add(new RestoreRowModel(file.getName(), file.lastModified(), file.getAbsolutePath()));
                        }
                    }
                } else {
                    for (Drive.File file : drive.list()) {
                        list.add(new RestoreRowModel(file.getName(), file.getCreatedTime(), file.getId()));
                    }
                }
                Collections.sort(list, new Comparator<RestoreRowModel>() {
                    @Override
                    public int compare(RestoreRowModel r1, RestoreRowModel r2) {
                        return Long.compare(r2.getTime(), r1.getTime());
                    }
                });
                onBackupRestore.getList(list);
            } else {
                File file = new File(row.getId());
                if (!isLocal) {
                    file = new File(activity.getCacheDir(), "restore.db");
                    try (OutputStream out = new FileOutputStream(file)) {
                        drive.download(row.getId(), out);
                    }
                }
                restore(database, file, merge);
                // The restored reminders get their alarms, and replaced ones lose theirs.
                AlarmUtill.setAllAlarm(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        progressDialog.dismiss();
        onBackupRestore.onSuccess(result);
    }

    private void restore(SupportSQLiteDatabase database, File file, boolean merge) {
        database.execSQL("ATTACH DATABASE ? AS backup", new Object[]{file.getAbsolutePath()});
        try {
            database.beginTransaction();
            try {
                if (!merge) {
                    deleteAllTableData(database, true);
                }
                for (String table : TABLES) {
                    database.execSQL("INSERT OR IGNORE INTO " + table + " SELECT * FROM backup." + table);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            database.execSQL("DETACH DATABASE backup");
        }
    }

    /**
     * Continues the Drive call that waited for sign-in (data is the sign-in result) and shows its
     * outcome itself.
     */
    public void handleSignInResult(Intent data, final boolean isBackup, boolean merge, final RestoreRowModel row, BackupRestoreProgress progressDialog, final OnBackupRestore onBackupRestore) {
        if (GoogleSignIn.getSignedInAccountFromIntent(data) == null) {
            toastResult(activity, isBackup, row, false);
            onBackupRestore.onSuccess(false);
            return;
        }
        backupRestore(progressDialog, false, isBackup, row, merge, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                onBackupRestore.getList(arrayList);
            }

            @Override
            public void onSuccess(boolean result) {
                toastResult(activity, isBackup, row, result);
                onBackupRestore.onSuccess(result);
            }
        });
    }

    /**
     * Empties every table of the app. Settings passes true; what the flag was to mean is not known
     * from the callers, and every table is emptied either way.
     */
    public void deleteAllTableData(SupportSQLiteDatabase database, boolean isClearAll) {
        for (String table : TABLES) {
            database.execSQL("DELETE FROM " + table);
        }
    }

    /**
     * Toasts the outcome of a backup or restore, or a failed listing.
     */
    static void toastResult(Context context, boolean isBackup, RestoreRowModel row, boolean result) {
        if (!result) {
            Toast.makeText(context, context.getString(R.string.failed_to_import), Toast.LENGTH_SHORT).show();
        } else if (isBackup) {
            Toast.makeText(context, context.getString(R.string.export_successfully), Toast.LENGTH_SHORT).show();
        } else if (row != null) {
            Toast.makeText(context, "Restore successfully.", Toast.LENGTH_SHORT).show();
        }
    }
}
