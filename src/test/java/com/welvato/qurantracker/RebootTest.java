/*
 * Exercises the app's BOOT_COMPLETED handling under Robolectric and reads the result from the
 * shadow AlarmManager and the JobScheduler. Each test starts from an anonymous session that
 * already holds one pending job. It then changes the stored session data, sends the boot broadcast
 * and checks which alarm and how many jobs remain.
 */
package com.welvato.qurantracker;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.welvato.qurantracker.activities.MyTargetsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After BOOT_COMPLETED the saved reminder is set again, or, with no session, reminder and sync job are
 * cancelled.
 */
public class RebootTest extends AppTest {

    private AlarmManager alarmManager;

    @Before
    public void startSession() throws Exception {
        startAnonymous(MyTargetsActivity.class);
        alarmManager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // Fixing the baseline at exactly one job makes the later job counts meaningful: one means
        // boot kept the job, zero means boot cancelled it.
        assertEquals(1, jobScheduler().getAllPendingJobs().size());
    }

    @Test
    public void reschedulesSavedReminder() {
        // A reboot clears the alarms.
        alarmManager.cancel(alarms().peekNextScheduledAlarm().operation);
        // The only alarm is now gone, so any alarm found after boot() was set by the boot
        // handling.
        assertNull(alarms().peekNextScheduledAlarm());

        boot();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // Expected first trigger is tomorrow at 21:00:00.000, the reminder time a fresh session
        // starts with. For example, at 10:00 on the 5th the alarm must be due at 21:00 on the 6th,
        // not at 21:00 on the 5th.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.HOUR_OF_DAY, 21);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        first.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(first.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(1, jobScheduler().getAllPendingJobs().size());
    }

    @Test
    public void withoutSessionCancelsReminderAndSync() {
        // Clearing the whole user-info file removes the session, so both the reminder and the sync
        // job are expected to go.
        app().getSharedPreferences("SharedPreferences_UserInfo", 0).edit().clear().commit();

        boot();

        assertNull(alarms().peekNextScheduledAlarm());
        assertTrue(jobScheduler().getAllPendingJobs().isEmpty());
    }

    @Test
    public void savedReminderWithoutTimeIsCancelled() {
        // Only the hour key is removed and the rest of the session stays, so the alarm is dropped
        // but the sync job stays at one.
        app().getSharedPreferences("SharedPreferences_UserInfo", 0).edit()
                .remove("notificationTimeHour").commit();

        boot();

        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals(1, jobScheduler().getAllPendingJobs().size());
    }

    private void boot() {
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitUntil(() -> true);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(alarmManager);
    }
}
