/*
 * On each broadcast, it fills its fields through the app component and loads the saved session.
 * When no user is present, it cancels both the reminder and the sync job; otherwise it reschedules
 * the reminder from the user's saved interval, hour and minute.
 */
package com.welvato.qurantracker.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.utils.optional.OptionalValue;

public class RebootBroadcastReceiver extends BroadcastReceiver {

    SessionLoader.Builder sessionLoaderBuilder;
    ReminderScheduler reminderScheduler;
    SyncJobScheduler syncJobScheduler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing in this class sets the three fields, so this injection has to run before any of
        // them is read.
        QuranTrackerApplication.getInstance().getAppComponent().inject(this);
        OptionalValue<User> progress = sessionLoaderBuilder.build().load();
        if (!progress.isPresent()) {
            reminderScheduler.cancelReminder();
            syncJobScheduler.cancelSync();
        } else {
            User aProgress = progress.get();
            reminderScheduler.scheduleReminder(
                aProgress.getReminderInterval(), aProgress.getReminderHour(), aProgress.getReminderMinute());
        }
    }
}
