/*
 * Makes one new target with the same type and target date as a given target, owned by the
 * signed-in user and stamped as added today. run tracks the duplication, reads today's date from
 * the CalendarProvider and loads the user through a SessionLoader. It then builds the copy and
 * saves it as a one-element list with SaveTargets. The Builder holds the shared collaborators, so
 * callers pass only the target.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.User;
import com.welvato.utils.optional.OptionalValue;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DuplicateTarget implements ThrowingSupplier {
    private final AnalyticsTracker tracker;
    private final CalendarProvider calendarProvider;
    private final SessionLoader.Builder userSource;
    private final SaveTargets.Builder saverBuilder;
    private final Target target;

    private DuplicateTarget(AnalyticsTracker tracker,
                            CalendarProvider calendarProvider,
                            SessionLoader.Builder userSource,
                            SaveTargets.Builder saverBuilder,
                            Target target) {
        this.tracker = tracker;
        this.calendarProvider = calendarProvider;
        this.userSource = userSource;
        this.saverBuilder = saverBuilder;
        this.target = target;
    }

    @Override
    public Object get() throws TrackerException {
        return run();
    }


    public List<Target> run() throws TrackerException {
        // Analytics tracking.
        tracker.trackTargetDuplicated(target.targetType());
        // The type was tracked above, outside this try, so a duplication counts even when there is
        // no user or saving fails.
        try {

            // Get current date
            Calendar today = calendarProvider.createCalendar();
            // YEAR and DAY_OF_MONTH are used as they are, but MONTH is zero-based, so a calendar
            // in March gives 2.
            int year = today.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH);
            int day = today.get(Calendar.DAY_OF_MONTH);

            // Load the current user.
            OptionalValue<User> optional = userSource.build().load();
            // With no session the task fails here, before anything is built or saved. The
            // exception is then wrapped below like any other TrackerException.
            if (!optional.isPresent()) {
                throw new TrackerException("No current user");
            }
            User user = optional.get();

            // Create a new target with the same type and target date, added today
            Target duplicate = new Target.Builder()
                    .setTargetType(target.targetType())
                    .setYearAdded(year)
                    .setMonthAddedIndex(month)
                    .setDayAdded(day)
                    .setUserObjectId(user.getUserId())
                    .setYear(target.year())
                    .setMonthIndex(target.monthIndex())
                    .setDay(target.day())
                    .build();

            // The saver works on lists, so the caller gets a one-element list holding the insert
            // result for the duplicate, not a single Target.
            return saverBuilder.create(Collections.singletonList(duplicate)).run();
        } catch (TrackerException e) {
            // Covers a missing user and a failed save alike, keeping the original exception as the
            // cause. Unchecked exceptions are not caught.
            throw new TrackerException("Failed duplicating target", e);
        }
    }

    public static class Builder {
        private final AnalyticsTracker tracker;
        private final CalendarProvider calendarProvider;
        private final SessionLoader.Builder userSource;
        private final SaveTargets.Builder saverBuilder;

        Builder(AnalyticsTracker tracker,
                CalendarProvider calendarProvider,
                SessionLoader.Builder userSource,
                SaveTargets.Builder saverBuilder) {
            this.tracker = tracker;
            this.calendarProvider = calendarProvider;
            this.userSource = userSource;
            this.saverBuilder = saverBuilder;
        }

        /**
         * Each call returns a new task bound to the given target. The target is not checked for
         * null here.
         */
        public DuplicateTarget create(Target task) {
            return new DuplicateTarget(tracker, calendarProvider, userSource, saverBuilder, task);
        }
    }
}
