/*
 * Startup step that runs only when the stored last-run version code is below 99: it cancels two
 * broadcast alarms, then schedules a sync if a user session is stored. The Factory builds a new
 * SessionLoader from its builder for each CancelAlarms it creates, while preferences, context and
 * scheduler are shared. AlarmManager.cancel removes only alarms whose PendingIntent matches. For
 * that reason the two private methods rebuild intents with fixed receiver components and request
 * codes 1 and 2.
 */
package com.welvato.qurantracker.startup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.prefs.AppInfoPreferences;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.utils.optional.Holder;

public class CancelAlarms implements ThrowingSupplier {

    //region - Factory

    public static class Factory {

        private final AppInfoPreferences preferences;
        private final Context context;
        private final SessionLoader.Builder sessionLoaderBuilder;
        private final SyncJobScheduler scheduler;

        Factory(
                final AppInfoPreferences preferences,
                final Context context,
                final SessionLoader.Builder sessionLoaderBuilder,
                final SyncJobScheduler scheduler) {

            this.preferences = preferences;
            this.context = context;
            this.sessionLoaderBuilder = sessionLoaderBuilder;
            this.scheduler = scheduler;
        }

        /**
         * Each created instance gets its own SessionLoader, built at this point.
         */
        public CancelAlarms create() {
            return new CancelAlarms(
                    preferences,
                    context,
                    this.sessionLoaderBuilder.build(),
                    scheduler);
        }
    }

    //endregion

    //region - Properties

    private final AppInfoPreferences preferences;
    private final Context context;
    private final SessionLoader sessionLoader;
    private final SyncJobScheduler scheduler;

    //endregion

    //region - Constructor

    private CancelAlarms(
            final AppInfoPreferences preferences,
            final Context context,
            final SessionLoader sessionLoader,
            final SyncJobScheduler scheduler) {

        this.preferences = preferences;
        this.context = context;
        this.sessionLoader = sessionLoader;
        this.scheduler = scheduler;
    }

    //endregion

    //region . Private Methods .

    private PendingIntent launchPendingIntent() {

        final Intent intent = new Intent();

        intent.setClassName(
                "com.welvato.qurantracker",
                "com.welvato.qurantracker.receivers.LaunchAppBroadcastReceiver");

        // Request code 1 is part of the PendingIntent's identity; FLAG_UPDATE_CURRENT reuses a
        // matching existing PendingIntent rather than making a second one.
        return PendingIntent.getBroadcast(
                this.context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent syncPendingIntent() {

        final Intent intent = new Intent();

        intent.setClassName(
                "com.welvato.qurantracker",
                "com.welvato.qurantracker.receivers.SynchronizeDataBroadcastReceiver");

        // Request code 2 differs from the launch intent's 1, so the two PendingIntents stay
        // distinct.
        return PendingIntent.getBroadcast(
                context,
                2,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //endregion

    //region - ThrowingSupplier

    @Override
    public Object get() {
        return this.cancel();
    }

    //endregion

    //region - Public

    public Holder cancel() {

        // Example: a stored code of 98 goes on to cancel both alarms. A code of 99 or higher,
        // including the 108 written by AppInitializer, returns at once with nothing cancelled or
        // scheduled.
        if (this.preferences.getLastRunVersionCode() >= 99) {
            return Holder.create();
        }

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(launchPendingIntent());
        alarmManager.cancel(syncPendingIntent());

        // Both alarms are already cancelled by this point; without a stored session only the sync
        // scheduling is skipped.
        if (!this.sessionLoader.load().isPresent()) {
            return Holder.create();
        }

        this.scheduler.scheduleSync();

        return Holder.create();
    }

    //endregion
}
