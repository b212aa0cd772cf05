/*
 * Holds the readings of one diary entry and turns them into display text. The ...ByUnit getters
 * and setters read the user's unit preference from AppPrefrences on every call and convert through
 * UnitConverter between that unit and the stored value, so the stored number stays in one unit
 * whichever unit the user picks. Equality and hashing use only id, so two entries with the same id
 * count as one record whatever their readings. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, which lets an entry pass between Android components.
 */
package com.melsavio.diabetesdiary.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.Constants;
import com.melsavio.diabetesdiary.utills.UnitConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DiabetesRecordTable extends BaseObservable implements Parcelable {
    /**
     * Starts as a non-null string so equals and hashCode can be called on a record built with the
     * no-argument constructor.
     */
    private String id="";
    private float sugarLeval;
    private String notes = "";
    /**
     * Epoch milliseconds, set to the moment the object is built until setTimeStamp replaces it.
     */
    private long timeStamp = System.currentTimeMillis();
    /**
     * Used by getEmojiDrawable as an index into Constants.emojiArray, so it must stay within that
     * array's bounds.
     */
    private int emoji;
    private float breadUtinTaken;
    private float weight;
    private float hemoglobin;
    private  float ketons;
    private float longInsulin;
    private float shortInsulin;
    private float presuure1;
    private float presuure2;
    private float presuure3;


    public DiabetesRecordTable() {
    }

    /**
     * Sets only id, notes and sugar level; timeStamp keeps its creation-time default and every
     * other reading stays 0.
     */
    public DiabetesRecordTable(String id, String notes, int sugarLeval, ArrayList<Medications> medicationsList) {
        this.id = id;
        this.notes = notes;
        this.sugarLeval = sugarLeval;
    }

    /**
     * Reads the same fields in the same order writeToParcel writes them; a field added to one must
     * be added to the other at the same position, or every later value is read shifted.
     */
    protected DiabetesRecordTable(Parcel in) {
        id = in.readString();
        notes = in.readString();
        timeStamp = in.readLong();
        sugarLeval = in.readFloat();
        emoji = in.readInt();
        breadUtinTaken = in.readFloat();
        weight = in.readFloat();
        hemoglobin = in.readFloat();
        ketons = in.readFloat();
        longInsulin = in.readFloat();
        shortInsulin = in.readFloat();
        presuure1 = in.readFloat();
        presuure2 = in.readFloat();
        presuure3 = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }




    @Override
    public boolean equals(Object obj) {
        // isAssignableFrom also accepts subclasses, and only the ids are compared, so readings are
        // ignored.
        return obj != null && DiabetesRecordTable.class.isAssignableFrom(obj.getClass()) && this.id.equals(((DiabetesRecordTable) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public String getBloodPressureText(){
        // Each pressure part is truncated to int, or shown as "-" when it is 0, and the parts are
        // joined by ":". "un." follows only a non-zero third part: 120, 80, 0 gives "120:80:-" and
        // 120, 80, 65 gives "120:80:65un.".
        return (presuure1 == 0?"-":""+ (int)presuure1)+":"+(presuure2 == 0?"-":""+ (int)presuure2)+":"+(presuure3 == 0?"-": ""+((int)presuure3) + "un.");
    }

    public float getBreadUtinTaken() {
        return breadUtinTaken;
    }

    public int getEmoji() {
        return emoji;
    }

    public int getEmojiDrawable() {
        // An emoji value outside the array's range throws ArrayIndexOutOfBoundsException.
        return Constants.emojiArray[emoji];
    }

    public String getFormattedDate(SimpleDateFormat sdf) {
        // Formatting is handed to AppConstants with the caller's format, so the same record can be
        // shown in any date pattern.
        return AppConstants.getFormattedDate(timeStamp, sdf);
    }

    public float getHemoglobin() {
        return hemoglobin;
    }

    public String getHemoglobinByUnit() {
        // A value of 0 or less counts as not entered and yields an empty string. Otherwise g/L is
        // rounded to a whole number, g/dL gets two decimals, mg/dL is truncated to int, and any
        // other preference shows the stored value with two decimals.
        if (hemoglobin > 0) {
            // Units are matched case-insensitively against localized resource strings, and the
            // preference is read again for each branch tested.
            if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.g_l))) {
                return "" + Math.round(UnitConverter.hemoglobinToGL(hemoglobin));
            } else if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.g_dL))) {
                // String.format uses the default locale, so the decimal separator can be a comma.
                return String.format("%.2f", UnitConverter.hemoglobinToGDL(hemoglobin));
            } else if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mg_dL))) {
                return "" + (int) UnitConverter.hemoglobinToMGDL(hemoglobin);
            } else {
                // stored value is already in mmol
                return String.format("%.2f", hemoglobin);
            }
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public String getInsulinText(){
        // Whole values print as ints and fractional ones with two decimals; 0 prints as "-". For
        // example, long 10 and short 4.5 give "10:4.50un.", and long 10 with short 0 gives "10:-".
        return (longInsulin == 0 ?"-": (Math.floor(longInsulin) == Math.ceil(longInsulin)? (int)longInsulin : String.format("%.2f",longInsulin)))+":"+( shortInsulin == 0?"-": (Math.floor(shortInsulin) == Math.ceil(shortInsulin)? (int)shortInsulin : String.format("%.2f",shortInsulin))+"un.");
    }

    public float getKetons() {
        return ketons;
    }

    public float getLongInsulin() {
        return longInsulin;
    }

    public String getNotes() {
        return notes;
    }

    public String getPressureStringValue(float value){
        // Values of 0 or less give an empty string, so an empty field shows instead of "0"; others
        // are truncated, so 120.7 gives "120".
        if (value <=0){
            return "";
        }else {
            return (int) value+"";
        }
    }
    public float getPresuure1() {
        return presuure1;
    }

    public float getPresuure2() {
        return presuure2;
    }

    public float getPresuure3() {
        return presuure3;
    }

    public float getShortInsulin() {
        return shortInsulin;
    }

    public String getStringValue(float value){
        // Keeps float text, so 5 gives "5.0" and 2.25 gives "2.25"; 0 or less gives an empty
        // string.
        if (value <=0){
            return "";
        }else {
            return value+"";
        }
    }
    /**
     * Paired with setSugarLeval, which calls notifyChange so bound views pick up a new value.
     */
    @Bindable
    public float getSugarLeval() {
        return sugarLeval;
    }

    public String getSugarLevalByUnit() {
        /**
         *use String.format("%.1f", 1/3f) to round off to 1 decimal
         */
        if (sugarLeval > 0) {

            if (AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
                return String.format("%.1f", UnitConverter.glucoseToMmolL(sugarLeval));
            } else {
                return "" + (int) sugarLeval;
            }
        }
        return "";
    }

    /**
     * Unlike getSugarLevalByUnit this has no zero check, so an entry with no reading still shows a
     * number followed by the unit label.
     */
    public String getSugarLevalWithUnit() {
        /**
         *use String.format("%.1f", 1/3f) to round off to 1 decimal
         */
        if (AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
            return String.format("%.1f", UnitConverter.glucoseToMmolL(sugarLeval)) +" "+MyApp.context.getString(R.string.mmol_L);
        } else {
            return "" + (int) sugarLeval + MyApp.context.getString(R.string.mg_dL);
        }
    }


    @Bindable
    public long getTimeStamp() {
        return timeStamp;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * A weight of 0 or less gives an empty string. With lb selected, the stored value is converted
     * by weightToLB; both branches print two decimals.
     */
    public String getWeightByUnit() {
        if (weight > 0) {
            if (AppPrefrences.getWeightUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.lb))) {
                return String.format("%.2f", UnitConverter.weightToLB(weight));
            } else {
                return String.format("%.2f", weight);
            }

        }
        return "";
    }

    public void setBreadUtinTaken(float breadUtinTaken) {
        this.breadUtinTaken = breadUtinTaken;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    public void setHemoglobin(float hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    /**
     * Mirrors getHemoglobinByUnit branch by branch, so a value stored here reads back in the same
     * unit only while the preference is unchanged.
     */
    public void setHemoglobinByUnit(float hemoglobin) {
        // converts the value from the selected unit to mmol before storing it
        if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.g_l))) {
            this.hemoglobin = UnitConverter.hemoglobinToGLToMmol(hemoglobin);
        } else if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.g_dL))) {
            this.hemoglobin = UnitConverter.hemoglobinToGDLToMmol(hemoglobin);
        } else if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mg_dL))) {
            this.hemoglobin = (float) UnitConverter.hemoglobinToMGDLToMmol(hemoglobin);
        } else {
            this.hemoglobin = hemoglobin;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKetons(float ketons) {
        this.ketons = ketons;
    }

    public void setLongInsulin(float longInsulin) {
        this.longInsulin = longInsulin;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPresuure1(float presuure1) {
        this.presuure1 = presuure1;
    }

    public void setPresuure2(float presuure2) {
        this.presuure2 = presuure2;
    }

    public void setPresuure3(float presuure3) {
        this.presuure3 = presuure3;
    }

    public void setShortInsulin(float shortInsulin) {
        this.shortInsulin = shortInsulin;
    }

    public void setSugarLeval(float sugarLeval) {
        this.sugarLeval = sugarLeval;
        // BaseObservable.notifyChange signals that every property changed, so all bindings on this
        // record refresh, not only the sugar level.
        notifyChange();
    }

    /**
     * With mmol/L selected, the input is converted by glucoseToMgDl before storing. The field is
     * written directly, so unlike setSugarLeval this sends no change notification.
     */
    public void setSugarLevalByUnit(float sugarLeval) {
        // stored value is always in mg/dl
        if (AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
            this.sugarLeval = UnitConverter.glucoseToMgDl(sugarLeval);
        } else {
            this.sugarLeval = sugarLeval;
        }
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        // Notifies every binding on this record, as setSugarLeval does.
        notifyChange();

    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * With lb selected, the input is converted by weightToKG; otherwise it is stored as given.
     */
    public void setWeightByUnit(float weight) {
        // stored value is always in kg
        if (AppPrefrences.getWeightUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.lb))) {
            this.weight = UnitConverter.weightToKG(weight);
        } else {
            this.weight = weight;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format that the Parcel constructor reads back.
        dest.writeString(id);
        dest.writeString(notes);
        dest.writeLong(timeStamp);
        dest.writeFloat(sugarLeval);
        dest.writeInt(emoji);
        dest.writeFloat(breadUtinTaken);
        dest.writeFloat(weight);
        dest.writeFloat(hemoglobin);
        dest.writeFloat(ketons);
        dest.writeFloat(longInsulin);
        dest.writeFloat(shortInsulin);
        dest.writeFloat(presuure1);
        dest.writeFloat(presuure2);
        dest.writeFloat(presuure3);
    }

    /**
     * Parcelable needs this static CREATOR; it hands each parcel to the protected constructor.
     */
    public static final Creator<DiabetesRecordTable> CREATOR = new Creator<DiabetesRecordTable>() {
        @Override
        public DiabetesRecordTable createFromParcel(Parcel in) {
            return new DiabetesRecordTable(in);
        }

        @Override
        public DiabetesRecordTable[] newArray(int size) {
            return new DiabetesRecordTable[size];
        }
    };
}
