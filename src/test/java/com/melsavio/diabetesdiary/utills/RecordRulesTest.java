/*
 * Calls RecordFilter, SortOccurenece and DiabetesRecordTable directly on records built in memory,
 * without the database. `on` places records on days relative to the current date. Filters carry
 * the period as its localised string, so the filter compares against the app's own resources. Unit
 * preferences are set through AppPrefrences inside a test and change how the same stored value
 * reads back.
 */
package com.melsavio.diabetesdiary.utills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Tags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The rules under the records jobs: RecordFilter's periods and tag modes, SortOccurenece's
 * criteria, and DiabetesRecordTable's unit conversions.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The tag-filter test gives records these tags and chooses them in the filter.
     */
    private final Tags a = new Tags("a", "A", 0, false), b = new Tags("b", "B", 0, false);

    /** A record on the day that lies days from today, at hour. */
    private static DiabetesRecords on(int days, int hour, Tags... tags) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        day.set(Calendar.HOUR_OF_DAY, hour);
        DiabetesRecords record = new DiabetesRecords();
        // The id joins days and hour, so on(-12, 15) gets "r-1215".
        record.getDiabetesRecordTable().setId("r" + days + hour);
        record.getDiabetesRecordTable().setTimeStamp(day.getTimeInMillis());
        record.setTagList(new ArrayList<>(Arrays.asList(tags)));
        return record;
    }

    private boolean passes(FilterModel filter, DiabetesRecords record) {
        // filterByAll applies the period and the tags together.
        return RecordFilter.filterByAll(context, filter, record);
    }

    private FilterModel period(int name) {
        FilterModel filter = new FilterModel();
        // The period is matched by its text, so it is set from the same string resource the app
        // uses.
        filter.setTimePeriodType(context.getString(name));
        return filter;
    }

    @Test
    public void filterPeriodsCountWholeDaysBackFromToday() {
        // Each pair is a period and its oldest included day. Last 7 days takes 6 days back at
        // 00:xx but not 7 days back at 23:xx, and never tomorrow, so the window is today plus n -
        // 1 earlier whole days.
        int[][] periods = {{R.string.last_7_day, 6}, {R.string.last_14_day, 13}, {R.string.last_30_day, 29}, {R.string.last_90_day, 89}};
        for (int[] p : periods) {
            assertTrue(passes(period(p[0]), on(-p[1], 0)));
            assertFalse(passes(period(p[0]), on(-p[1] - 1, 23)));
            assertFalse(passes(period(p[0]), on(1, 0)));
        }
        assertTrue(passes(period(R.string.current_week), on(0, 12)));
        // Seven days back always falls before the start of the current week, and 32 days back
        // before the start of the current month.
        assertFalse(passes(period(R.string.current_week), on(-7, 12)));
        assertTrue(passes(period(R.string.current_month), on(0, 12)));
        assertFalse(passes(period(R.string.current_month), on(-32, 12)));
        assertTrue(passes(period(R.string.all_record), on(-400, 12)));
        // no period chosen (an empty model) lets nothing through
        assertFalse(passes(new FilterModel(), on(0, 12)));
    }

    @Test
    public void chosenPeriodTakesBothEndDaysWhole() {
        // A start 12 days back at 15:00 and an end 8 days back at 10:00 still admit 01:00 on the
        // first day and 23:00 on the last, while the days either side are refused.
        FilterModel filter = period(R.string.select_period);
        filter.setStartTime(on(-12, 15).getDiabetesRecordTable().getTimeStamp());
        filter.setEndTime(on(-8, 10).getDiabetesRecordTable().getTimeStamp());
        assertTrue(passes(filter, on(-12, 1)));
        assertTrue(passes(filter, on(-8, 23)));
        assertFalse(passes(filter, on(-13, 23)));
        assertFalse(passes(filter, on(-7, 0)));
    }

    @Test
    public void tagsMatchAnyOrAllAndAddToThePeriod() {
        FilterModel filter = period(R.string.all_record);
        filter.setTagsArrayList(new ArrayList<>(Arrays.asList(a, b)));
        DiabetesRecords both = on(0, 12, a, b), one = on(0, 11, b), none = on(0, 10);
        // Tags match any by default: both and one pass, none fails, and the survivors keep their
        // input order.
        assertEquals(Arrays.asList(both, one), RecordFilter.applyFilter(new ArrayList<>(Arrays.asList(none, both, one)), context, filter));
        // false switches to requiring every chosen tag, so only both remains.
        filter.setTagFilterTypeOr(false);
        assertEquals(Collections.singletonList(both), RecordFilter.applyFilter(new ArrayList<>(Arrays.asList(none, both, one)), context, filter));
        filter.setTimePeriodType(context.getString(R.string.last_7_day));
        // A record carrying both tags is still refused outside the period.
        assertFalse(passes(filter, on(-9, 12, a, b)));
    }

    private static DiabetesRecords measured(String id, float longInsulin, float shortInsulin, float systolic, float diastolic) {
        DiabetesRecords record = new DiabetesRecords();
        DiabetesRecordTable table = record.getDiabetesRecordTable();
        table.setId(id);
        table.setLongInsulin(longInsulin);
        table.setShortInsulin(shortInsulin);
        table.setPresuure1(systolic);
        table.setPresuure2(diastolic);
        return record;
    }

    private static String order(List<DiabetesRecords> records) {
        StringBuilder ids = new StringBuilder();
        for (DiabetesRecords record : records) ids.append(record.getDiabetesRecordTable().getId());
        return ids.toString();
    }

    @Test
    public void insulinSortsByLongPlusShortAndPressureBySystolic() {
        List<DiabetesRecords> records = new ArrayList<>(Arrays.asList(
                measured("x", 10, 0, 130, 70), measured("y", 4, 8, 120, 95), measured("z", 0, 3, 150, 60)));
        // Insulin sorts by long plus short: x 10, y 12, z 3, so ascending gives z x y and
        // descending gives y x z.
        Collections.sort(records, new SortOccurenece(true).insulinSort);
        assertEquals("zxy", order(records));
        Collections.sort(records, new SortOccurenece(false).insulinSort);
        assertEquals("yxz", order(records));
        // Pressure sorts by systolic alone: y 120, x 130, z 150; y's highest diastolic, 95, does
        // not move it.
        Collections.sort(records, new SortOccurenece(true).bloodPressureSort);
        assertEquals("yxz", order(records));
        Collections.sort(records, new SortOccurenece(false).bloodPressureSort);
        assertEquals("zxy", order(records));
    }

    @Test
    public void sugarIsStoredInMgDlAndShownInTheChosenUnit() {
        DiabetesRecordTable table = new DiabetesRecordTable();
        // A new table reads as an empty string rather than 0.
        assertEquals("", table.getSugarLevalByUnit());
        table.setSugarLevalByUnit(99.5f);
        // 99.5 mg/dL shows as 99, with the fraction dropped rather than rounded, and there is no
        // space before the unit.
        assertEquals("99", table.getSugarLevalByUnit());
        assertEquals("99mg/dL", table.getSugarLevalWithUnit());
        AppPrefrences.setBloodSugarUnits(context, context.getString(R.string.mmol_L));
        table.setSugarLevalByUnit(5.6f);
        // mmol/L input is stored in mg/dL: 5.6 × 18 = 100.8 is kept as 101 and shown back as 5.6,
        // with a space before the unit.
        assertEquals(101f, table.getSugarLeval(), 0);
        assertEquals("5.6", table.getSugarLevalByUnit());
        assertEquals("5.6 mmol/L", table.getSugarLevalWithUnit());
    }

    @Test
    public void weightIsStoredInKg() {
        DiabetesRecordTable table = new DiabetesRecordTable();
        table.setWeightByUnit(70);
        // Kilograms show with two decimals.
        assertEquals("70.00", table.getWeightByUnit());
        AppPrefrences.setWeightUnits(context, context.getString(R.string.lb));
        // In pounds, 70 kg shows as 154.32, and 100 lb typed in is stored as 45.3592 kg.
        assertEquals("154.32", table.getWeightByUnit());
        table.setWeightByUnit(100);
        assertEquals(45.3592f, table.getWeight(), 0.0001f);
        table.setWeightByUnit(0);
        // A zero weight shows as an empty string.
        assertEquals("", table.getWeightByUnit());
    }

    @Test
    public void hemoglobinIsStoredInMmolAndShownInEachUnit() {
        DiabetesRecordTable table = new DiabetesRecordTable();
        table.setHemoglobinByUnit(8.5f);
        // With no unit chosen, the value shows with two decimals.
        assertEquals("8.50", table.getHemoglobinByUnit());
        AppPrefrences.setHemoglobinUnits(context, context.getString(R.string.g_dL));
        // The same stored 8.5 reads as 13.70 in g/dL, and 13.7 g/dL typed in is stored as 8.5018.
        assertEquals("13.70", table.getHemoglobinByUnit());
        table.setHemoglobinByUnit(13.7f);
        assertEquals(8.5018f, table.getHemoglobin(), 0.0001f);
        AppPrefrences.setHemoglobinUnits(context, context.getString(R.string.g_l));
        // In g/L the value shows as a whole number, 137, and 137 typed in is stored as 8.5077.
        assertEquals("137", table.getHemoglobinByUnit());
        table.setHemoglobinByUnit(137);
        assertEquals(8.5077f, table.getHemoglobin(), 0.0001f);
        AppPrefrences.setHemoglobinUnits(context, context.getString(R.string.mg_dL));
        table.setHemoglobinByUnit(13700);
        // 13700 mg/dL is stored as 8.5019 and reads back as the whole number 13700.
        assertEquals(8.5019f, table.getHemoglobin(), 0.0001f);
        assertEquals("13700", table.getHemoglobinByUnit());
    }
}
