/*
 * Holds one notification's table row together with a string of days, and makes both observable for
 * data binding and passable through a Parcel. The Parcel constructor and writeToParcel must handle
 * the fields in the same order, table first and days second. Views can call isOnTheList to show or
 * hide a day marker based on the days string.
 */
package com.melsavio.diabetesdiary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.BaseObservable;

public class NotificationsData extends BaseObservable implements Parcelable {
    /**
     * Starts as an empty table so callers can read it before any setter runs.
     */
    private NotificationsTable notificationsTable=new NotificationsTable();
    private String days="";

    public NotificationsData() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so changing one side means changing
     * the other.
     */
    protected NotificationsData(Parcel in) {
        notificationsTable = in.readParcelable(NotificationsTable.class.getClassLoader());
        days = in.readString();
    }

    public static final Creator<NotificationsData> CREATOR = new Creator<NotificationsData>() {
        @Override
        public NotificationsData createFromParcel(Parcel in) {
            return new NotificationsData(in);
        }

        @Override
        public NotificationsData[] newArray(int size) {
            return new NotificationsData[size];
        }
    };

    /**
     * Lazily replaces a null table, which can come from setNotificationsTable(null) or from a
     * Parcel holding a null entry, so callers never get null.
     */
    public NotificationsTable getNotificationsTable() {
        if (notificationsTable==null){
            notificationsTable=new NotificationsTable();
        }
        return notificationsTable;
    }

    public void setNotificationsTable(NotificationsTable notificationsTable) {
        this.notificationsTable = notificationsTable;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * Returns View.VISIBLE when value occurs anywhere in days as a substring, e.g. days "MonTue"
     * with value "Tue" gives VISIBLE, and View.GONE otherwise, so it can feed a visibility binding
     * directly.
     */
    public int isOnTheList(String value) {
        if (days.contains(value))
            return View.VISIBLE;
        else
            return View.GONE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(notificationsTable, flags);
        dest.writeString(days);
    }
}
