/*
 * Drives the app's settings, export, saved-reports and ads-free purchase screens under
 * Robolectric, starting each flow from the home screen that AppStartTest.start opens. Each test
 * reaches a screen through real clicks: next() picks up the intent the previous screen queued and
 * builds the target activity from it. Records, reminders and report files are put in place first,
 * and results are read back from views, preferences, the alarm shadow or disk. Preferences, the
 * database and the static purchase list carry state from one screen to the next within a test, so
 * the order of steps matters.
 */
package com.melsavio.diabetesdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.model.NotificationsTable;
import com.melsavio.diabetesdiary.model.RecordMedications;
import com.melsavio.diabetesdiary.model.RecordTag;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AdConstants;
import com.melsavio.diabetesdiary.utills.AlarmUtill;
import com.melsavio.diabetesdiary.utills.AppPrefrences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/** Settings, export, saved reports and the ads-free purchase, driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsExportProTest {
    /**
     * Both storage permissions, granted together and passed in this order to the permission-result
     * callbacks below.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Application app;

    @Before
    public void setUp() {
        // The Robolectric application is the context that the database, preferences and alarm
        // shadows all share.
        app = RuntimeEnvironment.getApplication();
        AppPrefrences.setUserModel(app, true);
        // BackgroundAsync's work runs at once; its onPostExecute on the next idle
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // testPurchases is static, so a purchase added by one test would otherwise still be owned
        // in the next.
        BillingClient.testPurchases.clear();
    }

    /**
     * Runs every task queued on the main looper, such as BackgroundAsync's onPostExecute and
     * posted view callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Requires that from has just started an activity. The new screen is built with that same
     * intent so its extras arrive, and it goes through create, start and resume before the looper
     * is drained so its loads finish.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Each call starts a fresh home screen, so a reopened settings screen rereads whatever the
     * previous one stored.
     */
    private static SettingActivity settings() {
        MainActivity main = AppStartTest.start();
        main.binding.setting.performClick();
        return next(main, SettingActivity.class);
    }

    private static <T extends Activity> T fromSettings(int row, Class<T> screen) {
        SettingActivity settings = settings();
        settings.findViewById(row).performClick();
        return next(settings, screen);
    }

    private static <T extends Activity> T drawerRow(int row, Class<T> screen) {
        MainActivity main = AppStartTest.start();
        // Opening without animation leaves the drawer's rows clickable at once.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        AppStartTest.clickDrawerRow(main, row);
        return next(main, screen);
    }

    /** The first row of the records list, opened from the home screen's Records tile. */
    private static View firstRecordRow() {
        MainActivity main = AppStartTest.start();
        main.binding.home.performClick();
        RecordsActivity records = next(main, RecordsActivity.class);
        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        AppStartTest.layout(records);
        return records.binding.recyclerViewList.getChildAt(0);
    }

    private static void pick(int item) {
        // Clicks the entry at the given position in the newest list dialog, with a null view, so
        // the handler must work from position and id alone.
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, item, item);
    }

    private void record(long time) {
        AppDataBase db = AppDataBase.getAppDatabase(app);
        // A blood sugar of 180 is chosen because it reads as 10.0 in mmol/L, at 180 divided by 18.
        DiabetesRecordTable record = new DiabetesRecordTable("r", "before lunch", 180, new ArrayList<>());
        record.setTimeStamp(time);
        record.setShortInsulin(4);
        record.setPresuure1(120);
        db.diabetesRecordsDeo().insert(record);
        // One linked tag, one medication, an insulin dose and a pressure give every optional field
        // of a list row something to show.
        db.tagsDao().insert(new Tags("t", "Sport", 0xff00ff00, false));
        db.recordTagDao().insert(new RecordTag("r", "t"));
        db.medicationsDao().insert(new Medications("m", "Pill", "", 0, 0xff0000ff, 1f, 1));
        db.recordMedicationsDao().insert(new RecordMedications("r", "m"));
    }

    private static SwitchCompat[] switches(SettingActivity settings) {
        // Nine switches in the same order as the rows tapped in the first test.
        return new SwitchCompat[]{settings.binding.trackInsulin, settings.binding.trackCondition, settings.binding.trackBlood,
                settings.binding.showTag, settings.binding.showMedications, settings.binding.showComments,
                settings.binding.smootData, settings.binding.showValue, settings.binding.valueCount};
    }

    @Test
    public void nineSwitchesStoredByTheirRowsAndReadBack() {
        record(System.currentTimeMillis());
        int[] listFields = {R.id.insulinV, R.id.moodEmoji, R.id.bloodPressureV, R.id.tagLayoutV, R.id.medicationLayoutV, R.id.noteV};
        View row = firstRecordRow();
        // With the default settings, all six optional fields of the row are shown.
        for (int id : listFields) assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());

        SettingActivity settings = settings();
        for (SwitchCompat s : switches(settings)) assertTrue(s.isChecked());
        View[] rows = {settings.binding.layTrackInsulin, settings.binding.layTrackCondition, settings.binding.layTrackBlood,
                settings.binding.layShowTag, settings.binding.layShowMedications, settings.binding.layShowComments,
                settings.binding.laySmootData, settings.binding.layShowValue, settings.binding.layValueCount};
        // Each tap turns one setting from on to off.
        for (View r : rows) r.performClick();
        // Pushes pending data-binding changes to the switches before their states are read.
        settings.binding.executePendingBindings();
        for (SwitchCompat s : switches(settings)) assertFalse(s.isChecked());
        // the switch leaves the tap to its row, which stores it
        assertFalse(settings.binding.trackInsulin.isClickable());

        // A newly opened settings screen still has all nine switches off, so the changes were
        // stored.
        for (SwitchCompat s : switches(settings())) assertFalse(s.isChecked());
        row = firstRecordRow();
        for (int id : listFields) assertEquals(View.GONE, row.findViewById(id).getVisibility());
        // the chart reads its two switches: StatisticsChartsTest.chartSettingsTakeEffect
    }

    @Test
    public void dateFormatAndUnitChangedShowInTheRecordsList() {
        Calendar day = Calendar.getInstance();
        // A time of 00:15 tells the formats apart: 12-hour output would read 12:15, while the
        // chosen format gives 0:15.
        day.set(2024, Calendar.MARCH, 5, 0, 15);
        record(day.getTimeInMillis());
        SettingActivity settings = settings();
        settings.binding.timeFormat.performClick();
        // Position 1 in the time list and position 2 in the date list produce the 0:15 and
        // yyyy-MM-dd output checked below.
        pick(1);
        settings.binding.dateFormat.performClick();
        pick(2);
        settings.binding.executePendingBindings();
        assertEquals("yyyy-MM-dd", ((TextView) settings.binding.dateFormat.getChildAt(1)).getText().toString());

        settings.binding.unitsClick.performClick();
        // The units dialog stays open, and its sugar row opens a second list dialog, so pick(1)
        // acts on that list.
        Dialog units = ShadowDialog.getLatestDialog();
        units.findViewById(R.id.cBloodSugarUnit).performClick();
        pick(1);
        assertEquals(app.getString(R.string.mmol_L), ((TextView) units.findViewById(R.id.sugarUnit)).getText().toString());

        View row = firstRecordRow();
        assertEquals("2024-03-05", ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals("0:15", ((TextView) row.findViewById(R.id.time)).getText().toString());
        // 180 mg/dL converted to mmol/L is shown with one decimal place and the unit.
        assertEquals("10.0 mmol/L", ((TextView) row.findViewById(R.id.sugarLeval)).getText().toString());
    }

    private int reminderAlarms() {
        int count = 0;
        // Alarms whose saved intent has no alarmRequestCode read as 0 and are not counted.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarmRequestCode", 0) == 101) count++;
        }
        return count;
    }

    @Test
    public void clearAllDataCancelsTheDeletedRemindersAlarms() {
        NotificationsTable reminder = new NotificationsTable();
        reminder.setId("n");
        reminder.setName("Pills");
        reminder.setEveryDay(true);
        AppDataBase.getAppDatabase(app).notificationsDao().insert(reminder);
        // One daily reminder leads to exactly one alarm with code 101.
        AlarmUtill.setAllAlarm(app);
        assertEquals(1, reminderAlarms());
        settings().binding.clarAlldata.performClick();
        // Nothing is deleted until okAction in the confirmation dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.okAction).performClick();
        assertEquals(0, reminderAlarms());
    }

    @Test
    public void consentChoiceStoredAndUsedForAdRequests() {
        SettingActivity settings = settings();
        assertEquals(View.VISIBLE, settings.binding.adsSettings.getVisibility());
        settings.binding.adsSettings.performClick();
        // Cancel in the consent dialog stores a non-personalized choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertTrue(AdConstants.npaflag);
        // Clearing the flag and running the application's onCreate again shows that the flag is
        // rebuilt from the stored consent, not left over from the click.
        AdConstants.npaflag = false;
        app.onCreate();
        assertTrue(AdConstants.npaflag);
    }

    @Test
    public void exportChoicesAndFilterSavedThenPermissionAndFormatAsked() {
        // Drawer row 5 opens the export screen.
        ExportActivity export = drawerRow(5, ExportActivity.class);
        export.binding.weight.setChecked(false);
        export.binding.notes.setChecked(true);
        export.binding.filter.performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.timePeriodSpinner)).setSelection(3);
        // The spinner's selection callback is posted, so the looper must run before save reads the
        // chosen period.
        idle();
        filter.findViewById(R.id.save).performClick();
        assertEquals(app.getString(R.string.last_7_day), AppPrefrences.getFilterModel(app).getTimePeriodType());
        export.onBackPressed();

        // Reopening the screen by another route shows the field choices and the filter were both
        // stored.
        export = fromSettings(R.id.export, ExportActivity.class);
        assertFalse(export.binding.weight.isChecked());
        assertTrue(export.binding.notes.isChecked());
        assertTrue(export.binding.filterS.getText().toString().contains(app.getString(R.string.last_7_day)));

        export.binding.export.performClick();
        // Tapping export asks for both storage permissions, with the write permission second.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(export).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(app).grantPermissions(STORAGE);
        // The result is delivered by hand with the same request code the screen uses.
        export.onRequestPermissionsResult(1053, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Dialog format = ShadowDialog.getLatestDialog();
        assertTrue(format.isShowing());
        ((RadioButton) format.findViewById(R.id.radioPdf)).setChecked(true);
        // the export query reads NativeUtill.getExporttFilter2, a hidden string: the export stops there
        Throwable stop = assertThrows(RuntimeException.class, () -> format.findViewById(R.id.btnOk).performClick());
        while (!(stop instanceof LinkageError)) stop = stop.getCause();
        // The report folder was created before the failure.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DiabetesReport").isDirectory());
    }

    @Test
    public void reportsListedSortedOpenedAndDeleted() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DiabetesReport");
        dir.mkdirs();
        File old = new File(dir, "Export_old.xls");
        File recent = new File(dir, "Export_new.pdf");
        assertTrue(old.createNewFile() && recent.createNewFile());
        // The pdf is the newer file, so the default order puts it first.
        old.setLastModified(1000000L);
        recent.setLastModified(2000000L);

        ReportsListActivity reports = fromSettings(R.id.exportList, ReportsListActivity.class);
        // The reports screen asks for storage access on opening and lists nothing until the result
        // comes back.
        assertEquals(1053, shadowOf(reports).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(STORAGE);
        reports.onRequestPermissionsResult(1053, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        RecyclerView recycler = reports.binding.recycler;
        AppStartTest.layout(reports);
        assertEquals("Export_new.pdf", ((TextView) recycler.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // The sort menu item reverses the order, putting the older xls first.
        shadowOf(reports).clickMenuItem(R.id.sort);
        AppStartTest.layout(reports);
        assertEquals("Export_old.xls", ((TextView) recycler.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // After sorting, child 1 is the pdf, which opens through a view intent with a pdf type and
        // a content URI that can be read.
        recycler.getChildAt(1).performClick();
        Intent open = shadowOf(reports).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertNotNull(reports.getContentResolver().openInputStream(open.getData()));

        recycler.getChildAt(0).findViewById(R.id.delete).performClick();
        assertFalse(old.exists());
        AppStartTest.layout(reports);
        // After the first delete and a new layout pass, the remaining file moves to position 0.
        recycler.getChildAt(0).findViewById(R.id.delete).performClick();
        assertFalse(recent.exists());
        // With no files left, the empty-state view is shown.
        assertEquals(View.VISIBLE, reports.binding.linNoData.getVisibility());
    }

    @Test
    public void purchaseUnpaidThenPaidByTestCode() {
        ProVersionPurchaseActivity pro = drawerRow(3, ProVersionPurchaseActivity.class);
        View buy = pro.findViewById(R.id.cardBuyPlan);
        // With no purchase in the list, buying changes nothing and ads stay on other screens.
        buy.performClick();
        assertFalse(AppPrefrences.getIsAdfree(app));
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals(View.VISIBLE, fromSettings(R.id.export, ExportActivity.class).binding.adLayout.getVisibility());

        Purchase purchase = new Purchase("diabetes_adsfree", Purchase.PurchaseState.PURCHASED, "token");
        // Adding a purchased ads-free item makes the second tap succeed.
        BillingClient.testPurchases.add(purchase);
        buy.performClick();
        // The purchase is acknowledged, the ads-free preference is set, the buy card is hidden and
        // a confirmation dialog is shown.
        assertTrue(purchase.isAcknowledged());
        assertTrue(AppPrefrences.getIsAdfree(app));
        assertEquals(View.GONE, buy.getVisibility());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Once ads are off, the consent row and the ad areas on export and home are hidden.
        assertEquals(View.GONE, settings().binding.adsSettings.getVisibility());
        assertEquals(View.GONE, fromSettings(R.id.export, ExportActivity.class).binding.adLayout.getVisibility());
        assertEquals(View.GONE, AppStartTest.start().binding.adLayout.getVisibility());
    }

    @Test
    public void ownedPurchaseRestoredWhenTheScreenOpens() {
        // The purchase is owned before the screen opens, so its query on start alone sets ads-free
        // and hides the price card.
        BillingClient.testPurchases.add(new Purchase("diabetes_adsfree", Purchase.PurchaseState.PURCHASED, "token"));
        ProVersionPurchaseActivity pro = drawerRow(3, ProVersionPurchaseActivity.class);
        assertTrue(AppPrefrences.getIsAdfree(app));
        assertEquals(View.GONE, pro.findViewById(R.id.cardPrice).getVisibility());
    }
}
