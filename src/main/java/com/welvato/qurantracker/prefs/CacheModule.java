/*
 * Dagger module that builds the storage and resource helpers: a Bootstrapper, UserPreferences and
 * AppInfoPreferences from a Context, ResourceStrings and ResourceReader from Resources, and
 * QuranDatabase from a Context plus the calendar, two schema factories and a target mapper. Each
 * method constructs a new object per call and keeps no state.
 */
package com.welvato.qurantracker.prefs;

import android.content.Context;
import android.content.res.Resources;

import com.welvato.android.common.helpers.Bootstrapper;
import com.welvato.android.common.helpers.ResourceReader;
import com.welvato.android.common.helpers.ResourceStrings;
import com.welvato.qurantracker.startup.CreateTargetsTable;
import com.welvato.qurantracker.startup.MigrateTargetsTable;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.model.Target;

import dagger.Module;
import dagger.Provides;

@Module
public class CacheModule {

    @Provides
    Bootstrapper provideContextHelper(Context context) {
        return new Bootstrapper(context);
    }

    @Provides
    ResourceStrings provideResourceStrings(Resources resources) {
        return new ResourceStrings(resources);
    }

    @Provides
    ResourceReader provideResourceReader(Resources resources) {
        return new ResourceReader(resources);
    }

    @Provides
    UserPreferences provideSettings(Context context) {
        return new UserPreferences(context);
    }

    @Provides
    QuranDatabase provideQuranDatabase(Context context,
                                       CalendarProvider calendarProvider,
                                       CreateTargetsTable.Factory schemaMigration,
                                       MigrateTargetsTable.Factory schemaCreator,
                                       Target.TargetFactory targetMapper) {
        // Arguments go to QuranDatabase in its constructor's order, the CreateTargetsTable factory
        // as schemaMigration and the MigrateTargetsTable factory as schemaCreator; swapping them
        // changes what onCreate and onUpgrade run.
        return new QuranDatabase(context, calendarProvider, schemaMigration, schemaCreator, targetMapper);
    }

    @Provides
    AppInfoPreferences provideAppInfoPreferences(Context context) {
        return new AppInfoPreferences(context);
    }
}
