/*
 * Copies the targets of one breakdown period onto a new target date for the signed-in user. run
 * loads the user, then loads the originals for the source period through SortedBreakdownGoals, and
 * records the copy count. It builds one new Target per original, stamped with today's date, and
 * saves them all in one SaveTargets call. The Builder holds the injected collaborators, so callers
 * pass only the period and the from and to dates.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.User;
import com.welvato.utils.optional.OptionalValue;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CopyTargets implements ThrowingSupplier {
    private final AnalyticsTracker tracker;
    private final SortedBreakdownGoals.Creator breakdownProvider;
    private final SaveTargets.Builder saverBuilder;
    private final SessionLoader.Builder userSource;
    private final CalendarProvider calendar;
    private final TargetPeriod breakdown;
    /**
     * The from fields choose which period's targets are read, and the to fields become the target
     * date of every copy. The past-target checks pass month indexes to Calendar.set, so they are
     * zero-based.
     */
    private final int fromYear;
    private final int fromMonthIndex;
    private final int fromDay;
    private final int toYear;
    private final int toMonthIndex;
    private final int toDay;

    private CopyTargets(AnalyticsTracker tracker, SortedBreakdownGoals.Creator breakdownProvider, SaveTargets.Builder saverBuilder, SessionLoader.Builder userSource, CalendarProvider calendar, TargetPeriod breakdown, int fromYear, int fromMonthIndex, int fromDay, int toYear, int toMonthIndex, int toDay) {
        this.tracker = tracker;
        this.breakdownProvider = breakdownProvider;
        this.saverBuilder = saverBuilder;
        this.userSource = userSource;
        this.calendar = calendar;
        this.breakdown = breakdown;
        this.fromYear = fromYear;
        this.fromMonthIndex = fromMonthIndex;
        this.fromDay = fromDay;
        this.toYear = toYear;
        this.toMonthIndex = toMonthIndex;
        this.toDay = toDay;
    }

    @Override
    public Object get() throws TrackerException {
        return run();
    }

    public List<Target> run() throws TrackerException {
        try {
            // The user is loaded first, so with no session nothing is read or tracked. build() is
            // called again on every run.
            OptionalValue<User> currentUser = userSource.build().load();
            if (!currentUser.isPresent()) {
                // This is thrown inside the try, so the caller sees it as the cause of "Failed
                // copying targets".
                throw new TrackerException("No current user.");
            }
            User user = currentUser.get();
            List<Target> originals = breakdownProvider.create(breakdown, fromYear, fromMonthIndex, fromDay).loadGoals();
            // The count comes from what was loaded. An empty period tracks zero, saves an empty
            // list and returns whatever the saver returns for it.
            tracker.trackTargetsCopied(originals.size());

            // Date added
            Calendar today = calendar.createCalendar();
            int year = today.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based: a calendar in March yields 2, and that value is stored
            // as it is.
            int month = today.get(Calendar.MONTH);
            int day = today.get(Calendar.DAY_OF_MONTH);

            List<Target> copies = new ArrayList<Target>();

            // Create new targets of the same type, added today, with the given target date
            for (Target target : originals ) {
                // Only the target type is taken from each original. The added date comes from
                // today, the owner from the current user and the target date from the to fields;
                // no other field of the original is set.
                Target copiedTarget = new Target.Builder()
                        .setTargetType(target.targetType())
                        .setYearAdded(year)
                        .setMonthAddedIndex(month)
                        .setDayAdded(day)
                        .setUserObjectId(user.getUserId())
                        .setYear(toYear)
                        .setMonthIndex(toMonthIndex)
                        .setDay(toDay)
                        .build();

                copies.add(copiedTarget);
            }
            // All copies go through one saver, which inserts them inside a single transaction and
            // returns the insert results in the same order.
            return saverBuilder.create(copies).run();
        } catch (TrackerException e) {
            // Wraps any TrackerException from loading, from the missing user or from saving,
            // keeping it as the cause. Unchecked exceptions pass through unwrapped.
            throw new TrackerException("Failed copying targets", e);
        }
    }



    public static class Builder {
        private final AnalyticsTracker tracker;
        private final SortedBreakdownGoals.Creator breakdownProvider;
        private final SaveTargets.Builder saverBuilder;
        private final SessionLoader.Builder userSource;
        private final CalendarProvider calendar;

        Builder(AnalyticsTracker tracker, SortedBreakdownGoals.Creator breakdownProvider, SaveTargets.Builder saverBuilder, SessionLoader.Builder userSource, CalendarProvider calendar) {
            this.tracker = tracker;
            this.breakdownProvider = breakdownProvider;
            this.saverBuilder = saverBuilder;
            this.userSource = userSource;
            this.calendar = calendar;
        }

        /**
         * Each call returns a fresh task that shares the builder's collaborators. The period and
         * date arguments are stored without any checks.
         */
        public CopyTargets create(TargetPeriod breakdown, int fromYear, int fromMonthIndex, int fromDay, int toYear, int toMonthIndex, int toDay) {
            return new CopyTargets(tracker, breakdownProvider, saverBuilder, userSource, calendar, breakdown, fromYear, fromMonthIndex, fromDay, toYear, toMonthIndex, toDay);
        }
    }
}
