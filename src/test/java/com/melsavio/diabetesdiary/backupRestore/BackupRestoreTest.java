/*
 * Checks the settings backup of the database to a local file and to Drive, and the restore list
 * screens that read those backups back by replacing or merging. The helpers press the same views a
 * user would. `backUp` picks the destination in the settings dialog, and `restore` taps the only
 * listed backup and answers the restore dialog. `change` edits the tags so that replace and merge
 * leave different results, and `clearAll` confirms clear all data. The tests and the screens share
 * the database returned by `AppDataBase.getAppDatabase`.
 */
package com.melsavio.diabetesdiary.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.activity.SettingActivity;
import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private Application app;
    private AppDataBase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so the backup and restore code finds the storage permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same instance the screens use, so rows inserted here are the ones a backup copies.
        db = AppDataBase.getAppDatabase(app);
    }

    private void tag(String id, String name) {
        db.tagsDao().insert(new Tags(id, name, 0, false));
    }

    private String tagName(String id) {
        Tags tags = db.tagsDao().getTag(id);
        // Null when no tag has the id, which the tests use to show that a row is gone.
        return tags == null ? null : tags.getTagName();
    }

    /** Settings' backup row, the local or Drive choice and OK. */
    private SettingActivity backUp(boolean local) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.backup).performClick();
        // Read right after the click, so the latest dialog is the destination chooser and not
        // another one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(local ? R.id.radioLocal : R.id.radioDrive)).setChecked(true);
        dialog.findViewById(R.id.btnOk).performClick();
        return settings;
    }

    /** Opens a backup list, taps its newest row and answers the restore dialog with button. */
    private RestoreListActivity restore(Class<? extends RestoreListActivity> screen, int button) {
        RestoreListActivity list = Robolectric.buildActivity(screen).setup().get();
        // The list loads its backups asynchronously, so idling makes them show before the adapter
        // is counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Each test makes one backup, so exactly one row is expected.
        assertEquals(1, recycler.getAdapter().getItemCount());
        recycler.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return list;
    }

    private void change() {
        // One delete, one rename and one insert, so a restore that replaces and one that merges
        // leave different tags behind.
        db.tagsDao().delete(new Tags("a", "A", 0, false));
        db.tagsDao().update(new Tags("b", "B2", 0, false));
        tag("c", "C");
    }

    @Test
    public void localBackupThenRestoreReplacingAndMerging() {
        tag("a", "A");
        tag("b", "B");
        backUp(true);
        assertEquals(app.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        File[] backups = new File(Environment.getExternalStorageDirectory(), Constants.DB_BACKUP_DIRECTORY).listFiles();
        assertEquals(1, backups.length);

        change();
        // btnDelete replaces the current data with the backup: A and B come back and c is gone.
        RestoreListActivity list = restore(RestoreListActivity.class, R.id.btnDelete);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("A", tagName("a"));
        assertEquals("B", tagName("b"));
        assertNull(tagName("c"));

        change();
        // btnMerge keeps the rows that exist now and adds the backup's missing ones: a returns, b
        // keeps its new name B2, and c stays.
        restore(RestoreListActivity.class, R.id.btnMerge);
        assertEquals("A", tagName("a"));
        assertEquals("B2", tagName("b"));
        assertEquals("C", tagName("c"));

        clearAll();
        restore(RestoreListActivity.class, R.id.btnMerge);
        // After clear all, merging rebuilds six tags: the four default ones plus a and b.
        assertEquals(4 + 2, count("tags"));
    }

    @Test
    public void failedRestoreLeavesTheData() {
        tag("a", "A");
        backUp(true);
        change();
        RestoreListActivity list = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The files are removed after the list has read them, so the row is still shown but the
        // restore cannot read it.
        for (File file : new File(Environment.getExternalStorageDirectory(), Constants.DB_BACKUP_DIRECTORY).listFiles()) {
            file.delete();
        }
        ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        assertEquals(app.getString(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
        // After the failure the list stays open, and the data stays as `change` left it.
        assertFalse(list.isFinishing());
        assertNull(tagName("a"));
        assertEquals("C", tagName("c"));
    }

    @Test
    public void driveBackupAfterSignInThenRestore() {
        tag("a", "A");
        tag("b", "B");
        SettingActivity settings = backUp(false);
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        // The stand-in keeps a sign-in for the whole process, so an earlier test may have made it.
        if (signIn != null) {
            // The sign-in request must carry the app's request code; answering it with RESULT_OK
            // lets the backup continue to Drive.
            assertEquals(Constants.REQUEST_CODE_SIGN_IN, signIn.requestCode);
            shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        }
        assertEquals(app.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());

        change();
        // The Drive list is a RestoreListActivity subclass, so the same helper drives it.
        RestoreListActivity list = restore(RestoreDriveListActivity.class, R.id.btnDelete);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("A", tagName("a"));
        assertEquals("B", tagName("b"));
        assertNull(tagName("c"));
    }

    /** Settings' clear all data, confirmed. */
    private void clearAll() {
        // Each call uses a fresh settings screen, whose clear-all-data row opens the confirmation
        // dialog.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.clarAlldata).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okAction).performClick();
    }

    private int count(String table) {
        // The table name is joined into the SQL, so only the fixed names used in this file are
        // passed.
        Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table);
        cursor.moveToFirst();
        // COUNT(*) returns a single row, so the first column of the first row holds the count.
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    @Test
    public void clearAllDataEmptiesTheTables() {
        tag("a", "A");
        db.diabetesRecordsDeo().insert(new DiabetesRecordTable("r", "note", 100, new ArrayList<>()));
        // Rows go into the link table and the days table by raw SQL; they refer to the record and
        // tag just inserted and to a reminder id that has no row.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO recordTag (recordId, tagId) VALUES (?, ?)", new Object[]{"r", "a"});
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO notificationDays (notitificationId, dayId) VALUES (?, ?)", new Object[]{"n", 1});
        clearAll();
        // Clear all data empties the records, link and days tables and removes tag a.
        assertEquals(0, count("diabetesRecords"));
        assertEquals(0, count("recordTag"));
        assertEquals(0, count("notificationDays"));
        assertNull(tagName("a"));
    }
}
