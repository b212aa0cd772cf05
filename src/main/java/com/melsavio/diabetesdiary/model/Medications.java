/*
 * Describes one medication: id, name, description, unit code, color resource id, dosage and doses
 * a day. Equality and hashing use only id, so lists such as those in DiabetesRecords compare
 * medications by id. Setters for name, description, unit and color call notifyChange; those for
 * id, dosage and timesADay do not. It is Parcelable, and the read order matches the write order.
 */
package com.melsavio.diabetesdiary.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.diabetesdiary.R;

public class Medications extends BaseObservable implements Parcelable {
    /**
     * Has no default, so setId must be called before equals or hashCode is used on an object from
     * the no-argument constructor.
     */
    private String id;

    private String name;
    private String description;
    private int unit=0;
    /**
     * Holds a color resource id, not a color value, so it must be resolved through resources
     * before drawing.
     */
    private int color=R.color.colorBlack;
    private float dosage;
    private  int timesADay;

    public Medications() {
    }

    public Medications(String id, String name, String description, int unit, int color, float dosage, int timesADay) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.unit = unit;
        this.color = color;
        this.dosage = dosage;
        this.timesADay = timesADay;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; both must change together.
     */
    protected Medications(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        unit = in.readInt();
        color = in.readInt();
        dosage = in.readFloat();
        timesADay = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object obj) {
        return obj != null && Medications.class.isAssignableFrom(obj.getClass()) && this.id.equals(((Medications) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Bindable
    public int getColor() {
        return color;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public float getDosage() {
        return dosage;
    }

    /**
     * Keeps float text, so 2 gives "2.0"; 0 or less gives an empty string so an empty field shows.
     */
    public String getDosageStringValue(float value){
        if (value <=0){
            return "";
        }else {
            return value+"";
        }
    }

    public String getId() {
        return id;
    }

    public String getMedicationName(){
        // Dosage is truncated, so name "Pill" with dosage 2.5 gives "PillX2".
        return name+"X"+(int)dosage;
    }
    @Bindable
    public String getName() {
        return name;
    }
    /**
     * Int version of the same rule: 3 gives "3" and 0 gives an empty string.
     */
    public String getStringValue(int value){
        if (value <=0){
            return "";
        }else {
            return value+"";
        }
    }

    public int getTimesADay() {
        return timesADay;
    }
    @Bindable
    public int getUnit() {
        return unit;
    }

    public void setColor(int color) {
        this.color = color;
        // notifyChange refreshes every binding on this object, not only the color.
        notifyChange();

    }

    public void setDescription(String description) {
        this.description = description;
        notifyChange();
    }

    public void setDosage(float dosage) {
        this.dosage = dosage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public void setTimesADay(int timesADay) {
        this.timesADay = timesADay;
    }

    public void setUnit(int unit) {
        this.unit = unit;
        notifyChange();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format the protected constructor reads back.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(unit);
        dest.writeInt(color);
        dest.writeFloat(dosage);
        dest.writeInt(timesADay);
    }

    public static final Creator<Medications> CREATOR = new Creator<Medications>() {
        @Override
        public Medications createFromParcel(Parcel in) {
            return new Medications(in);
        }

        @Override
        public Medications[] newArray(int size) {
            return new Medications[size];
        }
    };
}
