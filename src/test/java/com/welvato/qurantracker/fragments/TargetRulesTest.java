/*
 * Tests the date comparators, the period labels and the queries that load a period's targets for
 * My Targets and Add Targets. Before each test, two fragments are created and given their
 * dependencies by the app component. Only their injected factories are used; the fragments are
 * never shown. Dates come from date, whose Calendars start weeks on Monday. The query tests first
 * save targets through saveTarget, whose last argument marks the target completed.
 */
package com.welvato.qurantracker.fragments;

import com.welvato.qurantracker.AppTest;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.comparators.MonthComparator;
import com.welvato.qurantracker.comparators.WeekComparator;
import com.welvato.qurantracker.comparators.YearComparator;
import com.welvato.qurantracker.model.BreakdownProgress;
import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.TargetType;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The rules the My Targets jobs rest on: the date comparators, the period labels and the queries
 * that load a period's targets, with the objects the app's component injects into its pages.
 */
public class TargetRulesTest extends AppTest {

    private MyTargetsFragment page;
    private AddTargetsFragment addPage;

    /**
     * Runs before every test, so each test gets freshly injected factories.
     */
    @Before
    public void injectPages() {
        page = new MyTargetsFragment();
        app().getAppComponent().inject(page);
        addPage = new AddTargetsFragment();
        app().getAppComponent().inject(addPage);
    }

    @Test
    public void weekComparatorTakesTheWeekAcrossNewYearAsOneWeek() {
        WeekComparator weeks = new WeekComparator();

        // Months are zero-based as in Calendar, so 11 is December: 2 January 2020 and 30 December
        // 2019 fall in the same week from Monday 30 December and compare as 0.
        assertEquals(0, weeks.compareWeeks(date(2020, 0, 2), date(2019, 11, 30)));
        assertEquals(0, weeks.compareWeeks(date(2019, 11, 30), date(2020, 0, 5)));
        // 6 January 2020 is a Monday and begins the next week.
        assertEquals(1, weeks.compareWeeks(date(2020, 0, 6), date(2020, 0, 5)));
        // Sunday 29 December 2019 ends the week before the week of 1 January.
        assertEquals(-1, weeks.compareWeeks(date(2019, 11, 29), date(2020, 0, 1)));
        // The result is only the sign, -1, 0 or 1, however far apart the weeks are, as these cases
        // a year or more apart show.
        assertEquals(-1, weeks.compareWeeks(date(2021, 0, 3), date(2021, 11, 31)));
        assertEquals(1, weeks.compareWeeks(date(2022, 0, 1), date(2020, 11, 31)));
    }

    @Test
    public void dayAndMonthComparatorsOrderByYearThenMonthThenDay() {
        // DayComparator is built on MonthComparator, which is built on YearComparator.
        MonthComparator months = new MonthComparator(new YearComparator());
        DayComparator days = new DayComparator(months);

        // Month index 4 is May; 1 and 31 May are the same month, so the day is ignored.
        assertEquals(0, months.compareMonths(date(2020, 4, 1), date(2020, 4, 31)));
        assertEquals(-1, months.compareMonths(date(2019, 11, 31), date(2020, 0, 1)));
        assertEquals(1, days.compareDays(date(2020, 4, 2), date(2020, 4, 1)));
        // The year decides: 1 January 2021 is after 31 December 2020 although its month and day
        // are smaller.
        assertEquals(1, days.compareDays(date(2021, 0, 1), date(2020, 11, 31)));
        assertEquals(0, days.compareDays(date(2020, 4, 2), date(2020, 4, 2)));
    }

    @Test
    public void weekLabelOfAnEarlyJanuaryDateIsTheWeekItFallsIn() {
        BreakdownLabels weekly = page.breakdownLabelsFactory.create(TargetPeriod.WEEKLY);

        // 1 January 2020 is a Wednesday, and both dates lie in the week from Monday 30 December,
        // which is labelled as 2019's week 52, not as a week of 2020.
        assertEquals("Week 52 (30 Dec - 5 Jan)", weekly.formatPeriod(2020, 0, 1));
        assertEquals("Week 52 (30 Dec - 5 Jan)", weekly.formatPeriod(2019, 11, 30));
        // 1 January 2027 is a Friday, so the week up to Sunday 3 January is still week 52, and
        // week 1 starts on Monday 4 January, the first Monday of the year.
        assertEquals("Week 52 (28 Dec - 3 Jan)", weekly.formatPeriod(2027, 0, 3));
        assertEquals("Week 1 (4 Jan - 10 Jan)", weekly.formatPeriod(2027, 0, 4));
    }

    @Test
    public void breakdownLabelsNameEachPeriod() throws Exception {
        BreakdownLabels daily = page.breakdownLabelsFactory.create(TargetPeriod.DAILY);
        BreakdownLabels weekly = page.breakdownLabelsFactory.create(TargetPeriod.WEEKLY);
        BreakdownLabels monthly = page.breakdownLabelsFactory.create(TargetPeriod.MONTHLY);

        assertEquals("3 March 2021", daily.formatPeriod(2021, 2, 3));
        // Week 9 follows from week 1 starting on Monday 4 January 2021: 1 March is 56 days, eight
        // weeks, later.
        assertEquals("Week 9 (1 Mar - 7 Mar)", weekly.formatPeriod(2021, 2, 3));
        assertEquals("March 2021", monthly.formatPeriod(2021, 2, 3));
        assertEquals(Arrays.asList("Move to the next day", "Move to the day before",
                "Move to the next week", "Move to the week before",
                "Move to the next month", "Move to the month before"),
                Arrays.asList(daily.getNextLabel(), daily.getPreviousLabel(), weekly.getNextLabel(),
                        weekly.getPreviousLabel(), monthly.getNextLabel(), monthly.getPreviousLabel()));
        // The colour is put unchanged into a font tag around the underlined 'here', whether it is
        // a hex code or a name.
        assertEquals("No targets for this week. Tap <u><font color=\"#00ff00\">here</font></u> to add some.",
                weekly.buildNoTargetsLine1("#00ff00"));
        assertEquals("Or tap <u><font color=\"red\">here</font></u> to copy the targets of the day before.",
                daily.buildNoTargetsLine2("red"));

        Target moved = saveTarget(TargetType.Juz_01, date(2021, 2, 3), false);
        // One target gives the singular message and two give the plural, even when both are the
        // same target; the date is written in the label's period form.
        assertEquals("Target moved to March 2021",
                monthly.buildTargetsMovedMessage(Arrays.asList(moved)));
        assertEquals("Targets moved to 3 March 2021",
                daily.buildTargetsMovedMessage(Arrays.asList(moved, moved)));
    }

    @Test
    public void aPeriodLoadsTheTargetsDueInItSortedByTypeThenDone() throws Exception {
        saveTarget(TargetType.Juz_30, date(2020, 11, 27), false);
        saveTarget(TargetType.Juz_01, date(2020, 11, 28), false);
        saveTarget(TargetType.Surah_002, date(2020, 11, 31), false);
        saveTarget(TargetType.Juz_01, date(2021, 0, 3), true);
        saveTarget(TargetType.Surah_001, date(2021, 0, 4), false);

        // The week of 1 January 2021 runs from Monday 28 December to Sunday 3 January, so Juz_30
        // on 27 December and Surah_001 on 4 January are left out. The expected order puts
        // Surah_002 before the Juz_01 pair, and the completed Juz_01 before the open one.
        assertEquals(Arrays.asList("Surah_002", "Juz_01 done", "Juz_01"),
                names(page.requestFactory.create(TargetPeriod.WEEKLY, 2021, 0, 1).loadGoals()));
        assertEquals(Arrays.asList("Surah_002"),
                names(page.requestFactory.create(TargetPeriod.DAILY, 2020, 11, 31).loadGoals()));
        // January 2021 holds only the completed Juz_01 on the 3rd and Surah_001 on the 4th.
        assertEquals(Arrays.asList("Surah_001", "Juz_01 done"),
                names(page.requestFactory.create(TargetPeriod.MONTHLY, 2021, 0, 20).loadGoals()));
        // No target is due on 30 December, which gives an empty list rather than a failure.
        assertEquals(Arrays.asList(),
                names(page.requestFactory.create(TargetPeriod.DAILY, 2020, 11, 30).loadGoals()));
    }

    @Test
    public void theAddScreenCountsAPeriodsTargetsOfOneBreakdown() throws Exception {
        saveTarget(TargetType.Juz_30, date(2020, 11, 27), false);
        saveTarget(TargetType.Juz_30, date(2020, 11, 27), true);
        saveTarget(TargetType.Juz_01, date(2020, 11, 31), false);
        saveTarget(TargetType.Surah_001, date(2020, 11, 31), false);

        // The monthly Juz count for December 2020 takes both Juz_30 targets, completed or not, and
        // Juz_01. It leaves out Surah_001, which belongs to the other breakdown.
        assertEquals(Arrays.asList("Juz_01 x1", "Juz_30 x2"), counts(addPage.requestFactory
                .create(TargetPeriod.MONTHLY, BreakdownType.JUZ, 2020, 11, 1).loadTargets()));
        // The week of 3 January 2021 starts on 28 December, so Surah_001 on 31 December is the
        // only Surah target in it.
        assertEquals(Arrays.asList("Surah_001 x1"), counts(addPage.requestFactory
                .create(TargetPeriod.WEEKLY, BreakdownType.SURAH, 2021, 0, 3).loadTargets()));
        assertEquals(Arrays.asList("Juz_01 x1"), counts(addPage.requestFactory
                .create(TargetPeriod.DAILY, BreakdownType.JUZ, 2020, 11, 31).loadTargets()));
    }

    /**
     * Builds midnight of the given day with a zero-based month. clear() drops the time that
     * getInstance set but keeps the week rules set before it: Monday as the first day, and a first
     * week of seven full days.
     */
    private static Calendar date(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.setFirstDayOfWeek(Calendar.MONDAY);
        date.setMinimalDaysInFirstWeek(7);
        date.clear();
        date.set(year, month, day);
        return date;
    }

    /**
     * Each target's type name, with ' done' added when it is completed.
     */
    private static List<String> names(List<Target> targets) {
        List<String> names = new ArrayList<>();
        for (Target target : targets) {
            names.add(target.targetType().name() + (target.isCompleted() ? " done" : ""));
        }
        return names;
    }

    /**
     * Each type's name with its count, e.g. 'Juz_30 x2'.
     */
    private static List<String> counts(List<BreakdownProgress> counts) {
        List<String> names = new ArrayList<>();
        for (BreakdownProgress count : counts) {
            names.add(count.getTargetType().name() + " x" + count.getQuantity());
        }
        return names;
    }
}
