/*
 * Runs the app's startup steps in a fixed order and, only when every one of them returns, records
 * 108 as the last-run version code. The nested Factory keeps the shared dependencies. On each
 * create call it builds fresh CreateNotificationChannel, CancelAlarms and TrimHistory steps, while
 * preferences, bootstrapper and database are passed through unchanged. get delegates to run, so an
 * initializer can be handed to anything that accepts a ThrowingSupplier. A failure in any step
 * stops the sequence and reaches the caller as a TrackerException.
 */
package com.welvato.qurantracker.startup;

import com.welvato.android.common.helpers.Bootstrapper;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.prefs.AppInfoPreferences;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.utils.optional.Holder;

public class AppInitializer implements ThrowingSupplier {

    //region - Factory

    public static class Factory {

        private final AppInfoPreferences preferences;
        private final CreateNotificationChannel.Factory notificationChannel;
        private final Bootstrapper bootstrapper;
        private final QuranDatabase database;
        private final CancelAlarms.Factory alarmCanceller;
        private final TrimHistory.Factory trimmer;

        Factory(
                final AppInfoPreferences preferences,
                final CreateNotificationChannel.Factory notificationChannel,
                final Bootstrapper bootstrapper,
                final QuranDatabase database,
                final CancelAlarms.Factory alarmCanceller,
                final TrimHistory.Factory trimmer) {

            this.preferences = preferences;
            this.notificationChannel = notificationChannel;
            this.bootstrapper = bootstrapper;
            this.database = database;
            this.alarmCanceller = alarmCanceller;
            this.trimmer = trimmer;
        }

        /**
         * Each call asks the three step factories for new instances, so two initializers created
         * here never share those step objects.
         */
        public AppInitializer create() {
            return new AppInitializer(
                    this.preferences,
                    this.notificationChannel.create(),
                    this.bootstrapper,
                    this.database,
                    this.alarmCanceller.create(),
                    this.trimmer.create());
        }
    }

    //endregion

    //region - Properties

    private final AppInfoPreferences preferences;
    private final CreateNotificationChannel notificationChannel;
    private final Bootstrapper bootstrapper;
    private final QuranDatabase database;
    private final CancelAlarms alarmCanceller;
    private final TrimHistory trimmer;

    //endregion

    //region - Constructor

    private AppInitializer(
            final AppInfoPreferences preferences,
            final CreateNotificationChannel notificationChannel,
            final Bootstrapper bootstrapper,
            final QuranDatabase database,
            CancelAlarms alarmCanceller,
            final TrimHistory trimmer) {

        this.preferences = preferences;
        this.notificationChannel = notificationChannel;
        this.bootstrapper = bootstrapper;
        this.database = database;
        this.alarmCanceller = alarmCanceller;
        this.trimmer = trimmer;
    }

    //endregion

    //region - ThrowingSupplier

    @Override
    public Object get() throws TrackerException {
        return this.run();
    }

    //endregion

    //region - Run

    public Holder run() throws TrackerException {

        try {
            this.bootstrapper.initialize();

            // The returned database is discarded; the call is made only for its effect on the
            // QuranDatabase object before the later steps run.
            this.database.getWritableDatabase();

            this.notificationChannel.run();
            // CancelAlarms and TrimHistory both read the stored last-run version code, so they
            // must run before it is overwritten below. Once 108 is stored, 108 >= 99 and 108 >=
            // 105 make both of them return without doing anything.
            this.alarmCanceller.cancel();
            this.trimmer.trim();

            // This is reached only if every earlier step returned normally, so a failed start
            // leaves the old code and the version-gated steps run again next time.
            this.preferences.setLastRunVersionCode(108);

            return Holder.create();

        } catch (Exception e) {
            // Catching Exception also wraps runtime exceptions, so callers see one exception type
            // with the original failure as its cause.
            throw new TrackerException("Failed initialising the app.", e);
        }
    }

    //endregion
}
