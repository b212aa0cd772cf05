/*
 * Holds app-wide constants: shared date formatters, unit suffixes, request and status codes, sort
 * keys, drawer item ids, default tag-chip styling, and backup and database names. Most fields are
 * compile-time constants. The formatters, color ints and emoji array are built when the class is
 * first loaded. SIMPLE_MONTH_YEAR also reads a preference through MyApp.context at that moment.
 */
package com.melsavio.diabetesdiary.utills;

import android.graphics.Color;

import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {

    public static final String BE = "BE";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n"
            + "To backup and restore diabetes data into local phone, allow access to storage permission.\n\n"
            + "We store your data on your device only, we don’t store them on our server.";


    /**
     * The default locale is read once, when the class loads, so a later locale change does not
     * reach the formatters built from it.
     */
    static Locale locale = Locale.getDefault();
    /**
     * SimpleDateFormat is not synchronized, so these shared static instances must not be used from
     * several threads at once.
     */
    public static SimpleDateFormat TIME_FORMAT_12H = new SimpleDateFormat("hh:mm a", locale);
    /**
     * Pattern letter H counts hours 0 to 23, so midnight prints as 0:00.
     */
    public static SimpleDateFormat TIME_FORMAT_24H = new SimpleDateFormat("H:mm", locale);
    /**
     * Same pattern text as TIME_FORMAT_12H, kept as a plain string.
     */
    public static String showTimePattern = "hh:mm a";
    /**
     * The pattern comes from AppPrefrences via MyApp.context during class loading. That context
     * must be set before Constants is first touched, and a later change of the preferred format
     * does not reach this instance.
     */
    public static SimpleDateFormat SIMPLE_MONTH_YEAR = new SimpleDateFormat(AppPrefrences.getDateFormat(MyApp.context), locale);
    /**
     * The pattern holds day, month and four-digit year, followed by 12-hour time with an am/pm
     * marker.
     */
    public static final String showDatePatternDDMMMMYYYY = "dd/MM/yyyy hh:mm a";
    public static final String mgDl = "mg/dL.";
    public static final String MMol = "mmol/L.";
    public static final String KG = "Kg.";
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final String RECORD_TAG = "RECORD_TAG";
    public static final String RECORD_STATUS_TAG = "RECORD_STATUS_TAG";
    /**
     * Record status codes; the three values 1, 0 and 5 are distinct from one another.
     */
    public static final int RECORD_ADD = 0x01;
    public static final int RECORD_UPDATE = 0x00;
    public static final int RECORD_DELETE = 0x05;
    /**
     * Sort keys 0 to 4, in the same order as the five comparators declared in SortOccurenece.
     */
    public static final int SORT_BY_DATE = 0;
    public static final int SORT_BY_BLOODSUGAR = 1;
    public static final int SORT_BY_MOOD_CONDITION = 2;
    public static final int SORT_BY_INSULIN = 3;
    public static final int SORT_BY_BLOOD_PRESSURE = 4;
    public static final int MEDICATION_TAG = 0x00;
    public static final int TAG_TAG = 0x01;
    public static final int ZERO_VALUE = 0x00;
    public static final String one = "1";
    public static final String two = "2";
    public static final String three = "3";
    public static final int itemType0 = 0;
    public static final int itemType8 = 8;
    public static final String four = "4";
    public static final String five = "5";
    public static final String six = "6";
    public static final String seven = "7";
    public static final int VIEW_TYPE_ROW = 0x02;
    public static final int CLICK_TYPE_ROW = 0x01;
    public static final int CLICK_TYPE_BTN = 0x02;
    public static final String REPORT_DIRECTORY = "DiabetesReport";
    /**
     * Built without a locale argument, so it takes the default locale at class load; hh is the
     * 12-hour field.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

    /**
     * Five mood drawables at indexes 0 to 4, where any other index throws
     * ArrayIndexOutOfBoundsException. The array is not final, so it can be replaced or its entries
     * changed.
     */
    public static int[] emojiArray = {R.drawable.normal, R.drawable.happy, R.drawable.sad, R.drawable.crying, R.drawable.anger};
    /**
     * Ends with an empty id parameter, which is completed by appending an application id.
     */
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    public static final String APP_EMAIL_ID = "feedback@mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Blood Sugar Diary - Health Tracker";
    public static String TERMS_OF_SERVICE_URL = "http://terms.example/termsofservice/index.html";
    public static String PRIVACY_POLICY_URL = "http://terms.example/index.html";
    public static final int REQUEST_CODE_SIGN_IN = 1005;
    public static final int REQUEST_PERM_FILE = 0x041d;
    /**
     * Drawer item ids run from 1 through 14 (0x01 to 0x0e) without gaps.
     */
    public static final int DRAWER_ITEM_HOME = 0x01;
    public static final int DRAWER_ITEM_RATTING = 0x02;
    public static final int DRAWER_ITEM_FEEDBACK = 0x03;
    public static final int DRAWER_ITEM_SHARE = 0x04;
    public static final int DRAWER_ITEM_ABOUT = 0x05;
    public static final int DRAWER_ITEM_SETTING = 0x06;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 0x07;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 0x08;
    public static final int DRAWER_ITEM_ADD_RECORD = 0x09;
    public static final int DRAWER_ITEM_ADD_MEDICATION = 0x0a;
    public static final int DRAWER_ITEM_ADD_TAG = 0x0b;
    public static final int DRAWER_ITEM_ADD_NOTIFICATIONS = 0x0c;
    public static final int DRAWER_ITEM_EXPORT = 0x0d;
    public static final int DRAWER_ITEM_REMOVE_ADS = 0x0e;
    /**
     * Color.parseColor parses these strings when the class loads, so a malformed one would throw
     * IllegalArgumentException at that point.
     */
    public static final int DEFAULT_TAG_LAYOUT_COLOR = Color.parseColor("#AED374");
    /**
     * Eight hex digits mean #AARRGGBB, so the leading 88 is the alpha channel, about 53% opaque.
     */
    public static final int DEFAULT_TAG_LAYOUT_COLOR_PRESS = Color.parseColor("#88363636");//choose/or use color from your color pick
    public static final String DEFAULT_TAG_DELETE_ICON = "×";//default delete icon
    public static final boolean DEFAULT_TAG_IS_DELETABLE = false;//default is not deletable
    public static final int DEFAULT_TAG_TEXT_COLOR = Color.parseColor("#ffffff");//default tag text color
    public static final float DEFAULT_TAG_TEXT_SIZE = 14f;//default tag text size
    public static final float DEFAULT_TAG_LAYOUT_BORDER_SIZE = 0f;//no size,means no border
    public static final int DEFAULT_TAG_LAYOUT_BORDER_COLOR = Color.parseColor("#ffffff");//default tag border color
    public static final float DEFAULT_TAG_RADIUS = 14f;//default radius
    public static final float DEFAULT_TAG_MARGIN = 5f;//default tag margin
    public static final float DEFAULT_TAG_TEXT_PADDING_LEFT = 8f;//default tag text padding left
    public static final float DEFAULT_TAG_TEXT_PADDING_TOP = 5f;//default tag text padding top
    public static final float DEFAULT_TAG_TEXT_PADDING_RIGHT = 8f;//default tag text padding right
    public static final float DEFAULT_TAG_TEXT_PADDING_BOTTOM = 5f;//default tag text padding bottom
    public static final int DEFAULT_TAG_DELETE_INDICATOR_COLOR = Color.parseColor("#ffffff");//tag delete indicator color
    public static final float DEFAULT_TAG_DELETE_INDICATOR_SIZE = 14f;//tag delete indicator size
    public static final float DEFAULT_LINE_MARGIN = 5f;
    public static final float LAYOUT_WIDTH_OFFSET = 2f;
    public static final String DB_BACKUP_DIRECTORY = "DiabetesBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String APP_DB_NAME = "diebates.db";
    public static final int APP_DB_VERSION = 2;

}
