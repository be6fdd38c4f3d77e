/*
 * Static setters that each copy one dependency into its own package-private field of
 * MyTargetsActivity, nineteen in all: adapter and spinner factories, formatters, session load and
 * save builders, an AsyncRunner, help tip factories, target edit builders, a year loader, a target
 * parser, a reminder scheduler and a calendar source. Each call overwrites its field without a
 * null check, and no setter reads another's field, so they can run in any order. The body, not the
 * method name, tells which field is filled.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.adapters.ActionBarSpinnerAdapter;
import com.welvato.qurantracker.adapters.BreakdownAdapterFactory;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.loaders.YearRangeLoader;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.helptip.AcknowledgeHelpTip;
import com.welvato.qurantracker.helptip.GetHelpTip;
import com.welvato.qurantracker.di.factory.CopyTargets;
import com.welvato.qurantracker.di.factory.DateClearer;
import com.welvato.qurantracker.di.factory.DateShifter;
import com.welvato.qurantracker.di.factory.DuplicateTarget;
import com.welvato.qurantracker.di.factory.DeleteTargets;
import com.welvato.qurantracker.di.factory.TodayStamper;

public final class MyTargetsActivityInjector {

  public static void setMyTargetsAdapter(MyTargetsActivity activity, 
      BreakdownAdapterFactory BreakdownAdapterFactory) {
    activity.adapterFactory = BreakdownAdapterFactory;
  }

  public static void setYearSpinnerFactory(MyTargetsActivity activity, 
      ActionBarSpinnerAdapter.Factory ActionBarSpinnerAdapterFactory) {
    activity.yearSpinnerFactory = ActionBarSpinnerAdapterFactory;
  }

  /**
   * AddTargetsActivity keeps the same BreakdownLabels factory type as breakdownFormatterFactory.
   */
  public static void setTargetsSummaryFormatter(MyTargetsActivity activity, 
      BreakdownLabels.BreakdownLabelsFactory BreakdownLabelsFactory) {
    activity.targetsSummaryFormatter = BreakdownLabelsFactory;
  }

  /**
   * AddTargetsActivity keeps the same NumberFormatter type as quantityFormatter.
   */
  public static void setTargetsCountFormatter(MyTargetsActivity activity, 
      NumberFormatter NumberFormatter) {
    activity.targetsCountFormatter = NumberFormatter;
  }

  /**
   * SettingsActivity uses the same builder type as build().load().get() to fetch the stored User.
   */
  public static void setSessionProvider(MyTargetsActivity activity, 
      SessionLoader.Builder SessionLoaderBuilder) {
    activity.sessionProvider = SessionLoaderBuilder;
  }

  /**
   * SettingsActivity uses the same builder type as build(user).save() to persist a User.
   */
  public static void setSettingsSaveUseCase(MyTargetsActivity activity, 
      SessionSaver.Builder SessionSaverBuilder) {
    activity.settingsSaveUseCase = SessionSaverBuilder;
  }

  /**
   * The AsyncRunner lands in a field named subscriptionManager.
   */
  public static void setMyTargetsRepository(MyTargetsActivity activity, 
      AsyncRunner AsyncRunner) {
    activity.subscriptionManager = AsyncRunner;
  }

  /**
   * The AcknowledgeHelpTip factory goes into acknowledgeHelpTipFactory.
   */
  public static void setAcknowledgeHelpTipFactory(MyTargetsActivity activity, 
      AcknowledgeHelpTip.Factory AcknowledgeHelpTipFactory) {
    activity.acknowledgeHelpTipFactory = AcknowledgeHelpTipFactory;
  }

  public static void setGetHelpTipFactory(MyTargetsActivity activity, 
      GetHelpTip.Factory GetHelpTipFactory) {
    activity.getHelpTipFactory = GetHelpTipFactory;
  }

  /**
   * The CopyTargets builder is kept as targetsQueryFactory.
   */
  public static void setTargetsQueryFactory(MyTargetsActivity activity, 
      CopyTargets.Builder CopyTargetsBuilder) {
    activity.targetsQueryFactory = CopyTargetsBuilder;
  }

  /**
   * The DeleteTargets builder goes into deleteTargetsUseCase.
   */
  public static void setDeleteTargetsUseCase(MyTargetsActivity activity, 
      DeleteTargets.Builder ReplaceTargetsBuilder) {
    activity.deleteTargetsUseCase = ReplaceTargetsBuilder;
  }

  /**
   * The DuplicateTarget builder is kept as addTargetUseCase.
   */
  public static void setAddTargetUseCase(MyTargetsActivity activity, 
      DuplicateTarget.Builder DuplicateTargetBuilder) {
    activity.addTargetUseCase = DuplicateTargetBuilder;
  }

  /**
   * The TodayStamper creator goes into markCompleteUseCase.
   */
  public static void setMarkCompleteUseCase(MyTargetsActivity activity, 
      TodayStamper.Creator TodayStamperCreator) {
    activity.markCompleteUseCase = TodayStamperCreator;
  }

  /**
   * The DateClearer creator goes into markIncompleteUseCase.
   */
  public static void setMarkIncompleteUseCase(MyTargetsActivity activity, 
      DateClearer.Creator DateClearerCreator) {
    activity.markIncompleteUseCase = DateClearerCreator;
  }

  /**
   * The DateShifter creator goes into moveTargetsUseCase.
   */
  public static void setMoveTargetsUseCase(MyTargetsActivity activity, 
      DateShifter.Creator DateShifterCreator) {
    activity.moveTargetsUseCase = DateShifterCreator;
  }

  public static void setYearsLoaderFactory(MyTargetsActivity activity, 
      YearRangeLoader.YearRangeLoaderCreator YearRangeLoaderCreator) {
    activity.yearsLoaderFactory = YearRangeLoaderCreator;
  }

  /**
   * TargetInfoActivity uses the same factory type's fromJson to turn a JSON extra back into a
   * Target.
   */
  public static void setTargetParser(MyTargetsActivity activity, Target.TargetFactory TargetFactory) {
    activity.targetParser = TargetFactory;
  }

  /**
   * SettingsActivity calls scheduleReminder on this type with an interval, an hour and a minute.
   */
  public static void setReminderScheduler(MyTargetsActivity activity, 
      ReminderScheduler ReminderScheduler) {
    activity.reminderScheduler = ReminderScheduler;
  }

  /**
   * The CalendarProvider lands in a field named dependencies; SettingsActivity uses the same
   * type's createCalendar to build its time label.
   */
  public static void setDependencies(MyTargetsActivity activity, CalendarProvider CalendarProvider) {
    activity.dependencies = CalendarProvider;
  }
}
