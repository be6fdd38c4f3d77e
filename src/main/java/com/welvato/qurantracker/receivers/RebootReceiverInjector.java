/*
 * Assigns each dependency of RebootBroadcastReceiver straight into its package-private field, one
 * static method per field. The receiver's fields stay null until these run, and no argument is
 * checked for null.
 */
package com.welvato.qurantracker.receivers;

import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.reminders.SyncJobScheduler;

public final class RebootReceiverInjector {

    public static void injectSessionLoaderBuilder(RebootBroadcastReceiver receiver, SessionLoader.Builder sessionLoaderBuilder) {
        receiver.sessionLoaderBuilder = sessionLoaderBuilder;
    }

    public static void injectReminderScheduler(RebootBroadcastReceiver receiver, ReminderScheduler reminderScheduler) {
        receiver.reminderScheduler = reminderScheduler;
    }

    public static void injectSyncJobScheduler(RebootBroadcastReceiver receiver, SyncJobScheduler syncJobScheduler) {
        receiver.syncJobScheduler = syncJobScheduler;
    }
}
