/*
 * Drives the statistics and chart screens the way a user would and checks what they show for
 * records seeded through the app's DAO. Every screen is reached through `open`, which starts the
 * main screen, clicks a home tile, builds the activity from the intent that click fired, and then
 * calls `settle`. AsyncTask work never runs on its own: `setUp` redirects the executor into the
 * `background` list. `settle` drains that list and then idles the main looper, so each test
 * decides when loading finishes. All timestamps and expected date strings derive from the single
 * `now` of each test instance.
 */
package com.melsavio.diabetesdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Statistics and charts (jobs 13-17), reached from the home screen's tiles, over records put in
 * through the app's own DAO.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsChartsTest {
    /**
     * The long literal keeps products with it long: 40 * DAY is 3,456,000,000 ms, beyond the int
     * maximum of 2,147,483,647.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Read once per instance, so record timestamps and the dates `day` expects share one base even
     * if the clock passes midnight during a test.
     */
    private final long now = System.currentTimeMillis();
    /**
     * Tasks handed to AsyncTask wait here in submission order until `settle` runs them.
     */
    private final List<Runnable> background = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set before any screen is opened, since `open` starts the main screen after this.
        AppPrefrences.setUserModel(app, true);
        // Without this override the screens' queries would run on a real executor, and the
        // assertions would race them.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    /**
     * Inserts one record straight through the DAO, timestamped `daysAgo` whole days before `now`
     * (10 gives now - 864,000,000 ms). The three pressure fields hold systolic, diastolic and
     * pulse in that order, as the pressure assertions read them.
     */
    private void record(String id, int daysAgo, float sugar, float longIns, float shortIns, float sys, float dia, float pulse, int mood) {
        DiabetesRecordTable r = new DiabetesRecordTable();
        r.setId(id);
        r.setTimeStamp(now - daysAgo * DAY);
        r.setSugarLeval(sugar);
        r.setLongInsulin(longIns);
        r.setShortInsulin(shortIns);
        r.setPresuure1(sys);
        r.setPresuure2(dia);
        r.setPresuure3(pulse);
        r.setEmoji(mood);
        AppDataBase.getAppDatabase(app).diabetesRecordsDeo().insert(r);
    }

    private String day(int daysAgo) {
        // Formats in the default time zone, matching the date text the statistics screen shows
        // beside the minimum and maximum.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now - daysAgo * DAY));
    }

    /**
     * Each task is removed before it runs, so a task that queues more work is drained in the same
     * loop. Idling afterwards delivers results the tasks posted back to the main thread, but work
     * queued during that idle stays waiting.
     */
    private void settle() {
        while (!background.isEmpty()) background.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a home tile opens. */
    private <T extends Activity> T open(int tile, Class<T> type) {
        MainActivity main = AppStartTest.start();
        main.findViewById(tile).performClick();
        // Building from the started intent hands the screen whatever extras the tile put on it,
        // and setup takes it through create, start and resume.
        T activity = Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static void select(Spinner spinner, int position) {
        // Passing false skips the animation; the selection listener fires only from the posted
        // message, which the idle delivers.
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statisticsForThePeriodAndAfterChangingIt() {
        // today's two doses are summed
        record("today", 0, 100, 8, 0, 120, 80, 70, 0);
        // Sugar values 100, 120, 200 and 60 give a minimum of 60 on day 40, a mean of (100 + 120 +
        // 200 + 60) / 4 = 120, and a maximum of 200 on day 10.
        record("laterToday", 0, 120, 0, 4.5f, 0, 0, 0, 0);
        record("tenDays", 10, 200, 0, 0, 140, 90, 60, 0);
        record("fortyDays", 40, 60, 0, 0, 0, 0, 0, 0);
        AppPrefrences.setDailyDosage(app, 20);
        StasticsActivity stats = open(R.id.statistics, StasticsActivity.class);

        assertEquals("60", text(stats, R.id.minimum));
        assertEquals(day(40), text(stats, R.id.minimumDate));
        assertEquals("120", text(stats, R.id.average));
        assertEquals("200", text(stats, R.id.maximum));
        assertEquals(day(10), text(stats, R.id.maximumDate));
        // Zero pressures are left out, so systolic 120 and 140, diastolic 80 and 90, and pulse 70
        // and 60 give the minima, the maxima and the means 130, 85 and 65.
        assertEquals("120 80 60", text(stats, R.id.txtminSystolic) + " " + text(stats, R.id.txtminDistolic) + " " + text(stats, R.id.txtminPulse));
        assertEquals("140 90 70", text(stats, R.id.txtmaxSystolic) + " " + text(stats, R.id.txtmaxDistolic) + " " + text(stats, R.id.txtmaxPulse));
        assertEquals("130 85 65", text(stats, R.id.txtavgSystolic) + " " + text(stats, R.id.txtavgDistolic) + " " + text(stats, R.id.txtavgPulse));
        assertEquals("8 units", text(stats, R.id.longInsulin));
        assertEquals("4.50 units", text(stats, R.id.shortInsulin));
        // Today's doses are 8 long plus 4.5 short, so 20 - 8 - 4.5 = 7.5 remain.
        assertEquals("Remaining today: 7.50 units", text(stats, R.id.remainDosage));
        assertEquals("20", text(stats, R.id.dailyDosage));

        // the period dialog: last 30 days leaves the 40-day-old record out
        stats.findViewById(R.id.filterSugar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The statistics screen hides the tag section of the filter dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.tagLayoutV).getVisibility());
        // Position 5 of the period spinner is the 30-day period, as the stored filter checked
        // below confirms.
        select((Spinner) dialog.findViewById(R.id.timePeriodSpinner), 5);
        dialog.findViewById(R.id.save).performClick();
        // Saving reloads through AsyncTask, so the queue must be drained before the new values are
        // read.
        settle();
        assertEquals(stats.getString(R.string.last_30_day), AppPrefrences.getFilterModel(app).getTimePeriodType());
        assertEquals(stats.getString(R.string.last_30_day), text(stats, R.id.sugarFilterString));
        // With the 40-day record out, 100, 120 and 200 remain: minimum 100 today, mean 420 / 3 =
        // 140, maximum 200.
        assertEquals("100", text(stats, R.id.minimum));
        assertEquals(day(0), text(stats, R.id.minimumDate));
        assertEquals("140", text(stats, R.id.average));
        assertEquals("200", text(stats, R.id.maximum));
    }

    @Test
    public void targetRangeAndDosageSavedFromTheDialog() {
        AppPrefrences.setBloodSugarUnits(app, app.getString(R.string.mmol_L));
        StasticsActivity stats = open(R.id.statistics, StasticsActivity.class);
        // The row prompting for a dosage is visible while none has been saved in this test; saving
        // one below hides it.
        assertEquals(View.VISIBLE, stats.findViewById(R.id.insulinDosageSet).getVisibility());

        stats.findViewById(R.id.setInsulinDosage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the stored 70 to 180 mg/dL shows in mmol/L
        assertEquals("3.9", ((EditText) dialog.findViewById(R.id.bottomLeval)).getText().toString());
        assertEquals("10.0", ((EditText) dialog.findViewById(R.id.topLeval)).getText().toString());
        ((EditText) dialog.findViewById(R.id.bottomLeval)).setText("4");
        ((EditText) dialog.findViewById(R.id.topLeval)).setText("9");
        ((EditText) dialog.findViewById(R.id.dailyDosage)).setText("24");
        dialog.findViewById(R.id.save).performClick();

        // Entries are multiplied back by 18 before storing, so 4 becomes 72 and 9 becomes 162,
        // while the dosage is stored as typed.
        assertEquals(72f, AppPrefrences.getSugarBottomLeval(app), 0f);
        assertEquals(162f, AppPrefrences.getSugarTopLeval(app), 0f);
        assertEquals(24f, AppPrefrences.getDailyDosage(app), 0f);
        assertEquals("24", text(stats, R.id.dailyDosage));
        assertEquals(View.VISIBLE, stats.findViewById(R.id.insulinDosage).getVisibility());
        assertEquals(View.GONE, stats.findViewById(R.id.insulinDosageSet).getVisibility());
    }

    private static String entries(ILineDataSet set) {
        // Floats print with a decimal point, so an entry reads as (0.0,10.0).
        StringBuilder s = new StringBuilder(set.getLabel()).append(':');
        for (int i = 0; i < set.getEntryCount(); i++) {
            s.append(" (").append(set.getEntryForIndex(i).getX()).append(',').append(set.getEntryForIndex(i).getY()).append(')');
        }
        return s.toString();
    }

    private static String chart(ChartActivity chart) {
        LineData data = chart.binding.detailLineChart.getData();
        StringBuilder s = new StringBuilder();
        // Every dataset is followed by " | ", including the last, which is why the expected
        // strings end with it.
        for (ILineDataSet set : data.getDataSets()) s.append(entries(set)).append(" | ");
        return s.toString();
    }

    @Test
    public void chartOfEachReportKind() {
        // Record a is older, so it takes x index 0 and b takes 1 in every chart below.
        record("a", 3, 180, 10, 5, 130, 85, 72, 1);
        record("b", 2, 90, 12, 0, 120, 80, 66, 3);
        AppPrefrences.setBloodSugarUnits(app, app.getString(R.string.mmol_L));
        // With mmol/L chosen, 180 and 90 mg/dL chart as 180 / 18 = 10.0 and 90 / 18 = 5.0.
        ChartActivity chart = open(R.id.charts, ChartActivity.class);

        // blood sugar first, in mmol/L, labelled by day
        assertEquals("Blood Sugar Level: (0.0,10.0) (1.0,5.0) | ", chart(chart));
        // The x-axis formatter turns index 0 back into the date of the oldest record.
        String label = chart.binding.detailLineChart.getXAxis().getValueFormatter().getFormattedValue(0);
        assertEquals(new SimpleDateFormat("d MMM", Locale.US).format(new Date(now - 3 * DAY)), label);

        // Position 3 shows the insulin datasets, short before long.
        select(chart.binding.categorySpinner, 3);
        // a zero short dose is left out but keeps its place
        assertEquals("Short Insulin: (0.0,5.0) | Long Insulin: (0.0,10.0) (1.0,12.0) | ", chart(chart));

        select(chart.binding.categorySpinner, 4);
        // The pressure chart has one dataset each for systolic, diastolic and pulse, with no zeros
        // to drop here.
        assertEquals("Systolic Pressure: (0.0,130.0) (1.0,120.0) | Diastolic Pressure: (0.0,85.0) (1.0,80.0) | Pulse: (0.0,72.0) (1.0,66.0) | ", chart(chart));

        select(chart.binding.categorySpinner, 5);
        assertEquals("Mood Condition: (0.0,1.0) (1.0,3.0) | ", chart(chart));
        // In the mood chart the left-axis formatter maps a mood value to its string resource, here
        // 1 to graphMoody2.
        assertEquals(chart.getString(R.string.graphMoody2), chart.binding.detailLineChart.getAxisLeft().getValueFormatter().getFormattedValue(1));

        // the mood names leave the axis with the mood chart
        select(chart.binding.categorySpinner, 0);
        assertEquals("Blood Sugar Level: (0.0,10.0) (1.0,5.0) | ", chart(chart));
        // Back on the sugar chart, the same axis formats 5 as a plain number again.
        assertEquals("5.0", chart.binding.detailLineChart.getAxisLeft().getValueFormatter().getFormattedValue(5));
    }

    @Test
    public void chartSettingsTakeEffect() {
        record("a", 3, 180, 0, 0, 0, 0, 0, 0);
        ChartActivity chart = open(R.id.charts, ChartActivity.class);
        // Index 0 is the only dataset in the sugar chart.
        LineDataSet set = (LineDataSet) chart.binding.detailLineChart.getData().getDataSetByIndex(0);
        assertEquals(LineDataSet.Mode.HORIZONTAL_BEZIER, set.getMode());
        assertTrue(set.isDrawValuesEnabled());

        SettingActivity settings = open(R.id.setting, SettingActivity.class);
        // Each click toggles one chart setting; the next `open` builds a new chart screen, which
        // reads both settings.
        settings.findViewById(R.id.lay_smootData).performClick();
        settings.findViewById(R.id.lay_showValue).performClick();
        chart = open(R.id.charts, ChartActivity.class);
        set = (LineDataSet) chart.binding.detailLineChart.getData().getDataSetByIndex(0);
        assertEquals(LineDataSet.Mode.LINEAR, set.getMode());
        assertEquals(false, set.isDrawValuesEnabled());
    }

    @Test
    public void chartPeriodFilterStopsAtTheHiddenStrings() {
        record("a", 3, 180, 0, 0, 0, 0, 0, 0);
        ChartActivity chart = open(R.id.charts, ChartActivity.class);
        shadowOf(chart).clickMenuItem(R.id.filter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Position 3 chooses a period; saving it is expected to fail inside NativeUtill rather
        // than return a filtered chart.
        select((Spinner) dialog.findViewById(R.id.timePeriodSpinner), 3);
        try {
            dialog.findViewById(R.id.save).performClick();
            fail("the period SQL comes from NativeUtill");
        } catch (LinkageError expected) {
            // UnsatisfiedLinkError on the first touch of NativeUtill, NoClassDefFoundError after
        }
    }
}
