/*
 * Pairs an AsyncTaskLoader that collects completed targets month by month from QuranDatabase with
 * a LoaderCreator that holds the calendar provider and database. Because the constructor is
 * private, loaders can only be obtained through LoaderCreator.create(Context). loadInBackground
 * runs the query on the loader's worker thread, and loadRecentMonths runs the same query
 * synchronously.
 */
package com.welvato.qurantracker.loaders;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.prefs.QuranDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Loads the targets completed in the current month and the eleven months before it, with the newest
 * month first.
 */
public class RecentBreakdownLoader extends AsyncTaskLoader<List<Target>> {

    private final CalendarProvider calendarProvider;
    private final QuranDatabase database;

    private RecentBreakdownLoader(Context context, CalendarProvider calendarProvider, QuranDatabase database) {
        super(context);
        this.calendarProvider = calendarProvider;
        this.database = database;
    }

    @Override
    public List<Target> loadInBackground() {
        return loadRecentMonths();
    }

    /**
     * Each pass steps back one month from the provider's calendar, and Calendar.add carries the
     * change across year boundaries. Starting in February 2024, it queries February and January
     * 2024, then December 2023 back to March 2023. MONTH is zero-based and is passed to the
     * database unchanged.
     */
    public List<Target> loadRecentMonths() {
        List<Target> recentTargets = new ArrayList<>();
        int i = 0;
        Calendar calendar = calendarProvider.createCalendar();
        while (i < 12) {
            recentTargets.addAll(database.getCompletedTargets(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    -1));
            calendar.add(Calendar.MONTH, -1);
            i++;
        }
        return recentTargets;
    }

    public static class LoaderCreator {
        private final CalendarProvider calendarProvider;
        private final QuranDatabase database;

        LoaderCreator(CalendarProvider calendarProvider, QuranDatabase database) {
            this.calendarProvider = calendarProvider;
            this.database = database;
        }

        public RecentBreakdownLoader create(Context context) {
            return new RecentBreakdownLoader(context, calendarProvider, database);
        }
    }
}
