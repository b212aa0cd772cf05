/*
 * Pairs a notification id string with an int day id as plain data, with no data-binding
 * notifications and no Parcelable support.
 */
package com.melsavio.diabetesdiary.model;

public class NotificationDays {
    String notitificationId;
    int dayId;

    public NotificationDays(String notitificationId, int dayId) {
        this.notitificationId = notitificationId;
        this.dayId = dayId;
    }

    public int getDayId() {
        return dayId;
    }

    public String getNotitificationId() {
        return notitificationId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public void setNotitificationId(String notitificationId) {
        this.notitificationId = notitificationId;
    }
}
