/*
 * Declares how each startup step factory is built; Dagger calls these @Provides methods with
 * arguments it resolves from the graph. None of the methods carries a scope annotation, so each
 * request runs the method again and yields a new factory. AppInitializer.Factory depends on the
 * notification channel, CancelAlarms and TrimHistory factories provided here, which ties the steps
 * together.
 */
package com.welvato.qurantracker.startup;

import android.content.Context;

import com.welvato.android.common.helpers.Bootstrapper;
import com.welvato.qurantracker.helptip.HelpMessages;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.prefs.AppInfoPreferences;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.qurantracker.reminders.SyncJobScheduler;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    /**
     * Takes no arguments because the database is supplied later, when create is called on the
     * factory.
     */
    @Provides
    CreateTargetsTable.Factory provideCreateTargetsTableFactory() {
        return new CreateTargetsTable.Factory();
    }

    @Provides
    CreateNotificationChannel.Factory provideNotificationChannelFactory(
            final Context context) {

        return new CreateNotificationChannel.Factory(context);
    }

    /**
     * Passes the SessionLoader builder rather than a loader, so each CancelAlarms created later
     * builds its own loader.
     */
    @Provides
    CancelAlarms.Factory provideCancelAlarmsFactory(
            final AppInfoPreferences preferences,
            final Context context,
            final SessionLoader.Builder sessionLoaderBuilder,
            final SyncJobScheduler scheduler) {

        return new CancelAlarms.Factory(preferences, context, sessionLoaderBuilder, scheduler);
    }

    @Provides
    AppInitializer.Factory provideAppInitializerFactory(
            final AppInfoPreferences preferences,
            final CreateNotificationChannel.Factory notificationChannel,
            final Bootstrapper bootstrapper,
            final QuranDatabase database,
            final CancelAlarms.Factory alarmCanceller,
            final TrimHistory.Factory trimmer) {

        return new AppInitializer.Factory(
                preferences,
                notificationChannel,
                bootstrapper,
                database,
                alarmCanceller,
                trimmer);
    }

    /**
     * The SessionSaver builder is passed on as is, since TrimHistory builds a saver only once it
     * has a user to save.
     */
    @Provides
    TrimHistory.Factory provideTrimHistoryFactory(
            final AppInfoPreferences preferences,
            final SessionLoader.Builder sessionLoaderBuilder,
            final HelpMessages helpMessages,
            final SessionSaver.Builder sessionSaverBuilder) {

        return new TrimHistory.Factory(
                preferences,
                sessionLoaderBuilder,
                helpMessages,
                sessionSaverBuilder);
    }

    /**
     * Like the create-table factory, this needs no dependencies; the database is given to its
     * create method.
     */
    @Provides
    MigrateTargetsTable.Factory provideMigrateTargetsTableFactory() {
        return new MigrateTargetsTable.Factory();
    }
}
