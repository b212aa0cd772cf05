/*
 * Bundles one diary entry with its medications and tags, kept both as object lists and as id
 * strings, plus an int status, so the whole set can be bound to views and passed as one
 * Parcelable. Equality and hashing use the nested entry's id, so list lookups match records by id
 * alone. The nested entry is written as a Parcelable of its own inside this object's parcel, and
 * reading follows the same field order as writing.
 */
package com.melsavio.diabetesdiary.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public class DiabetesRecords extends BaseObservable implements Parcelable {
    /**
     * Starts as an empty entry so equals, hashCode and the getters have an object to use before
     * one is set.
     */
    DiabetesRecordTable diabetesRecordTable = new DiabetesRecordTable();


    ArrayList<Medications> medicationsList = new ArrayList<>();

    ArrayList<String> medicationsStringIdList = new ArrayList<>();

    ArrayList<Tags> tagList = new ArrayList<>();

    ArrayList<String> tagStringList = new ArrayList<>();

    int status;

    private String tagIdList;
    private String medicationsIdList;

    public DiabetesRecords() {
    }

    /**
     * Field order must match writeToParcel exactly, including the two id strings that sit between
     * the medication id list and the tag list.
     */
    protected DiabetesRecords(Parcel in) {
        diabetesRecordTable = in.readParcelable(DiabetesRecordTable.class.getClassLoader());
        medicationsList = in.createTypedArrayList(Medications.CREATOR);
        medicationsStringIdList = in.createStringArrayList();
        tagIdList = in.readString();
        medicationsIdList = in.readString();
        tagList = in.createTypedArrayList(Tags.CREATOR);
        tagStringList = in.createStringArrayList();
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates equality to the nested entries' ids, so two bundles with different medications
        // or tags still compare equal when those ids match.
        return obj != null && DiabetesRecords.class.isAssignableFrom(obj.getClass()) && this.diabetesRecordTable.getId().equals(((DiabetesRecords) obj).diabetesRecordTable.getId());
    }

    @Override
    public int hashCode() {
        return diabetesRecordTable.getId().hashCode();
    }

    public DiabetesRecordTable getDiabetesRecordTable() {
        // The fallback entry is not stored in the field, so changes made to it do not reach this
        // object until setDiabetesRecordTable is called.
        return diabetesRecordTable == null ? new DiabetesRecordTable() : diabetesRecordTable;
    }


    public ArrayList<Medications> getMedications() {
        // Returns the list held in the field, so callers that add or remove items change this
        // object's contents.
        return medicationsList;
    }

    public String getMedicationsIdList() {
        return medicationsIdList;
    }

    /**
     * Values of 0 or less give an empty string, and others are truncated, so 80.9 gives "80".
     */
    public String getPressureStringValue(float value) {
        if (value <= 0) {
            return "";
        } else {
            return (int) value + "";
        }
    }

    public int getStatus() {
        return status;
    }

    public String getTagIdList() {
        return tagIdList;
    }

    public ArrayList<Tags> getTagList() {
        return tagList;
    }


    public void setDiabetesRecordTable(DiabetesRecordTable diabetesRecordTable) {
        this.diabetesRecordTable = diabetesRecordTable;
    }


    public void setMedications(ArrayList<Medications> medicationsList) {
        this.medicationsList = medicationsList;
    }

    public void setMedicationsIdList(String medicationsIdList) {
        this.medicationsIdList = medicationsIdList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagIdList(String tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setTagList(ArrayList<Tags> tagList) {
        this.tagList = tagList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the entry's class name, which the read side resolves with
        // DiabetesRecordTable's class loader.
        dest.writeParcelable(diabetesRecordTable, flags);
        dest.writeTypedList(medicationsList);
        dest.writeStringList(medicationsStringIdList);
        dest.writeString(tagIdList);
        dest.writeString(medicationsIdList);
        dest.writeTypedList(tagList);
        dest.writeStringList(tagStringList);
        dest.writeInt(status);
    }

    public static final Creator<DiabetesRecords> CREATOR = new Creator<DiabetesRecords>() {
        @Override
        public DiabetesRecords createFromParcel(Parcel in) {
            return new DiabetesRecords(in);
        }

        @Override
        public DiabetesRecords[] newArray(int size) {
            return new DiabetesRecords[size];
        }
    };
}
