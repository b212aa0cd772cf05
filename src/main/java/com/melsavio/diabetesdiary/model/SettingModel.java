/*
 * Holds the user's display settings for data binding: date and time formats, units for blood
 * sugar, hemoglobin and insulin, and flags for what to track and show. The format setters and
 * every boolean setter call notifyChange, which tells bound views that all properties may have
 * changed. The three unit setters do not notify, so views bound to units refresh only when another
 * setter fires or the layout is bound again.
 */
package com.melsavio.diabetesdiary.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SettingModel extends BaseObservable {
    String dateFormat;
    String timeFormat;

    String bloodSugarLevalUnit;
    String hemoglobinUnit;
    String insulinUnit;

    private boolean trackBlood;
    private boolean trackCondition;
    private boolean trackInsulin;

    private boolean showComments;
    private boolean showValue;
    private boolean showMedications;
    private boolean showTag;
    private boolean smootData;


    private boolean valueCount;


    public SettingModel() {
    }

    @Bindable
    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;

        notifyChange();
    }

    @Bindable
    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
        notifyChange();
    }

    public String getBloodSugarLevalUnit() {
        return bloodSugarLevalUnit;
    }

    /**
     * No notifyChange here, unlike the boolean setters, so changing the unit alone leaves bound
     * views showing the old value.
     */
    public void setBloodSugarLevalUnit(String bloodSugarLevalUnit) {
        this.bloodSugarLevalUnit = bloodSugarLevalUnit;
    }

    public String getHemoglobinUnit() {
        return hemoglobinUnit;
    }

    public void setHemoglobinUnit(String hemoglobinUnit) {
        this.hemoglobinUnit = hemoglobinUnit;
    }

    public String getInsulinUnit() {
        return insulinUnit;
    }

    public void setInsulinUnit(String insulinUnit) {
        this.insulinUnit = insulinUnit;
    }

    public boolean isTrackBlood() {
        return trackBlood;
    }

    public void setTrackBlood(boolean trackBlood) {
        this.trackBlood = trackBlood;
        notifyChange();
    }

    public boolean isTrackCondition() {
        return trackCondition;
    }

    public void setTrackCondition(boolean trackCondition) {
        this.trackCondition = trackCondition;
        notifyChange();
    }

    @Bindable
    public boolean isTrackInsulin() {
        return trackInsulin;
    }

    public void setTrackInsulin(boolean trackInsulin) {
        this.trackInsulin = trackInsulin;
        notifyChange();
    }

    public boolean isShowComments() {
        return showComments;
    }

    public void setShowComments(boolean showComments) {
        this.showComments = showComments;
        notifyChange();
    }

    public boolean isShowValue() {
        return showValue;
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;


        notifyChange();
    }

    public boolean isShowMedications() {
        return showMedications;
    }

    public void setShowMedications(boolean showMedications) {
        this.showMedications = showMedications;

        notifyChange();
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;

        notifyChange();
    }

    public boolean isSmootData() {
        return smootData;
    }

    public void setSmootData(boolean smootData) {
        this.smootData = smootData;
        notifyChange();
    }

    public boolean isValueCount() {
        return valueCount;
    }

    public void setValueCount(boolean valueCount) {
        this.valueCount = valueCount;
        notifyChange();
    }
}
