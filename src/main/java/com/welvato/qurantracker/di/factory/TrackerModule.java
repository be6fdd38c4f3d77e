/*
 * Wires the tracker's task builders and creators from their collaborators. Every method just calls
 * a constructor, so each call yields a new object and nothing is cached here. AddTargetsProvider
 * calls createAddTargets this way. Several outputs are inputs to others: the SaveTargets builder
 * type goes to adding, copying and duplicating, the SortedTargets creator to the goal loader, and
 * the SortedBreakdownGoals creator to CopyTargets.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.android.common.helpers.Bootstrapper;
import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.comparators.MonthComparator;
import com.welvato.qurantracker.comparators.TargetComparator;
import com.welvato.qurantracker.comparators.WeekComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.prefs.QuranDatabase;

public class TrackerModule {

  AddTargets.Builder createAddTargets(AnalyticsTracker tracker, SaveTargets.Builder saverBuilder) {
    return new AddTargets.Builder(tracker, saverBuilder);
  }

  /**
   * Returns the SaveTargets.Builder type taken by createAddTargets, createCopyTargets and
   * createDuplicateTarget.
   */
  SaveTargets.Builder createTargetFeedFactory(QuranDatabase goalRepository) {
    return new SaveTargets.Builder(goalRepository);
  }

  CopyTargets.Builder createCopyTargets(
    AnalyticsTracker analytics,
    SortedBreakdownGoals.Creator goalsFactory,
    SaveTargets.Builder targetFeedFactory,
    SessionLoader.Builder progressFactory,
    CalendarProvider clock
  ) {
    return new CopyTargets.Builder(analytics, goalsFactory, targetFeedFactory, progressFactory, clock);
  }

  DeleteTargets.Builder createDeleter(
    AnalyticsTracker analytics,
    UpdateTargets.Builder updaterBuilder
  ) {
    return new DeleteTargets.Builder(analytics, updaterBuilder);
  }

  DuplicateTarget.Builder createDuplicateTarget(
    AnalyticsTracker analytics,
    CalendarProvider clock,
    SessionLoader.Builder loaderFactory,
    SaveTargets.Builder targetFeedFactory
  ) {
    return new DuplicateTarget.Builder(analytics, clock, loaderFactory, targetFeedFactory);
  }

  TargetTitle.Builder createTargetTitle(Bootstrapper bootstrapper) {
    return new TargetTitle.Builder(bootstrapper);
  }

  BreakdownSelector createBreakdownSelector(
    DayComparator dayComparator,
    MonthComparator monthComparator,
    WeekComparator weekComparator,
    CalendarProvider clock
  ) {
    return new BreakdownSelector(dayComparator, monthComparator, weekComparator, clock);
  }

  /**
   * The breakdown, goal and shifter creators take a ClearedCalendarProvider. The copy, duplicate,
   * selector and stamper builders take a CalendarProvider.
   */
  BreakdownTargetsTask.Creator createBreakdown(
    ClearedCalendarProvider clock,
    QuranDatabase repository
  ) {
    return new BreakdownTargetsTask.Creator(clock, repository);
  }

  SortedBreakdownGoals.Creator createGoals(
    ClearedCalendarProvider clock,
    SortedTargets.Creator sorterFactory,
    QuranDatabase repository
  ) {
    return new SortedBreakdownGoals.Creator(clock, sorterFactory, repository);
  }

  TodayStamper.Creator createTodayStamper(
    CalendarProvider clock,
    UpdateTargets.Builder updaterBuilder
  ) {
    // A CalendarProvider fills TodayStamper.Creator's Provider<Calendar> parameter, so stamping
    // reads today from it. createShifter passes a ClearedCalendarProvider in the same position.
    return new TodayStamper.Creator(clock, updaterBuilder);
  }

  DateClearer.Creator createClearer(
    UpdateTargets.Builder updaterBuilder
  ) {
    return new DateClearer.Creator(updaterBuilder);
  }

  DateShifter.Creator createShifter(
    AnalyticsTracker tracker,
    ClearedCalendarProvider clock,
    UpdateTargets.Builder updaterBuilder
  ) {
    return new DateShifter.Creator(tracker, clock, updaterBuilder);
  }

  SortedTargets.Creator createSorter(
    TargetComparator comparator) {
    return new SortedTargets.Creator(comparator);
  }

  /**
   * This builder type feeds the stamper, clearer, shifter and deleter alike.
   */
  UpdateTargets.Builder createUpdater(QuranDatabase targetRepository) {
    return new UpdateTargets.Builder(targetRepository);
  }
}
