/*
 * Works through the medications, tags and reminders screens the way a user would, starting each
 * time from a freshly started app and the drawer. It checks each change both in the database and
 * in the list the screen shows. Background loads and saves are caught in a list instead of
 * running, so a screen is opened and laid out first, and only then does settle run its held work.
 * Every form step clicks a view and idles the main looper before the next dialog is fetched. The
 * reminder test also reads the alarms the app scheduled and feeds one to AlarmReceiver to see the
 * notification it posts.
 */
package com.melsavio.diabetesdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.model.RecordMedications;
import com.melsavio.diabetesdiary.model.RecordTag;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.receiver.AlarmReceiver;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Jobs 18-20 from the home screen's drawer: medications, tags and reminders (with their alarms
 * and the notification a fired alarm posts).
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationsTagsRemindersTest {
    /**
     * Runnables handed to the AsyncTask executor wait here, in the order submitted, until settle
     * runs them.
     */
    private final List<Runnable> background = new ArrayList<>();
    private Context app;
    private AppDataBase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppPrefrences.setUserModel(app, true);
        // The tests read and write rows through this database directly. They use it to check what
        // the screens stored and to plant links that deletes must clear.
        db = AppDataBase.getAppDatabase(app);
        // BackgroundAsync's work is held back until the screen has laid out, as a slow query would be
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    /**
     * Loops until the list stays empty, so work queued by a task that is itself running is run
     * too. The idle afterwards delivers the onPostExecute steps the tasks posted to the main
     * thread.
     */
    private void settle() {
        while (!background.isEmpty()) background.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call starts the app anew, so a second call gives a fresh screen that loads its rows
     * from the database rather than the one already changed in memory. The screen is laid out
     * before settle runs its held work.
     */
    private <T extends Activity> T open(int drawerRow, Class<T> type) {
        MainActivity main = AppStartTest.start();
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        AppStartTest.clickDrawerRow(main, drawerRow);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        layout(activity.getWindow().getDecorView());
        settle();
        return activity;
    }

    /**
     * AT_MOST lets the window take the height its content needs, up to 1920, and the layout then
     * uses that measured height.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The texts of the list's rows as the screen shows them. */
    private static List<String> rows(Activity activity) {
        // Laying out again first makes rows added or removed since the last look show up as
        // children.
        layout(activity.getWindow().getDecorView());
        RecyclerView list = activity.findViewById(R.id.recyclerViewList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(AppStartTest.texts(list.getChildAt(i)));
        return rows;
    }

    private static Dialog dialog() {
        // Idling first lets a dialog whose show was posted appear before it is fetched as the
        // latest one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private void tapRow(Activity activity, int row) {
        // Reading the rows lays the list out, so the row's child view exists before it is clicked.
        rows(activity);
        ((RecyclerView) activity.findViewById(R.id.recyclerViewList)).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the colour picker's swatch and confirms it; returns the colour picked. */
    private static int pickColour(Dialog form, int swatch) {
        // The colour field opens an AlertDialog whose custom area holds the ColorPickerView as its
        // first child. The picker needs a layout before its swatch children can be clicked. The
        // selected colour is read after the positive button confirms it.
        AppStartTest.click(form, R.id.colorPicker);
        AlertDialog picker = (AlertDialog) dialog();
        layout(picker.getWindow().getDecorView());
        ColorPickerView view = (ColorPickerView) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        view.getChildAt(swatch).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view.getSelectedColor();
    }

    private void confirmDelete(Dialog form) {
        // Delete on the form asks again in a second dialog, and okAction confirms it.
        AppStartTest.click(form, R.id.delete);
        AppStartTest.click(dialog(), R.id.okAction);
    }

    @Test
    public void medicationAddEditDelete() {
        MedicationsActivity screen = open(1, MedicationsActivity.class);
        // With no medications, the list is empty and the default message shows.
        assertEquals(0, rows(screen).size());
        assertEquals(View.VISIBLE, screen.binding.defaultMsg.getVisibility());

        screen.findViewById(R.id.fabAdd).performClick();
        Dialog form = dialog();
        type(form, R.id.name, "Metformin");
        type(form, R.id.dosageUnit, "500");
        type(form, R.id.timesAday, "2");
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(0);
        // The colour picked here must reach the stored row unchanged.
        int colour = pickColour(form, 3);
        AppStartTest.click(form, R.id.save);
        List<Medications> stored = db.medicationsDao().getAll();
        assertEquals(1, stored.size());
        Medications metformin = stored.get(0);
        assertEquals("Metformin", metformin.getName());
        assertEquals(500f, metformin.getDosage(), 0);
        assertEquals(2, metformin.getTimesADay());
        assertEquals(colour, metformin.getColor());
        assertEquals(1, rows(screen).size());
        assertTrue(rows(screen).get(0), rows(screen).get(0).contains("Metformin"));
        // The dosage typed as 500 is stored as the float 500. With unit position 0 chosen above,
        // the row shows it as 500.0 mg.
        assertTrue(rows(screen).get(0).contains("500.0 mg"));
        assertEquals(View.GONE, screen.binding.defaultMsg.getVisibility());

        // a new screen shows the stored row; edit it there
        screen = open(1, MedicationsActivity.class);
        assertEquals(1, rows(screen).size());
        tapRow(screen, 0);
        form = dialog();
        assertEquals("Metformin", ((EditText) form.findViewById(R.id.name)).getText().toString());
        type(form, R.id.name, "Insulin pen");
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(3);
        AppStartTest.click(form, R.id.save);
        assertEquals("Insulin pen", db.medicationsDao().getAll().get(0).getName());
        // Spinner position 3 is stored as unit 3, and the row then shows the dosage as 500.0
        // units.
        assertEquals(3, db.medicationsDao().getAll().get(0).getUnit());
        assertTrue(rows(screen).get(0), rows(screen).get(0).contains("Insulin pen"));
        assertTrue(rows(screen).get(0).contains("500.0 units"));

        // delete: the medication and its links to records go
        db.recordMedicationsDao().insert(new RecordMedications("record1", metformin.getId()));
        // The link planted above uses the id read before the edit, and the delete is expected to
        // clear it along with the medication.
        tapRow(screen, 0);
        confirmDelete(dialog());
        assertEquals(0, db.medicationsDao().getAll().size());
        assertEquals(0, db.recordMedicationsDao().getAllById("record1").size());
        assertEquals(0, rows(screen).size());
        assertEquals(View.VISIBLE, screen.binding.defaultMsg.getVisibility());
    }

    @Test
    public void tagAddEditDelete() {
        // The database starts with tags of its own. Their count is the offset at which a new tag
        // appears, both in getAll and in the list.
        int defaults = db.tagsDao().getAll().size();
        TagsActivity screen = open(2, TagsActivity.class);
        assertEquals(defaults, rows(screen).size());

        screen.findViewById(R.id.fabAdd).performClick();
        Dialog form = dialog();
        type(form, R.id.name, "Sport");
        int colour = pickColour(form, 5);
        AppStartTest.click(form, R.id.save);
        assertEquals(defaults + 1, db.tagsDao().getAll().size());
        Tags sport = db.tagsDao().getAll().get(defaults);
        assertEquals("Sport", sport.getTagName());
        assertEquals(colour, sport.getColor());
        // A tag made on this screen is not a default one.
        assertFalse(sport.isDefault());
        assertTrue(rows(screen).get(defaults).contains("Sport"));

        // The new tag's row sits right after the tags already there, at index defaults.
        tapRow(screen, defaults);
        form = dialog();
        type(form, R.id.name, "Running");
        AppStartTest.click(form, R.id.save);
        assertEquals("Running", db.tagsDao().getAll().get(defaults).getTagName());
        assertTrue(rows(screen).get(defaults).contains("Running"));

        // delete: the tag's record links and its place in the saved filter go
        db.recordTagDao().insert(new RecordTag("record1", sport.getId()));
        // The saved filter gets the tag so the delete can be seen to take it out again.
        FilterModel filter = AppPrefrences.getFilterModel(app);
        filter.getTagsArrayList().add(sport);
        AppPrefrences.setFilterModel(app, filter);
        tapRow(screen, defaults);
        confirmDelete(dialog());
        assertEquals(defaults, db.tagsDao().getAll().size());
        assertEquals(0, db.recordTagDao().getAllById("record1").size());
        assertFalse(AppPrefrences.getFilterModel(app).getTagsArrayList().contains(sport));
        assertEquals(defaults, rows(screen).size());
    }

    /**
     * Only alarms whose saved intent carries alarmRequestCode 101 count as the reminder's own. An
     * intent without that extra reads as 0 and is left out.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> reminderAlarms() {
        List<ShadowAlarmManager.ScheduledAlarm> alarms = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarmRequestCode", 0) == 101) alarms.add(alarm);
        }
        return alarms;
    }

    /**
     * Collects every scheduled alarm's alarmRequestCode, with 0 where the extra is absent, so
     * alarms other than the reminder's can be checked too.
     */
    private List<Integer> alarmCodes() {
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            codes.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarmRequestCode", 0));
        }
        return codes;
    }

    /**
     * Gives the fill colour of a drawable resource. It is compared with a day view's fill to tell
     * a selected day from an unselected one.
     */
    private int background(int drawable) {
        return ((GradientDrawable) app.getDrawable(drawable)).getColor().getDefaultColor();
    }

    /**
     * Reads the fill colour from a view's current background, which must be a GradientDrawable or
     * the cast fails.
     */
    private static int background(View day) {
        return ((GradientDrawable) day.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Uses the default time zone, so hour and weekday read as the alarm's local time.
     */
    private static Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    @Test
    public void reminderAddFireEditDelete() {
        NotificationActivity screen = open(4, NotificationActivity.class);
        assertEquals(0, rows(screen).size());

        // add: "Pills" at 08:30 on Monday and Wednesday
        screen.findViewById(R.id.fabAdd).performClick();
        Dialog form = dialog();
        type(form, R.id.name, "Pills");
        AppStartTest.click(form, R.id.time);
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the minutes are checked, since they read 30 in any hour format.
        assertTrue(((EditText) form.findViewById(R.id.time)).getText().toString().contains("30"));
        AppStartTest.click(form, R.id.certainDay);
        layout(form.getWindow().getDecorView());
        RecyclerView days = form.findViewById(R.id.ondays);
        // The certain-days choice shows seven day views.
        assertEquals(7, days.getChildCount());
        days.getChildAt(1).performClick();
        days.getChildAt(3).performClick();
        layout(form.getWindow().getDecorView());
        assertEquals(background(R.drawable.days_selected), background(days.getChildAt(1)));
        assertEquals(background(R.drawable.days_unselected), background(days.getChildAt(2)));
        AppStartTest.click(form, R.id.save);
        assertEquals(1, db.notificationsDao().getAll().size());
        // Tapped children 1 and 3 are stored as 2 and 4. These are the values of Calendar.MONDAY
        // and Calendar.WEDNESDAY, the weekdays the alarms below land on.
        assertEquals("2,4", db.notificationsDao().getAll().get(0).getDays());
        assertTrue(rows(screen).get(0), rows(screen).get(0).contains("Pills"));

        // alarms: the re-arms 124 and 106, and one weekly alarm each on Monday and Wednesday at 08:30
        assertTrue(alarmCodes().contains(124));
        assertTrue(alarmCodes().contains(106));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = reminderAlarms();
        // One alarm is set per chosen day, so two here.
        assertEquals(2, alarms.size());
        List<Integer> weekdays = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            Calendar when = at(alarm.triggerAtTime);
            weekdays.add(when.get(Calendar.DAY_OF_WEEK));
            assertEquals(8, when.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, when.get(Calendar.MINUTE));
            // The weekly repeat is 7 * INTERVAL_DAY, which is 604800000 ms. The first trigger must
            // lie ahead of now.
            assertEquals(7 * AlarmManager.INTERVAL_DAY, alarm.interval);
            assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        }
        assertTrue(weekdays.contains(Calendar.MONDAY) && weekdays.contains(Calendar.WEDNESDAY));

        // fire one: the receiver posts the reminder's notification, which opens the app
        new AlarmReceiver().onReceive(app, shadowOf(alarms.get(0).operation).getSavedIntent());
        // The alarm's own saved intent was handed straight to the receiver, as if it had fired. No
        // notification existed before, so exactly one must now be posted.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Pills", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification starts the app from its splash screen.
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());

        // edit to every day, on a new screen that loads the row: one daily alarm replaces the weekly ones
        screen = open(4, NotificationActivity.class);
        // This fresh screen loads the stored reminder, so the edit runs on the row read from the
        // database.
        assertEquals(1, rows(screen).size());
        tapRow(screen, 0);
        form = dialog();
        assertEquals("Pills", ((EditText) form.findViewById(R.id.name)).getText().toString());
        AppStartTest.click(form, R.id.everyDay);
        AppStartTest.click(form, R.id.save);
        // Switching to every day leaves one alarm, repeating each INTERVAL_DAY at 08:30, in place
        // of the two weekly ones.
        assertTrue(db.notificationsDao().getAll().get(0).getNotificationsTable().isEveryDay());
        alarms = reminderAlarms();
        assertEquals(1, alarms.size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).interval);
        assertEquals(8, at(alarms.get(0).triggerAtTime).get(Calendar.HOUR_OF_DAY));
        // Kept so it can be fired after the delete.
        Intent daily = shadowOf(alarms.get(0).operation).getSavedIntent();

        // delete: the reminder and its alarms go
        tapRow(screen, 0);
        confirmDelete(dialog());
        // The delete removes the stored reminder, its 101 alarms and its row.
        assertEquals(0, db.notificationsDao().getAll().size());
        assertEquals(0, reminderAlarms().size());
        assertEquals(0, rows(screen).size());
        // an alarm already on its way for the deleted reminder does not crash the receiver
        new AlarmReceiver().onReceive(app, daily);
    }
}
