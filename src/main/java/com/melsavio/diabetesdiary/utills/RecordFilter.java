/*
 * Filters diabetes records by a time period and an optional tag set taken from a FilterModel.
 * applyFilter copies into a new list each record for which filterByAll returns true, keeping order
 * and leaving the input untouched. filterByAll cuts today, the record's timestamp and any custom
 * bounds to local midnight with clearTimes. It then picks the period by matching the model's
 * period string, case-insensitively, against localized string resources, and finally checks tags
 * with OR or AND semantics.
 */
package com.melsavio.diabetesdiary.utills;

import android.content.Context;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Tags;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RecordFilter {

    public static ArrayList<DiabetesRecords> applyFilter(ArrayList<DiabetesRecords> list, Context context, FilterModel f) {
        ArrayList<DiabetesRecords> newList = new ArrayList<>();
        for (DiabetesRecords report : list) {
            if (filterByAll(context, f, report)) newList.add(report);
        }
        return newList;
    }

    /**
     * Returns true only when both the date test and the tag test pass. A period string that
     * matches none of the resources rejects every record.
     */
    public static boolean filterByAll(Context context, FilterModel f, DiabetesRecords report) {
        // sDate and currentDate both start as today at midnight. sDate stays the upper bound of
        // the rolling windows, while currentDate is moved back to become the lower bound.
        Calendar sDate = Calendar.getInstance(Locale.getDefault());
        sDate.setTimeInMillis(System.currentTimeMillis());
        sDate = clearTimes(sDate);
        Calendar currentDate = Calendar.getInstance(Locale.getDefault());
        currentDate.setTimeInMillis(System.currentTimeMillis());
        currentDate = clearTimes(currentDate);
        Calendar reportDate = Calendar.getInstance(Locale.getDefault());
        reportDate.setTimeInMillis(report.getDiabetesRecordTable().getTimeStamp());
        reportDate = clearTimes(reportDate);
        int checkDate;
        String whichTime = f.getTimePeriodType();
        long sDateTimeInMillis = sDate.getTimeInMillis();
        long reportDateTimeInMillis = reportDate.getTimeInMillis();
        if (whichTime.equalsIgnoreCase(context.getString(R.string.all_record))) {
            checkDate = 1;
        } else if (whichTime.equalsIgnoreCase(context.getString(R.string.current_week))) {
            // Pattern wYY gives the week number followed by a two-digit week year, e.g. week 5
            // with week-year digits 31 gives "531". Week boundaries follow the default locale
            // because no locale is passed.
            int currentWeek = Integer.parseInt(AppConstants.getFormattedDate(sDateTimeInMillis, new SimpleDateFormat("wYY")));
            int reportWeek = Integer.parseInt(AppConstants.getFormattedDate(reportDate.getTimeInMillis(), new SimpleDateFormat("wYY")));
            checkDate = (reportWeek == currentWeek) ? 1 : 0;
        } else if (whichTime.equalsIgnoreCase(context.getString(R.string.current_month))) {
            // Joins the 1-based month and the year as text, e.g. month index 2 becomes "3"
            // followed by the year's digits, then compares the parsed numbers.
            String currentDateString = String.valueOf(sDate.get(Calendar.MONTH) + 1) + String.valueOf(sDate.get(Calendar.YEAR));
            String reportDateString = String.valueOf(reportDate.get(Calendar.MONTH) + 1) + String.valueOf(reportDate.get(Calendar.YEAR));
            int currentDateInt = Integer.parseInt(currentDateString);
            int reportDateInt = Integer.parseInt(reportDateString);
            checkDate = (reportDateInt == currentDateInt) ? 1 : 0;
        } else if (whichTime.equalsIgnoreCase(context.getString(R.string.last_7_day))) {
            // Going back 6 days gives a 7-day window that includes today: if today is day 10, days
            // 4 through 10 pass. The same rule gives -13, -29 and -89 for the 14, 30 and 90-day
            // options.
            currentDate.add(Calendar.DAY_OF_YEAR, -6);
            // The record's day is compared at midnight against today's midnight, so any record
            // from today passes and a record dated after today fails.
            checkDate = (reportDateTimeInMillis >= currentDate.getTimeInMillis() && reportDateTimeInMillis <= sDateTimeInMillis) ? 1 : 0;
        } else if (whichTime.equalsIgnoreCase(context.getString(R.string.last_14_day))) {
            currentDate.add(Calendar.DAY_OF_YEAR, -13);
            checkDate = (reportDateTimeInMillis >= currentDate.getTimeInMillis() && reportDateTimeInMillis <= sDateTimeInMillis) ? 1 : 0;
        } else if (whichTime.equalsIgnoreCase(context.getString(R.string.last_30_day))) {
            currentDate.add(Calendar.DAY_OF_YEAR, -29);
            checkDate = reportDateTimeInMillis >= currentDate.getTimeInMillis() && reportDateTimeInMillis <= sDateTimeInMillis ? 1 : 0;
        } else if (whichTime.equalsIgnoreCase(context.getString(R.string.last_90_day))) {
            currentDate.add(Calendar.DAY_OF_YEAR, -89);
            checkDate = reportDateTimeInMillis >= currentDate.getTimeInMillis() && reportDateTimeInMillis <= sDateTimeInMillis ? 1 : 0;
        } else if (whichTime.equalsIgnoreCase(context.getString(R.string.select_period))) {
            // For a custom period, both bounds come from the model and are cut to midnight, so
            // records on the end day still pass.
            sDate.setTimeInMillis(f.getStartTime());
            sDate = clearTimes(sDate);
            currentDate.setTimeInMillis(f.getEndTime());
            currentDate = clearTimes(currentDate);
            checkDate = reportDateTimeInMillis >= sDate.getTimeInMillis() && reportDateTimeInMillis <= currentDate.getTimeInMillis() ? 1 : 0;
        } else {
            checkDate = 0;
        }

        boolean hasTag;
        // A null or empty tag selection leaves the tag test passing.
        if (f.getTagsArrayList() != null && f.getTagsArrayList().size() > 0) {
            hasTag = (report.getTagList().size() > 0);
            for (Tags t : f.getTagsArrayList()) {
                // OR stops at the first selected tag the record has, leaving true; AND stops at
                // the first one it lacks, leaving false. For example, with filter {A, B} and
                // record {A}, OR passes and AND fails at B. contains depends on Tags equality.
                if (f.isTagFilterTypeOr()) {
                    hasTag = report.getTagList().contains(t);
                    if (hasTag) break;
                } else {
                    hasTag = report.getTagList().contains(t);
                    if (!hasTag) break;

                }

            }
        } else hasTag = true;

        return hasTag && checkDate != 0;
    }

    /**
     * Zeroes the time fields in place and returns the same Calendar, so any two instants on one
     * local day compare equal.
     */
    private static Calendar clearTimes(Calendar calendar) {
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar;
    }
}
