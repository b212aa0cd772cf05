/*
 * A user tag with an id, a name, a display color and a default flag, passable through a Parcel and
 * observable for binding. Only setColor notifies listeners. Equality and hashing use the id alone,
 * so lists and sets treat two tags with the same id as one tag, even when their names or colors
 * differ.
 */
package com.melsavio.diabetesdiary.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class Tags extends BaseObservable implements Parcelable {
    private String id;
    private String tagName;
    /**
     * New tags get this blue unless a color is passed in or set later.
     */
    private int color = Color.parseColor("#389AF4");
    private boolean isDefault;

    public Tags() {
    }

    public Tags(String id, String tagName, int color, boolean isDefault) {
        this.id = id;
        this.tagName = tagName;
        this.color = color;
        this.isDefault = isDefault;
    }

    /**
     * Must read id, name, color and the default byte in the same order writeToParcel writes them.
     */
    protected Tags(Parcel in) {
        id = in.readString();
        tagName = in.readString();
        color = in.readInt();
        // A Parcel has no boolean, so the flag travels as a byte where any non-zero value means
        // true.
        isDefault = in.readByte() != 0;
    }

    public static final Creator<Tags> CREATOR = new Creator<Tags>() {
        @Override
        public Tags createFromParcel(Parcel in) {
            return new Tags(in);
        }

        @Override
        public Tags[] newArray(int size) {
            return new Tags[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Bindable
    public int getColor() {
        return color;
    }

    /**
     * The only setter that notifies, so a color change redraws bound swatches while name or
     * default changes need a rebind.
     */
    public void setColor(int color) {
        this.color = color;
        notifyChange();
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tagName);
        dest.writeInt(color);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }


    /**
     * Compares only ids, and the id must be non-null here and in hashCode; subclasses can compare
     * equal because isAssignableFrom accepts them.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !Tags.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        return this.id.equals(((Tags) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
