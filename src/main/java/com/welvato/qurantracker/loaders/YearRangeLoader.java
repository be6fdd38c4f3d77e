/*
 * Computes the years to offer: at least the years before and after the current one, widened to
 * cover the years of the first and last targets stored in QuranDatabase. YearRangeLoaderCreator
 * holds the calendar provider and database and builds one loader per Context. The work runs
 * through loadInBackground, or synchronously through loadYears.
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

public class YearRangeLoader extends AsyncTaskLoader<List<Integer>> {

    private final CalendarProvider calendarProvider;
    private final QuranDatabase database;

    private YearRangeLoader(Context context, CalendarProvider calendarProvider, QuranDatabase database) {
        super(context);
        this.calendarProvider = calendarProvider;
        this.database = database;
    }

    @Override
    public List<Integer> loadInBackground() {
        return loadYears();
    }

    public List<Integer> loadYears() {
        return buildYearRange(calendarProvider.createCalendar().get(Calendar.YEAR),
                database.getFirstTarget(),
                database.getLastTarget());
    }

    /**
     * The years come out ascending and contiguous, and the range can only widen, so it always
     * holds at least three years. With current 2024, first target 2019 and last target 2024, the
     * result is 2019 to 2025. If either target is null, the result is 2023, 2024 and 2025.
     */
    List<Integer> buildYearRange(int current, Target first, Target last) {
        int beginning = current - 1;
        int end = current + 1;
        List<Integer> years = new ArrayList<>();
        if (first != null && last != null) {
            beginning = Math.min(first.year(), beginning);
            end = Math.max(last.year(), end);
        }

        for (int year = beginning; year <= end; year++) {
            years.add(year);
        }

        return years;
    }

    public static class YearRangeLoaderCreator {
        private final CalendarProvider calendarProvider;
        private final QuranDatabase database;

        YearRangeLoaderCreator(CalendarProvider calendarProvider, QuranDatabase database) {
            this.calendarProvider = calendarProvider;
            this.database = database;
        }

        public YearRangeLoader create(Context context) {
            return new YearRangeLoader(context, calendarProvider, database);
        }
    }
}
