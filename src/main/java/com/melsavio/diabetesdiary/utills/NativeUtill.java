/*
 * Supplies SQL text for the app's database queries. Some statements are plain string constants
 * here, and the rest come from native methods in native-lib, stored in static fields during class
 * initialization. Each native method shares its name with a String field, which Java allows
 * because methods and fields live in separate namespaces.
 */
package com.melsavio.diabetesdiary.utills;

public class NativeUtill {


    static {
        // Static initialization runs in source order, so this block binds the library before the
        // field initializers below call native methods. If loading fails, first use of the class
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public static native String notificationgetAll();

    public static native String diabetesRecordDelete();

    public static native String getNotificationSingle();

    public static native String getSignleMedication();

    public static native String medicationGetAll();

    public static native String medicationDelete();

    public static native String notificationDayGetAllId();

    public static native String medicationDeleteById();

    public static final native String diabetesRecord();

    public static native String chartAll();

    public static native String chartDelete();

    public static native String stringSystemFile();

    public static native String chartTagList();

    public static native String chartTagList1();

    public static native String chartCurrentWeek();

    public static native String chartCurrentMonth();

    public static native String chartLastSevenDay();

    public static native String chartLastFourtyDays();

    public static native String chartlastThrteenDays();

    public static native String chartLastNightyDays();

    public static native String chartStartDate();

    public static native String chartEndTime();

    public static native String chartPeriodEnd();

    public static native String chartAveragePerDay();

    public static native String avergePerWeek();

    public static native String avergePerMonth();

    public static native String chartAllRecord();

    public static native String getExporttFilter2();

    public static native String exporttFilter();

    public static String string;
    /**
     * Lists each notification with its day ids folded into one comma-joined string by
     * group_concat. The LEFT JOIN keeps notifications that have no day rows, and ifnull turns
     * their missing list into an empty string.
     */
    public static final String notificationgetAll = "select m.*,ifnull(s.days,'') days from notificationsData m LEFT JOIN (select notitificationID,group_concat(dayId,',') days from notificationDays group by notitificationID) s on s.notitificationID = m.id";
    public static final String diabetesRecordDelete = "DELETE FROM diabetesRecords";
    /**
     * :id is a named placeholder bound by the caller, and LIMIT 1 caps the result at one row.
     */
    public static final String getNotificationSingle = "Select * FROM notificationsData where id=:id LIMIT 1";
    public static final String getSignleMedication = "Select * FROM medications where id=:id LIMIT 1";
    public static final String medicationGetAll = "Select * FROM medications";
    public static final String medicationDelete = "DELETE FROM medications";
    /**
     * Returns each stored dayId minus one for the given notification, e.g. a stored 1 comes back
     * as 0.
     */
    public static final String notificationDayGetAllId = "Select (dayId -1) FROM notificationDays where notitificationId=:id";
    public static final String medicationDeleteById = "DELETE FROM notificationDays where notitificationId=:id";
    public static final String diabetesRecord = "Select * FROM diabetesRecords";
    public static final String chartAll = "Select * FROM tags";
    public static final String chartDelete = "DELETE FROM tags";
    // The remaining query parts are supplied by the native library
    public static final String chartTagList = chartTagList();
    public static final String chartTagList1 = chartTagList1();
    public static String chartCurrentWeek = chartCurrentWeek();
    public static String chartCurrentMonth = chartCurrentMonth();
    public static String chartLastSevenDay = chartLastSevenDay();
    public static String chartLastFourtyDays = chartLastFourtyDays();
    public static String chartlastThrteenDays = chartlastThrteenDays();
    public static String chartLastNightyDays = chartLastNightyDays();
    public static String chartStartDate = chartStartDate();
    public static String chartEndTime = chartEndTime();
    public static String chartPeriodEnd = chartPeriodEnd();
    public static String chartAveragePerDay = chartAveragePerDay();
    public static String avergePerWeek = avergePerWeek();
    public static String avergePerMonth = avergePerMonth();
    public static String chartAllRecord = chartAllRecord();
    /**
     * Declared above exporttFilter, whose initializer reads it; Java rejects reading a static
     * field by simple name before its declaration.
     */
    public static final String getExporttFilter2 = getExporttFilter2();
    /**
     * Joins each record with a comma list of its tag names; LEFT JOINs keep records without tags
     * or medications. The text after the native fragment uses alias p and closes a subquery named
     * medD, so the fragment has to open that subquery for the statement to parse. Ordering divides
     * timeStamp milliseconds by 1000 for SQLite's unixepoch, e.g. 86400000 becomes 86400 seconds,
     * and date() keeps only the local day.
     */
    public static String exporttFilter =  "select d.*,tagM.tagIdList,medD.medicationsIdList " +
            " from diabetesRecords d " +
            "LEFT JOIN (" +
            "  select p.id,group_concat(ifnull(m.tagname,'')) tagIdList from diabetesRecords p " +
            " left join recordTag s on s.recordId = p.id " +
            " left join tags m on m.id = s.tagid " +
            " group by p.id " +
            " ) tagM on tagM.id = d.id " +
                    getExporttFilter2 +
            " left join recordMedications s on s.recordId = p.id "+
            " left join medications m on m.id = s.medicationId "+
            " group by p.id "+
            " ) medD on medD.id = d.id "+
                    " where 1 = 1 "+
            " order by date(`timeStamp`/1000,'unixepoch','localtime') ";
}
