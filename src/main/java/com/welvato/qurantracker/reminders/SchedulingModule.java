/*
 * Dagger module for background scheduling: it builds a new FirebaseJobDispatcher on a
 * GooglePlayDriver from the Context, feeds a dispatcher into SyncJobScheduler, and pairs the
 * Context with a CalendarProvider for ReminderScheduler.
 */
package com.welvato.qurantracker.reminders;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.welvato.qurantracker.di.CalendarProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SchedulingModule {

    @Provides
    SyncJobScheduler provideSyncJobScheduler(FirebaseJobDispatcher firebaseJobDispatcher) {
        return new SyncJobScheduler(firebaseJobDispatcher);
    }

    @Provides
    ReminderScheduler provideReminderScheduler(Context context, CalendarProvider calendarProvider) {
        return new ReminderScheduler(context, calendarProvider);
    }

    @Provides
    FirebaseJobDispatcher provideJobDispatcher(Context context) {
        return new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }
}
