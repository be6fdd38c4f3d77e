package com.welvato.qurantracker.receivers;

import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.reminders.SyncJobScheduler;

/**
 * Fields are package-private, so this class must stay in the receivers package. Values are
 * assigned as given, with no null check.
 */
public final class RebootReceiverInjector {

    public static void injectUserProvider(RebootBroadcastReceiver receiver, SessionLoader.Builder userProvider) {
        receiver.userProvider = userProvider;
    }

    public static void injectScheduler(RebootBroadcastReceiver receiver, ReminderScheduler scheduler) {
        receiver.scheduler = scheduler;
    }

    public static void injectResetter(RebootBroadcastReceiver receiver, SyncJobScheduler resetter) {
        receiver.resetter = resetter;
    }
}
