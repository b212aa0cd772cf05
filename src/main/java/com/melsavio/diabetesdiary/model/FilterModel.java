/*
 * Holds the settings for filtering records: the chosen tags, whether the tag match uses the OR
 * mode (on by default), a time-period type string, and start and end times in epoch milliseconds.
 * Every setter calls notifyChange, so views bound to any getter refresh after each edit.
 */
package com.melsavio.diabetesdiary.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class FilterModel extends BaseObservable {
    ArrayList<Tags> tagsArrayList = new ArrayList<>();
    /**
     * Starts true, so the OR mode is the default.
     */
    boolean tagFilterTypeOr = true;
    String timePeriodType = "";
    /**
     * Both fields read the clock when the object is built, so a default range spans only the
     * instant of creation.
     */
    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis();

    public FilterModel() {
    }

    /**
     * Keeps the caller's list itself, so later changes to that list also change this filter.
     */
    public FilterModel(ArrayList<Tags> tagsArrayList, boolean tagFilterTypeOr, String timePeriodType, long startTime, long endTime) {
        this.tagsArrayList = tagsArrayList;
        this.tagFilterTypeOr = tagFilterTypeOr;
        this.timePeriodType = timePeriodType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    @Bindable
    public ArrayList<Tags> getTagsArrayList() {
        return tagsArrayList;
    }

    @Bindable
    public String getTimePeriodType() {
        return timePeriodType;
    }

    @Bindable
    public boolean isTagFilterTypeOr() {
        return tagFilterTypeOr;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyChange();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyChange();
    }

    public void setTagFilterTypeOr(boolean tagFilterTypeOr) {
        this.tagFilterTypeOr = tagFilterTypeOr;
        notifyChange();
    }

    public void setTagsArrayList(ArrayList<Tags> tagsArrayList) {
        this.tagsArrayList = tagsArrayList;
        // Replacing the list notifies bindings, but adding or removing items in the current list
        // does not.
        notifyChange();
    }

    public void setTimePeriodType(String timePeriodType) {
        this.timePeriodType = timePeriodType;
        notifyChange();
    }
}
