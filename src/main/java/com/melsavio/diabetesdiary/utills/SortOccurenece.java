/*
 * Supplies Comparators over DiabetesRecords for sorting by timestamp, blood sugar, mood emoji
 * value, total insulin or the first pressure value. The direction comes from the constructor flag.
 * Each comparator reads isAsending on every call and swaps its arguments when the flag is false,
 * giving descending order.
 */
package com.melsavio.diabetesdiary.utills;

import com.melsavio.diabetesdiary.model.DiabetesRecords;

import java.util.Comparator;

public class SortOccurenece {

    /**
     * Read on every comparison by all five comparators of this instance, so it must not change
     * while a sort is running.
     */
    boolean isAsending;

    public SortOccurenece(boolean isAsending) {
        this.isAsending = isAsending;
    }

    public final Comparator<DiabetesRecords> timeStampSort = new Comparator<DiabetesRecords>() {
        @Override
        public int compare(DiabetesRecords a, DiabetesRecords b) {
            if (!isAsending)
                return Long.compare(b.getDiabetesRecordTable().getTimeStamp(), a.getDiabetesRecordTable().getTimeStamp());
            return Long.compare(a.getDiabetesRecordTable().getTimeStamp(), b.getDiabetesRecordTable().getTimeStamp());
        }
    };

    /**
     * Float.compare places NaN above every other value and -0.0 below 0.0, so such values still
     * get a consistent order.
     */
    public final Comparator<DiabetesRecords> bloodSugarSort = new Comparator<DiabetesRecords>() {
        @Override
        public int compare(DiabetesRecords a, DiabetesRecords b) {
            if (!isAsending)
                return Float.compare(b.getDiabetesRecordTable().getSugarLeval(), a.getDiabetesRecordTable().getSugarLeval());
            return Float.compare(a.getDiabetesRecordTable().getSugarLeval(), b.getDiabetesRecordTable().getSugarLeval());
        }
    };

    public final Comparator<DiabetesRecords> moodConditionSort = new Comparator<DiabetesRecords>() {
        @Override
        public int compare(DiabetesRecords a, DiabetesRecords b) {
            if (!isAsending)
                return Integer.compare(b.getDiabetesRecordTable().getEmoji(), a.getDiabetesRecordTable().getEmoji());
            return Integer.compare(a.getDiabetesRecordTable().getEmoji(), b.getDiabetesRecordTable().getEmoji());
        }
    };

    /**
     * Compares the sum of long and short insulin. For example, a record with 10 and 4 (total 14)
     * sorts after one with 12 and 0 (total 12) when ascending.
     */
    public final Comparator<DiabetesRecords> insulinSort = new Comparator<DiabetesRecords>() {
        @Override
        public int compare(DiabetesRecords a, DiabetesRecords b) {
            if (!isAsending)
                return Float.compare(b.getDiabetesRecordTable().getLongInsulin() + b.getDiabetesRecordTable().getShortInsulin(), a.getDiabetesRecordTable().getLongInsulin() + a.getDiabetesRecordTable().getShortInsulin());
            return Float.compare(a.getDiabetesRecordTable().getLongInsulin() + a.getDiabetesRecordTable().getShortInsulin(), b.getDiabetesRecordTable().getLongInsulin() + b.getDiabetesRecordTable().getShortInsulin());
        }
    };

    /**
     * Only getPresuure1 is compared, so records tied on it compare as equal.
     */
    public final Comparator<DiabetesRecords> bloodPressureSort = new Comparator<DiabetesRecords>() {
        @Override
        public int compare(DiabetesRecords a, DiabetesRecords b) {
            if (!isAsending)
                return Float.compare(b.getDiabetesRecordTable().getPresuure1(), a.getDiabetesRecordTable().getPresuure1());
            return Float.compare(a.getDiabetesRecordTable().getPresuure1(), b.getDiabetesRecordTable().getPresuure1());
        }
    };
}
