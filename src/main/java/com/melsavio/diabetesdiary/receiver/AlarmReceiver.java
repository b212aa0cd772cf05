/*
 * Handles alarm broadcasts by branching on an integer request code taken from the intent. For a
 * single reminder it loads the stored notification data by alarm id and posts a notification that
 * opens the splash screen. Two other codes hand off to AlarmUtill to schedule reminders again.
 * setNotification builds the notification differently on API 26 and above, where a channel must be
 * registered first.
 */
package com.melsavio.diabetesdiary.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.activity.SplashActivity;
import com.melsavio.diabetesdiary.model.NotificationsData;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AlarmUtill;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Serves as the channel id on API 26 and up, so every reminder shares one channel.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.melsavio.diabetesdiary";
    int code = 0;
    int notif_code = 0;
    Notification.Builder mNotifyBuilder;
    String notifyMsg = "";

    private void setNotification(Context context,NotificationsData notificationsData) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent myintent = new Intent(context, SplashActivity.class);
        // A missing database row leaves the message empty, so the notification shows only the app
        // name as its title.
        if (notificationsData!=null){
            notifyMsg = notificationsData.getNotificationsTable().getName();
        }else {
            notifyMsg="";
        }

        // notif_code is never assigned in this class, so it stays 0 here and in notify below.
        myintent.putExtra("taskid", notif_code);
        myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, myintent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up, the channel's HIGH importance decides how the notification behaves,
            // as the priority and vibrate defaults do on the older branch.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TaskCompleted", importance);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Creating a channel that already exists does not reset the importance the user chose,
            // so calling this on every alarm is harmless.
            notificationManager.createNotificationChannel(notificationChannel);
            mNotifyBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notifyMsg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            mNotifyBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notifyMsg)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
        // Each reminder is posted under the same id, so a new one replaces the reminder still
        // showing.
        notificationManager.notify(notif_code, mNotifyBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, which matches no branch below, so nothing happens.
        code = intent.getIntExtra("alarmRequestCode", 0);
        intent.getLongExtra("alarmTime", 0L);
        Log.i("onReceive", "onReceive: " + code);
        if (code == 101) {
            // single reminder: show the stored notification
            String alarmId = intent.getStringExtra("alarmId");
            // The id comes from the alarm intent. A row that no longer exists gives null, which
            // setNotification handles.
            NotificationsData notificationsData = AppDataBase.getAppDatabase(context).notificationsDao().getNotificationData(alarmId);
            Log.i("onReceive", "onReceive:alarmId  " + alarmId);
            setNotification(context,notificationsData);
        }else if (code==124){
            // periodic refresh: reschedule itself and all stored alarms
            AlarmUtill.remind6hour(context);
            AlarmUtill.setAllAlarmList(context);
        }else if (code==106){
            // Code 106 only reschedules the daily reminder and posts nothing.
            AlarmUtill.remind24(context);
        }

    }
}
