/*
 * On any broadcast, it posts a high-priority, auto-cancelling notification that opens HomeActivity
 * when tapped. The PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, and the
 * notification is posted under ID 1, so a repeat replaces the earlier notification instead of
 * stacking.
 */
package com.welvato.qurantracker.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.activities.HomeActivity;

public class ShowLaunchAppNotificationBroadcastReceiver extends BroadcastReceiver {

    private void showNotification(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK with
        // it removes the task's existing activities, so the app opens on HomeActivity alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);

        // On systems that use notification channels, nothing is shown unless a channel with this
        // id already exists.
        Notification notification = new NotificationCompat.Builder(context, "update_progress_reminders")
            .setAutoCancel(true)
            .setCategory("reminder")
            .setContentIntent(pendingIntent)
            .setContentTitle(context.getString(R.string.lblAppName))
            .setContentText(context.getString(R.string.lblNotification_LaunchApp_ContentText))
            .setOngoing(false)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setSmallIcon(R.drawable.icon_notification_launcher_small)
            .setTicker(context.getString(R.string.lblNotification_LaunchApp_TickerText))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build();

        NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(1, notification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context);
    }

}
