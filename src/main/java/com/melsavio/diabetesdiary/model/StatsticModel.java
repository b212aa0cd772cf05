/*
 * Carries one row of statistics: a date label, a type, a blood sugar value, two insulin amounts
 * and three pressure values. Most accessors pass values through unchanged. getDated and
 * getSugarLevalByUnit turn missing values into "-" for display, and the sugar text depends on the
 * unit stored in app preferences.
 */
package com.melsavio.diabetesdiary.model;

import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.UnitConverter;

public class StatsticModel {

    String dated = "";
    String type;
    float sugar;
    float shortInsulin;
    float longInsulin;
    float pressure1;
    float pressure2;
    float pressure3;

    /**
     * Null or empty dates show as "-" so a table cell never appears blank.
     */
    public String getDated() {
        if (dated == null || dated.isEmpty())
            return "-";
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public float getSugar() {
        return sugar;
    }

    public void setSugar(float sugar) {
        this.sugar = sugar;
    }

    public float getShortInsulin() {
        return shortInsulin;
    }

    public void setShortInsulin(float shortInsulin) {
        this.shortInsulin = shortInsulin;
    }

    public float getLongInsulin() {
        return longInsulin;
    }

    public void setLongInsulin(float longInsulin) {
        this.longInsulin = longInsulin;
    }

    public float getPressure1() {
        return pressure1;
    }

    public void setPressure1(float pressure1) {
        this.pressure1 = pressure1;
    }

    public float getPressure2() {
        return pressure2;
    }

    public void setPressure2(float pressure2) {
        this.pressure2 = pressure2;
    }

    public float getPressure3() {
        return pressure3;
    }

    public void setPressure3(float pressure3) {
        this.pressure3 = pressure3;
    }

    public String getType() {
        return type;
    }

    /**
     * Values of zero or below count as missing and give "-". Otherwise the unit saved in
     * preferences is compared, ignoring case, with the mmol/L resource string; on a match the
     * value goes through UnitConverter and is formatted to one decimal in the default locale,
     * otherwise it is cast to int, e.g. 120.7 becomes "120". MyApp.context must be set before this
     * runs.
     */
    public String getSugarLevalByUnit() {
        if (sugar > 0) {
            if (AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
                return String.format("%.1f", UnitConverter.glucoseToMmolL(sugar));
            } else {
                return "" + (int) sugar;
            }
        } else {
            return "-";
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}
