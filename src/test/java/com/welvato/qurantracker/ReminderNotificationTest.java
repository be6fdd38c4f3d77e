package com.welvato.qurantracker;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.welvato.qurantracker.activities.HomeActivity;
import com.welvato.qurantracker.activities.MyTargetsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reminder alarm's broadcast posts the notification on the app's channel; tapping it opens Home.
 */
public class ReminderNotificationTest extends AppTest {

    @Test
    public void alarmPostsNotificationThatOpensHome() throws Exception {
        startAnonymous(MyTargetsActivity.class);
        AlarmManager alarmManager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        NotificationManager notificationManager =
                (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(notificationManager);

        // Sending the scheduled operation delivers the broadcast the alarm would deliver at its
        // trigger time.
        shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
        waitUntil(() -> notifications.size() == 1);

        // The notification is looked up by its id, so the app must post it under id 1.
        Notification notification = notifications.getNotification(1);
        assertEquals("update_progress_reminders", notification.getChannelId());
        // The channel must also be registered with NotificationManager, not only named on the
        // notification.
        assertNotNull(notificationManager.getNotificationChannel("update_progress_reminders"));
        assertEquals("Quran Tracker", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to see your reading targets.",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.icon_notification_launcher_small, notification.getSmallIcon().getResId());

        notification.contentIntent.send();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        // Masking keeps just these two flags, so any other flags on the intent do not affect the
        // result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                opened.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
