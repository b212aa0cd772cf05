package com.melsavio.diabetesdiary.utills;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.melsavio.diabetesdiary.model.NotificationsData;
import com.melsavio.diabetesdiary.model.NotificationsTable;
import com.melsavio.diabetesdiary.receiver.AlarmReceiver;
import com.melsavio.diabetesdiary.room.AppDataBase;

import java.util.Calendar;

/**
 * Schedules the AlarmReceiver broadcasts: 101 for each stored reminder at its hour and minute,
 * every day or weekly on each of its days (dayId 1 to 7 is Calendar's Sunday to Saturday); 124
 * every six hours to schedule them all again; 106 once a day.
 */
public class AlarmUtill {
    private static final String PREF_NAME = "AlarmUtill";
    private static final String ALARM_COUNT = "alarmCount";
    /**
     * Reminder alarms use request codes from here up, one per alarm, clear of 101, 106 and 124.
     */
    private static final int FIRST_REQUEST_CODE = 1000;

    private static PendingIntent pendingIntent(Context context, int requestCode, int alarmRequestCode, String alarmId, long alarmTime) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarmRequestCode", alarmRequestCode);
        intent.putExtra("alarmId", alarmId);
        intent.putExtra("alarmTime", alarmTime);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static void setOnce(Context context, int code, long delay) {
        long time = System.currentTimeMillis() + delay;
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, time, pendingIntent(context, code, code, null, time));
    }

    /**
     * Schedules every stored reminder and starts the 124 and 106 alarms.
     */
    public static void setAllAlarm(Context context) {
        remind6hour(context);
        remind24(context);
        setAllAlarmList(context);
    }

    public static void remind6hour(Context context) {
        setOnce(context, 124, 6 * AlarmManager.INTERVAL_HOUR);
    }

    public static void remind24(Context context) {
        setOnce(context, 106, AlarmManager.INTERVAL_DAY);
    }

    /**
     * Cancels the reminder alarms scheduled last time, so a deleted or changed reminder leaves
     * none behind, then schedules every stored reminder anew.
     */
    public static void setAllAlarmList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        for (int i = 0; i < prefs.getInt(ALARM_COUNT, 0); i++) {
            alarmManager(context).cancel(pendingIntent(context, FIRST_REQUEST_CODE + i, 101, null, 0));
        }
        int count = 0;
        for (NotificationsData notificationsData : AppDataBase.getAppDatabase(context).notificationsDao().getAll()) {
            NotificationsTable table = notificationsData.getNotificationsTable();
            if (table.isEveryDay()) {
                setReminder(context, FIRST_REQUEST_CODE + count++, table, 0);
            } else {
                for (String day : notificationsData.getDays().split(",")) {
                    if (!day.isEmpty()) {
                        setReminder(context, FIRST_REQUEST_CODE + count++, table, Integer.parseInt(day));
                    }
                }
            }
        }
        prefs.edit().putInt(ALARM_COUNT, count).apply();
    }

    // A repeating alarm at the reminder's next hour and minute: daily for dayId 0, otherwise
    // weekly on that day.
    private static void setReminder(Context context, int requestCode, NotificationsTable table, int dayId) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(table.getTime());
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (dayId > 0) {
            next.set(Calendar.DAY_OF_WEEK, dayId);
        }
        while (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(dayId > 0 ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_YEAR, 1);
        }
        alarmManager(context).setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(),
                dayId > 0 ? 7 * AlarmManager.INTERVAL_DAY : AlarmManager.INTERVAL_DAY,
                pendingIntent(context, requestCode, 101, table.getId(), next.getTimeInMillis()));
    }
}
