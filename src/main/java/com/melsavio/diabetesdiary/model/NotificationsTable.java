/*
 * Holds one reminder as an observable bean that can also be sent through a Parcel. The setters for
 * time and everyDay notify their Bindable ids so bound views refresh, while setName and setId
 * notify nothing.
 */
package com.melsavio.diabetesdiary.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.diabetesdiary.BR;

/**
 * A stored reminder: a name and a time of day (only the hour and minute of time count), every day
 * or on the days kept in notificationDays.
 */
public class NotificationsTable extends BaseObservable implements Parcelable {
    private String id;
    private String name;
    /**
     * Defaults to the moment the object is created; a copy rebuilt from a Parcel takes the sent
     * value instead.
     */
    private long time = System.currentTimeMillis();
    private boolean everyDay;

    public NotificationsTable() {
    }

    /**
     * Read order must match writeToParcel: id, name, time, then everyDay.
     */
    protected NotificationsTable(Parcel in) {
        id = in.readString();
        name = in.readString();
        time = in.readLong();
        // everyDay travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        everyDay = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<NotificationsTable> CREATOR = new Creator<NotificationsTable>() {
        @Override
        public NotificationsTable createFromParcel(Parcel in) {
            return new NotificationsTable(in);
        }

        @Override
        public NotificationsTable[] newArray(int size) {
            return new NotificationsTable[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Stores without notifying, so a view bound to getName does not refresh on this call.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public boolean isEveryDay() {
        return everyDay;
    }

    public void setEveryDay(boolean everyDay) {
        this.everyDay = everyDay;
        notifyPropertyChanged(BR.everyDay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(time);
        dest.writeByte((byte) (everyDay ? 1 : 0));
    }
}
