/*
 * Keeps the user's settings in one private SharedPreferences file. Setters go through the put
 * helpers, which save with apply, so the next getter sees the new value at once while the disk
 * write finishes in the background. Getters read the same file and fall back to either a fixed
 * default or a resource entry. Objects pass through one shared Gson in both directions, so stored
 * JSON must still match its class's fields to be read back.
 */
package com.melsavio.diabetesdiary.utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.ExportData;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.UserModel;

/**
 * The app's stored settings. Each getter reads what its setter writes; objects are stored as JSON.
 * Unset values give the defaults: the first entry of each format and unit list, every switch on,
 * a target range of 70 to 180 mg/dL, and empty user info, filter and export choices.
 */
public class AppPrefrences {
    /**
     * Renaming this file or any key below leaves values saved under the old names unread, so
     * getters fall back to their defaults.
     */
    private static final String PREF_NAME = "AppPrefrences";
    private static final String USER_INFO = "userInfo";
    private static final String USER_MODEL = "userModel";
    private static final String FILTER_MODEL = "filterModel";
    private static final String EXPORT_DATA = "exportData";
    private static final String SUGAR_TOP_LEVAL = "sugarTopLeval";
    private static final String SUGAR_BOTTOM_LEVAL = "sugarBottomLeval";
    private static final String DAILY_DOSAGE = "dailyDosage";
    private static final String DATE_FORMAT = "dateFormat";
    private static final String TIME_FORMAT = "timeFormat";
    private static final String BLOOD_SUGAR_UNITS = "bloodSugarUnits";
    private static final String WEIGHT_UNITS = "weightUnits";
    private static final String HEMOGLOBIN_UNITS = "hemoglobinUnits";
    private static final String TRACK_INSULIN = "trackInsulin";
    private static final String TRACK_CONDITION = "trackCondition";
    private static final String TRACK_BLOOD_PRESSURE = "trackBloodPressure";
    private static final String SHOW_TAG = "showTagOnTheList";
    private static final String SHOW_MEDICATIONS = "showMedicationsOnTheList";
    private static final String SHOW_COMMENT = "showCommentOnTheList";
    private static final String SMOOT_DATA = "smootDataOnTheCharts";
    private static final String SHOW_VALUE = "showValueOnTheCharts";
    private static final String VALUE_COUNT = "valueCountOnTheCharts";
    private static final String AD_FREE = "isAdfree";
    private static final String RATE_US = "rateUs";
    private static final String RATE_US_ACTION = "rateUsAction";

    /**
     * One static Gson, used by every object getter and setter.
     */
    private static final Gson gson = new Gson();

    /**
     * Holds no state; every member is static, so no instance is needed.
     */
    public AppPrefrences() {
    }

    /**
     * Android hands back the same SharedPreferences object for a given name within a process, so
     * calling this on each access reads one shared cache.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each put opens its own editor, so two settings saved in a row are two separate writes, not
     * one atomic write.
     */
    private static void putBoolean(Context context, String key, boolean value) {
        // apply returns at once and reports no failure; a later read in this process already sees
        // the value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    private static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    // The stored value, or the first entry of the array when none is stored.
    private static String getString(Context context, String key, int arrayId) {
        String value = prefs(context).getString(key, null);
        // Only a missing key falls back, so a stored empty string is returned as is. The resource
        // array must have at least one entry, or indexing [0] throws.
        return value != null ? value : context.getResources().getStringArray(arrayId)[0];
    }

    // The stored object, or null when none is stored.
    private static <T> T getObject(Context context, String key, Class<T> type) {
        // Malformed stored JSON makes Gson throw JsonSyntaxException.
        return gson.fromJson(prefs(context).getString(key, null), type);
    }

    // Whole numbers without decimals, others with two: 20 gives "20", 7.5 gives "7.50".
    private static String formatDosage(float value) {
        // floor and ceil differ only for a fractional value: -2.5 has floor -3 and ceil -2, so it
        // gives "-2.50". %.2f follows the default locale, so the decimal separator may be a comma.
        return Math.floor(value) != Math.ceil(value) ? String.format("%.2f", value) : "" + (int) value;
    }

    public static UserModel getUserInfo(Context context) {
        UserModel userModel = getObject(context, USER_INFO, UserModel.class);
        // Never null, because a missing entry gives a fresh UserModel.
        return userModel != null ? userModel : new UserModel();
    }

    public static void setUserInfo(Context context, UserModel userModel) {
        // Gson writes null as the text "null", which reads back as null, so getUserInfo then
        // returns a fresh UserModel.
        putString(context, USER_INFO, gson.toJson(userModel));
    }

    /**
     * True once the user info has been saved.
     */
    public static boolean isUserModel(Context context) {
        // Kept apart from the stored info: setUserInfo leaves this flag alone, and only
        // setUserModel changes it.
        return prefs(context).getBoolean(USER_MODEL, false);
    }

    public static void setUserModel(Context context, boolean value) {
        // isUserModel reads true only after this is called with true.
        putBoolean(context, USER_MODEL, value);
    }

    public static FilterModel getFilterModel(Context context) {
        FilterModel filterModel = getObject(context, FILTER_MODEL, FilterModel.class);
        // A fresh FilterModel when none is stored.
        return filterModel != null ? filterModel : new FilterModel();
    }

    public static void setFilterModel(Context context, FilterModel filterModel) {
        putString(context, FILTER_MODEL, gson.toJson(filterModel));
    }

    public static ExportData getExportData(Context context) {
        ExportData exportData = getObject(context, EXPORT_DATA, ExportData.class);
        // A fresh ExportData when none is stored.
        return exportData != null ? exportData : new ExportData();
    }

    public static void setExportData(Context context, ExportData exportData) {
        putString(context, EXPORT_DATA, gson.toJson(exportData));
    }

    /**
     * In mg/dL.
     */
    public static float getSugarTopLeval(Context context) {
        // 180 when unset. The top and bottom limits are saved apart, and no check here ties one to
        // the other.
        return prefs(context).getFloat(SUGAR_TOP_LEVAL, 180);
    }

    public static void setSugarTopLeval(Context context, float value) {
        putFloat(context, SUGAR_TOP_LEVAL, value);
    }

    /**
     * In mg/dL.
     */
    public static float getSugarBottomLeval(Context context) {
        return prefs(context).getFloat(SUGAR_BOTTOM_LEVAL, 70);
    }

    /**
     * Saved as given, in mg/dL like the top limit.
     */
    public static void setSugarBottomLeval(Context context, float value) {
        putFloat(context, SUGAR_BOTTOM_LEVAL, value);
    }

    /**
     * 0 when no daily dosage is set.
     */
    public static float getDailyDosage(Context context) {
        // An unset dosage and a stored 0 read the same.
        return prefs(context).getFloat(DAILY_DOSAGE, 0);
    }

    public static void setDailyDosage(Context context, float value) {
        // Store 0 to clear the dosage; the text getters then give "" and "0".
        putFloat(context, DAILY_DOSAGE, value);
    }

    /**
     * The daily dosage as text, "" when none is set.
     */
    public static String getDailyDosageValue(Context context) {
        float dosage = getDailyDosage(context);
        // Only positive values are formatted: 20 gives "20", while 0 or a negative value gives "".
        return dosage > 0 ? formatDosage(dosage) : "";
    }

    /**
     * The dose left for a day with no insulin logged: the whole daily dosage.
     */
    public static String getRemainsValue(Context context) {
        // Unlike getDailyDosageValue, no dosage gives "0" rather than "", and 7.5 gives "7.50".
        return formatDosage(getDailyDosage(context));
    }

    public static String getDateFormat(Context context) {
        // AppConstants.getSimpleDateFormat passes this string to SimpleDateFormat, which throws
        // IllegalArgumentException on an invalid pattern, so only valid patterns may be stored.
        return getString(context, DATE_FORMAT, R.array.dateFormatValues);
    }

    public static void setDateFormat(Context context, String value) {
        putString(context, DATE_FORMAT, value);
    }

    public static String getTimeFormat(Context context) {
        // Falls back to the first entry of R.array.timeFormatValues.
        return getString(context, TIME_FORMAT, R.array.timeFormatValues);
    }

    public static void setTimeFormat(Context context, String value) {
        putString(context, TIME_FORMAT, value);
    }

    /**
     * The blood sugar unit label.
     */
    public static String getBloodSugarUnits(Context context) {
        return getString(context, BLOOD_SUGAR_UNITS, R.array.BloodSugarUnit);
    }

    public static void setBloodSugarUnits(Context context, String value) {
        // Any string is kept as given; nothing checks it against the array.
        putString(context, BLOOD_SUGAR_UNITS, value);
    }

    /**
     * The weight unit label.
     */
    public static String getWeightUnits(Context context) {
        return getString(context, WEIGHT_UNITS, R.array.WeightUnit);
    }

    public static void setWeightUnits(Context context, String value) {
        putString(context, WEIGHT_UNITS, value);
    }

    /**
     * The hemoglobin unit label.
     */
    public static String getHemoglobinUnits(Context context) {
        return getString(context, HEMOGLOBIN_UNITS, R.array.HemoglobinMeasurementUnit);
    }

    public static void setHemoglobinUnits(Context context, String value) {
        putString(context, HEMOGLOBIN_UNITS, value);
    }

    public static boolean isTrackInsulin(Context context) {
        // The tracking switches and the list and chart switches all read true until first set to
        // false.
        return prefs(context).getBoolean(TRACK_INSULIN, true);
    }

    public static void setTrackInsulin(Context context, boolean value) {
        putBoolean(context, TRACK_INSULIN, value);
    }

    public static boolean isTrackCondition(Context context) {
        return prefs(context).getBoolean(TRACK_CONDITION, true);
    }

    public static void setTrackCondition(Context context, boolean value) {
        putBoolean(context, TRACK_CONDITION, value);
    }

    public static boolean isTrackBloodPressure(Context context) {
        return prefs(context).getBoolean(TRACK_BLOOD_PRESSURE, true);
    }

    public static void setTrackBloodPressure(Context context, boolean value) {
        putBoolean(context, TRACK_BLOOD_PRESSURE, value);
    }

    public static boolean isShowTagOnTheList(Context context) {
        return prefs(context).getBoolean(SHOW_TAG, true);
    }

    public static void setShowTagOnTheList(Context context, boolean value) {
        putBoolean(context, SHOW_TAG, value);
    }

    public static boolean isShowMedicationsOnTheList(Context context) {
        return prefs(context).getBoolean(SHOW_MEDICATIONS, true);
    }

    public static void setShowMedicationsOnTheList(Context context, boolean value) {
        putBoolean(context, SHOW_MEDICATIONS, value);
    }

    public static boolean isShowCommentOnTheList(Context context) {
        return prefs(context).getBoolean(SHOW_COMMENT, true);
    }

    public static void setShowCommentOnTheList(Context context, boolean value) {
        putBoolean(context, SHOW_COMMENT, value);
    }

    public static boolean isSmootDataOnTheCharts(Context context) {
        return prefs(context).getBoolean(SMOOT_DATA, true);
    }

    public static void setSmootDataOnTheCharts(Context context, boolean value) {
        putBoolean(context, SMOOT_DATA, value);
    }

    public static boolean isShowValueOnTheCharts(Context context) {
        return prefs(context).getBoolean(SHOW_VALUE, true);
    }

    public static void setShowValueOnTheCharts(Context context, boolean value) {
        putBoolean(context, SHOW_VALUE, value);
    }

    public static boolean isValueCountOnTheCharts(Context context) {
        return prefs(context).getBoolean(VALUE_COUNT, true);
    }

    public static void setValueCountOnTheCharts(Context context, boolean value) {
        putBoolean(context, VALUE_COUNT, value);
    }

    public static boolean getIsAdfree(Context context) {
        // False until set; unlike the switches above, this one defaults off.
        return prefs(context).getBoolean(AD_FREE, false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        putBoolean(context, AD_FREE, value);
    }

    /**
     * True once the rating prompt has been shown on a back press.
     */
    public static boolean isRateUs(Context context) {
        return prefs(context).getBoolean(RATE_US, false);
    }

    public static void setRateUs(Context context, boolean value) {
        // Written separately from the rating action flag below; each is checked on its own.
        putBoolean(context, RATE_US, value);
    }

    /**
     * True once the user chose to rate from a rating dialog; no prompt follows after that.
     */
    public static boolean isRateUsAction(Context context) {
        return prefs(context).getBoolean(RATE_US_ACTION, false);
    }

    public static void setRateUsAction(Context context, boolean value) {
        // AppConstants.showRattingDialog sets this to true when the user picks the rate button.
        putBoolean(context, RATE_US_ACTION, value);
    }
}
