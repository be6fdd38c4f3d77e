/*
 * Sets or clears a repeating wall-clock alarm that broadcasts to
 * ShowLaunchAppNotificationBroadcastReceiver at a chosen time of day. scheduleReminder either
 * cancels or computes the first trigger with applyReminderTime and hands it to AlarmManager. Both
 * paths build an equal PendingIntent, which is how a cancel finds the alarm set earlier.
 */
package com.welvato.qurantracker.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.model.ReminderInterval;
import com.welvato.qurantracker.receivers.ShowLaunchAppNotificationBroadcastReceiver;

import java.util.Calendar;

public class ReminderScheduler {

    private final Context context;
    private final CalendarProvider calendarProvider;

    public ReminderScheduler(Context context, CalendarProvider calendarProvider) {
        this.context = context;
        this.calendarProvider = calendarProvider;
    }

    private PendingIntent createPendingIntent() {
        Intent intent = new Intent(context, ShowLaunchAppNotificationBroadcastReceiver.class);
        // Request code 1 and the same explicit Intent make every call return an equal
        // PendingIntent, which cancel and setRepeating match on; FLAG_UPDATE_CURRENT keeps an
        // existing one and replaces its extras with this intent's.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void cancelReminder() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createPendingIntent());
    }

    public void scheduleReminder(ReminderInterval interval,
                                 int hourOfDay,
                                 int minute) {
        // A NO_REMINDERS interval or -1 for hour or minute means no reminder, so any pending alarm
        // is removed instead.
        if (interval.equals(ReminderInterval.NO_REMINDERS) ||
                hourOfDay == -1 ||
                minute == -1) {

            cancelReminder();
        } else {
            Calendar calendar = calendarProvider.createCalendar();
            applyReminderTime(calendar, hourOfDay, minute, interval);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC fires on wall-clock time without waking a sleeping device, and an alarm already
            // set with an equal PendingIntent is replaced.
            alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
                    interval.getIntervalMillis(),
                    createPendingIntent());
        }

    }

    /**
     * Moves the calendar to hourOfDay:minute:00.000 on its current day, then pushes it forward by
     * one interval, so ONE_DAY with 8 and 30 makes the first alarm fire tomorrow at 8:30 rather
     * than today.
     */
    void applyReminderTime(Calendar calendar, int hourOfDay, int minute, ReminderInterval interval) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        switch (interval) {
            case ONE_DAY: {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                break;
            }
            case THREE_DAYS: {
                calendar.add(Calendar.DAY_OF_MONTH, 3);
                break;
            }
            case ONE_WEEK: {
                calendar.add(Calendar.DAY_OF_MONTH, 7);
                break;
            }
            case ONE_MONTH: {
                // Adding a month clamps the day when the next month is shorter, so day 31 lands on
                // that month's last day.
                calendar.add(Calendar.MONTH, 1);
                break;
            }
            // Any other interval leaves the time set on the calendar's current day.
            default: {
                break;
            }
        }
    }
}
