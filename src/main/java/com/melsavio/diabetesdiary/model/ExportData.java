/*
 * Holds the options for one export: a flag for each kind of reading to include, a filter with its
 * display text, and the path where the output was saved. Every flag starts true except notes,
 * which starts false. Only setBloodPressure and setFilterString call notifyChange; the other
 * setters change state without refreshing bound views until something else notifies.
 */
package com.melsavio.diabetesdiary.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ExportData extends BaseObservable {
   /**
    * Fields are package-private, so classes in this package can read and write them without the
    * accessors and without notifications.
    */
   boolean bloodSugarLeval = true;
   boolean hemoglobinLeval = true;
   boolean weight = true;
   boolean insulin = true;
   boolean be = true;
   boolean ketons = true;
   boolean medications = true;
   boolean tags = true;
   /**
    * Notes are the only content left out by default.
    */
   boolean notes = false;
   boolean condition = true;
   boolean bloodPressure = true;
   /**
    * Stays null until setSavedPath is called.
    */
   String savedPath;
   /**
    * Stays null until setFilterModel is called, so readers must handle a missing filter.
    */
   FilterModel filterModel;
   String filterString;

    public FilterModel getFilterModel() {
        return filterModel;
    }

    /**
     * Bindable so the filter text in a layout updates through setFilterString.
     */
    @Bindable
    public String getFilterString() {
        return filterString;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public boolean isBe() {
        return be;
    }

    public boolean isBloodPressure() {
        return bloodPressure;
    }

    public boolean isBloodSugarLeval() {
        return bloodSugarLeval;
    }

    public boolean isCondition() {
        return condition;
    }

    public boolean isHemoglobinLeval() {
        return hemoglobinLeval;
    }

    public boolean isInsulin() {
        return insulin;
    }

    public boolean isKetons() {
        return ketons;
    }

    public boolean isMedications() {
        return medications;
    }

    public boolean isNotes() {
        return notes;
    }

    public boolean isTags() {
        return tags;
    }

    public boolean isWeight() {
        return weight;
    }



    public void setBe(boolean be) {
        this.be = be;
    }

    public void setBloodPressure(boolean bloodPressure) {
        this.bloodPressure = bloodPressure;
        // notifyChange refreshes every binding on this object, so flags set earlier without
        // notifying show up at this point too.
        notifyChange();
    }

    public void setBloodSugarLeval(boolean bloodSugarLeval) {
        this.bloodSugarLeval = bloodSugarLeval;
    }

    public void setCondition(boolean condition) {
        this.condition = condition;
    }

    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public void setFilterString(String filterString) {
        this.filterString = filterString;
        notifyChange();
    }

    public void setHemoglobinLeval(boolean hemoglobinLeval) {
        this.hemoglobinLeval = hemoglobinLeval;
    }

    public void setInsulin(boolean insulin) {
        this.insulin = insulin;
    }

    public void setKetons(boolean ketons) {
        this.ketons = ketons;
    }

    public void setMedications(boolean medications) {
        this.medications = medications;
    }

    public void setNotes(boolean notes) {
        this.notes = notes;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public void setTags(boolean tags) {
        this.tags = tags;
    }

    public void setWeight(boolean weight) {
        this.weight = weight;
    }

}
