/*
 * Builds and holds the app's dependency graph and hands pieces of it to Android entry points.
 * builder() collects the app and api modules, build() supplies a default instance of every other
 * module and calls the constructor, and initialize creates one DoubleCheck-wrapped provider per
 * dependency, passing each the providers it draws on, so later assignments rely on earlier ones.
 * Nothing behind a provider is built until its first get(); after that every caller shares the
 * same instance. Each inject overload fills one application, activity, dialog, fragment, receiver
 * or service from these shared providers, apart from the async runner, which is requested from its
 * module afresh per injection.
 */
package com.welvato.qurantracker;

import android.content.Context;
import android.content.res.Resources;

import com.welvato.android.common.helpers.Bootstrapper;
import com.welvato.android.common.helpers.ResourceReader;
import com.welvato.android.common.helpers.ResourceStrings;
import com.welvato.qurantracker.activities.AboutActivity;
import com.welvato.qurantracker.activities.AboutActivityInjector;
import com.welvato.qurantracker.activities.AccountActivity;
import com.welvato.qurantracker.activities.AccountActivityInjector;
import com.welvato.qurantracker.activities.AddTargetsActivity;
import com.welvato.qurantracker.activities.AddTargetsActivityInjector;
import com.welvato.qurantracker.activities.BaseActivity_MembersInjector;
import com.welvato.qurantracker.activities.HomeActivity;
import com.welvato.qurantracker.activities.HomeActivityInjector;
import com.welvato.qurantracker.activities.LoginActivity;
import com.welvato.qurantracker.activities.LoginActivityInjector;
import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.activities.MyTargetsActivityInjector;
import com.welvato.qurantracker.activities.SettingsActivity;
import com.welvato.qurantracker.activities.SettingsActivityInjector;
import com.welvato.qurantracker.activities.TargetInfoActivity;
import com.welvato.qurantracker.activities.TargetInfoActivityInjector;
import com.welvato.qurantracker.activities.TimelineActivity;
import com.welvato.qurantracker.activities.TimelineActivityInjector;
import com.welvato.qurantracker.adapters.ActionBarSpinnerAdapter;
import com.welvato.qurantracker.adapters.AdapterModule;
import com.welvato.qurantracker.adapters.AddTargetsAdapterProvider;
import com.welvato.qurantracker.adapters.MyTargetsAdapterProvider;
import com.welvato.qurantracker.adapters.PagerAdapterProvider;
import com.welvato.qurantracker.adapters.BreakdownAdapterProvider;
import com.welvato.qurantracker.adapters.SpinnerAdapterProvider;
import com.welvato.qurantracker.adapters.TimelineAdapterProvider;
import com.welvato.qurantracker.adapters.AddTargetsListAdapter;
import com.welvato.qurantracker.adapters.AddTargetsPagerAdapter;
import com.welvato.qurantracker.adapters.BreakdownAdapterFactory;
import com.welvato.qurantracker.adapters.MyTargetsListAdapter;
import com.welvato.qurantracker.adapters.TimelineListAdapter;
import com.welvato.qurantracker.analytics.AnalyticsModule;
import com.welvato.qurantracker.analytics.AnalyticsTrackerFactory;
import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.di.CalendarProviderFactory;
import com.welvato.qurantracker.di.ClearedCalendarFactory;
import com.welvato.qurantracker.di.IntentResolverFactory;
import com.welvato.qurantracker.di.ApiService;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.di.IntentResolver;
import com.welvato.qurantracker.prefs.AppInfoPreferences;
import com.welvato.qurantracker.prefs.CacheModule;
import com.welvato.qurantracker.prefs.AppInfoPreferencesFactory;
import com.welvato.qurantracker.prefs.ContextHelperFactory;
import com.welvato.qurantracker.prefs.QuranDatabaseFactory;
import com.welvato.qurantracker.prefs.ResourceReaderFactory;
import com.welvato.qurantracker.prefs.ResourceStringsFactory;
import com.welvato.qurantracker.prefs.SettingsFactory;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.qurantracker.prefs.UserPreferences;
import com.welvato.qurantracker.comparators.ComparatorModule;
import com.welvato.qurantracker.comparators.DayComparatorFactory;
import com.welvato.qurantracker.comparators.MonthComparatorFactory;
import com.welvato.qurantracker.comparators.TargetComparatorFactory;
import com.welvato.qurantracker.comparators.WeekComparatorFactory;
import com.welvato.qurantracker.comparators.YearComparatorFactory;
import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.comparators.MonthComparator;
import com.welvato.qurantracker.comparators.TargetComparator;
import com.welvato.qurantracker.comparators.WeekComparator;
import com.welvato.qurantracker.comparators.YearComparator;
import com.welvato.qurantracker.core.CoreModule;
import com.welvato.qurantracker.core.NetworkCheckerFactory;
import com.welvato.qurantracker.core.EmptyTargetsFactory;
import com.welvato.qurantracker.core.EmptyTargets;
import com.welvato.qurantracker.dialogs.LogoutDialog;
import com.welvato.qurantracker.dialogs.LogoutDialogInjector;
import com.welvato.qurantracker.dialogs.TargetDialog;
import com.welvato.qurantracker.dialogs.TargetDialogInjector;
import com.welvato.qurantracker.dialogs.TargetsGroupDialog;
import com.welvato.qurantracker.dialogs.TargetsGroupDialogInjector;
import com.welvato.qurantracker.async.AsyncRunnerFactory;
import com.welvato.qurantracker.async.AsyncRunnerProvider;
import com.welvato.qurantracker.logout.AnonymousLoginTask;
import com.welvato.qurantracker.logout.ClearSessionTask;
import com.welvato.qurantracker.logout.LoginTask;
import com.welvato.qurantracker.logout.Logout;
import com.welvato.qurantracker.logout.RepositoryModule;
import com.welvato.qurantracker.logout.AccountManagerProvider;
import com.welvato.qurantracker.logout.AnonymousLoginBuilderProvider;
import com.welvato.qurantracker.logout.ClearSessionBuilderProvider;
import com.welvato.qurantracker.logout.LoginBuilderProvider;
import com.welvato.qurantracker.logout.SessionLoaderBuilderProvider;
import com.welvato.qurantracker.logout.SessionSaverBuilderProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.helptip.AcknowledgeHelpTip;
import com.welvato.qurantracker.helptip.GetHelpTip;
import com.welvato.qurantracker.helptip.HelpMessages;
import com.welvato.qurantracker.helptip.InteractorModule;
import com.welvato.qurantracker.helptip.AcknowledgeHelpTipFactoryProvider;
import com.welvato.qurantracker.helptip.GetHelpTipFactoryProvider;
import com.welvato.qurantracker.helptip.HelpMessagesProvider;
import com.welvato.qurantracker.async.intent.IntentBuilderFactory;
import com.welvato.qurantracker.async.intent.MarketIntentBuilderProvider;
import com.welvato.qurantracker.async.intent.MarketIntentSupplier;
import com.welvato.qurantracker.async.intent.QuranViewIntentSupplier;
import com.welvato.qurantracker.async.intent.ViewIntentBuilderProvider;
import com.welvato.qurantracker.startup.AppInitializer;
import com.welvato.qurantracker.startup.CancelAlarms;
import com.welvato.qurantracker.startup.CreateNotificationChannel;
import com.welvato.qurantracker.startup.CreateTargetsTable;
import com.welvato.qurantracker.startup.DataModule;
import com.welvato.qurantracker.startup.AppInitializerFactoryProvider;
import com.welvato.qurantracker.startup.CancelAlarmsFactoryProvider;
import com.welvato.qurantracker.startup.CreateTargetsTableFactoryProvider;
import com.welvato.qurantracker.startup.MigrateTargetsTableFactoryProvider;
import com.welvato.qurantracker.startup.NotificationChannelFactoryProvider;
import com.welvato.qurantracker.startup.TrimHistoryFactoryProvider;
import com.welvato.qurantracker.startup.MigrateTargetsTable;
import com.welvato.qurantracker.startup.TrimHistory;
import com.welvato.qurantracker.factories.BuilderFactory;
import com.welvato.qurantracker.factories.BuilderProvider;
import com.welvato.qurantracker.factories.EmptyTask;
import com.welvato.qurantracker.di.factory.AddTargets;
import com.welvato.qurantracker.di.factory.BreakdownSelector;
import com.welvato.qurantracker.di.factory.DateClearer;
import com.welvato.qurantracker.di.factory.TodayStamper;
import com.welvato.qurantracker.di.factory.DateShifter;
import com.welvato.qurantracker.di.factory.TargetTitle;
import com.welvato.qurantracker.di.factory.SaveTargets;
import com.welvato.qurantracker.di.factory.DeleteTargets;
import com.welvato.qurantracker.di.factory.CopyTargets;
import com.welvato.qurantracker.di.factory.TrackerModule;
import com.welvato.qurantracker.di.factory.AddTargetsProvider;
import com.welvato.qurantracker.di.factory.DateClearerFactory;
import com.welvato.qurantracker.di.factory.TodayStamperFactory;
import com.welvato.qurantracker.di.factory.DateShifterFactory;
import com.welvato.qurantracker.di.factory.UpdaterFactory;
import com.welvato.qurantracker.di.factory.TargetTitleProvider;
import com.welvato.qurantracker.di.factory.DuplicateTargetProvider;
import com.welvato.qurantracker.di.factory.SaverFactory;
import com.welvato.qurantracker.di.factory.BreakdownSelectorProvider;
import com.welvato.qurantracker.di.factory.DeleterFactory;
import com.welvato.qurantracker.di.factory.CopyTargetsProvider;
import com.welvato.qurantracker.di.factory.SortedTargetsFactory;
import com.welvato.qurantracker.di.factory.TrackerStateFactory;
import com.welvato.qurantracker.di.factory.TrackerSummaryFactory;
import com.welvato.qurantracker.di.factory.BreakdownTargetsTask;
import com.welvato.qurantracker.di.factory.SortedBreakdownGoals;
import com.welvato.qurantracker.di.factory.DuplicateTarget;
import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.formatting.FormatterModule;
import com.welvato.qurantracker.formatting.BreakdownFormatterFactory;
import com.welvato.qurantracker.formatting.DateLabelFormatterFactory;
import com.welvato.qurantracker.formatting.NumberFormatterFactory;
import com.welvato.qurantracker.formatting.TargetLabelFormatterFactory;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.fragments.AddTargetsFragment;
import com.welvato.qurantracker.fragments.AddTargetsFragmentInjector;
import com.welvato.qurantracker.fragments.MyTargetsFragment;
import com.welvato.qurantracker.fragments.MyTargetsFragmentInjector;
import com.welvato.qurantracker.loaders.LoaderModule;
import com.welvato.qurantracker.loaders.RecentBreakdownLoaderFactory;
import com.welvato.qurantracker.loaders.YearRangeLoaderFactory;
import com.welvato.qurantracker.loaders.RecentBreakdownLoader;
import com.welvato.qurantracker.loaders.YearRangeLoader;
import com.welvato.qurantracker.model.ModelModule;
import com.welvato.qurantracker.model.TargetsGroupFactoryProvider;
import com.welvato.qurantracker.model.TargetFactoryProvider;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetsGroup;
import com.welvato.qurantracker.receivers.RebootBroadcastReceiver;
import com.welvato.qurantracker.receivers.RebootReceiverInjector;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.reminders.SchedulingModule;
import com.welvato.qurantracker.reminders.JobDispatcherFactory;
import com.welvato.qurantracker.reminders.ReminderSchedulerFactory;
import com.welvato.qurantracker.reminders.SyncJobSchedulerFactory;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.qurantracker.services.SyncDataService;
import com.welvato.qurantracker.services.SyncDataServiceInjector;
import com.welvato.utils.colors.ColorFormatter;
import com.welvato.utils.network.NetworkChecker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each Provider field below is assigned once, in initialize, and afterwards only read. Java passes
 * the field's current value into each create call, so a field still null at that moment would be
 * captured as null by the factory that receives it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by the HomeActivity injection, where it becomes the account factory; it is created
   * from the app info preferences, notification channel, bootstrapper, database, cancel-alarms and
   * trim-history providers.
   */
  private Provider<AppInitializer.Factory> appInitializerFactory;

  /**
   * HomeActivity receives this as its create-account factory; it is built from networkChecker,
   * accountManager, sessionSaverBuilder and syncJobScheduler.
   */
  private Provider<AnonymousLoginTask.Builder> anonymousLoginBuilder;

  /**
   * Given only to LoginActivity; unlike anonymousLoginBuilder it is not handed
   * sessionSaverBuilder.
   */
  private Provider<LoginTask.Builder> loginBuilder;

  /**
   * Given only to MyTargetsActivity; draws on the calendar, session loader, help messages and
   * session saver providers.
   */
  private Provider<AcknowledgeHelpTip.Factory> acknowledgeHelpTipFactory;

  /**
   * Its only reader in this component is targetFilterFactory.
   */
  private Provider<TargetComparator> targetComparator;

  /**
   * Declared without a type argument; it is only passed on to trackerSummaryFactory and is never
   * read with get() here.
   */
  private Provider targetFilterFactory;

  /**
   * Shared by copyTargetsProvider and MyTargetsFragment's request factory, so both work from the
   * same SortedBreakdownGoals.Creator instance.
   */
  private Provider<SortedBreakdownGoals.Creator> trackerSummaryFactory;

  private Provider<CopyTargets.Builder> copyTargetsProvider;

  /**
   * Declared without a type argument; built by UpdaterFactory over quranDatabase and passed to
   * sortedProvider and to the today, clear and shift date factories, which therefore all share one
   * instance.
   */
  private Provider deleterFactory;

  /**
   * Built by DeleterFactory from analyticsTracker and deleterFactory; MyTargetsActivity receives
   * it as its delete-targets use case.
   */
  private Provider<DeleteTargets.Builder> sortedProvider;

  /**
   * MyTargetsActivity receives this as its add-target use case; it saves through the shared
   * saveTargetsBuilder.
   */
  private Provider<DuplicateTarget.Builder> duplicateTargetProvider;

  /**
   * Start of the comparator chain: the month comparator is created from this provider and the day
   * comparator from the month one.
   */
  private Provider<YearComparator> yearComparatorFactory;

  private Provider<MonthComparator> monthComparatorFactory;

  /**
   * Shared by getHelpTipFactory and breakdownSelectorProvider.
   */
  private Provider<DayComparator> dayComparatorFactory;

  /**
   * This and resourceStrings are read only by getHelpTipFactory and both rest on the resources
   * provider.
   */
  private Provider<ResourceReader> resourceReader;

  private Provider<ResourceStrings> resourceStrings;

  private Provider<GetHelpTip.Factory> getHelpTipFactory;

  /**
   * Holds the TodayStamper.Creator that MyTargetsActivity receives as its mark-complete use case.
   */
  private Provider<TodayStamper.Creator> dateMarkerFactory;

  private Provider<DateClearer.Creator> dateClearerFactory;

  private Provider<DateShifter.Creator> dateShifterFactory;

  /**
   * Built from dateLabelFormatter and clearedCalendarProvider; MyTargetsActivity receives it as
   * its targets adapter.
   */
  private Provider<BreakdownAdapterFactory> summaryAdapter;

  /**
   * MyTargetsActivity receives this as its year spinner factory; it has no inputs besides its
   * module.
   */
  private Provider<ActionBarSpinnerAdapter.Factory> targetAdapterFactory;

  private Provider<YearRangeLoader.YearRangeLoaderCreator> yearRangeLoaderFactory;

  /**
   * Shared by the add-targets and my-targets adapter factories and TargetInfoActivity; its factory
   * takes bootstrapper.
   */
  private Provider<TargetTitle.Builder> targetTitleProvider;

  /**
   * One instance reaches the timeline, add-targets and my-targets adapter factories,
   * TargetInfoActivity and both target dialogs.
   */
  private Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFormatterFactory;

  private Provider<TimelineListAdapter.TimelineListAdapterFactory> timelineListAdapterFactory;

  private Provider<RecentBreakdownLoader.LoaderCreator> recentBreakdownLoaderFactory;

  private Provider<AddTargetsListAdapter.AddTargetsAdapterFactory> addTargetsAdapterProvider;

  private Provider<BreakdownTargetsTask.Creator> trackerStateFactory;

  /**
   * Shared between myTargetsAdapterProvider and TargetsGroupDialog.
   */
  private Provider<TargetsGroup.TargetsGroupFactory> targetsGroupFactory;

  private Provider<WeekComparator> weekComparatorFactory;

  private Provider<BreakdownSelector> breakdownSelectorProvider;

  private Provider<MyTargetsListAdapter.MyTargetsAdapterFactory> myTargetsAdapterProvider;

  /**
   * Feeds both intent builder providers, so view and market intents resolve through one
   * IntentResolver.
   */
  private Provider<IntentResolver> intentResolverFactory;

  private Provider<QuranViewIntentSupplier.Builder> viewIntentBuilderProvider;

  private Provider<MarketIntentSupplier.Builder> marketIntentBuilderProvider;

  /**
   * Its first and only get() happens when a SyncDataService is injected.
   */
  private Provider<EmptyTask.Builder> builderProvider;

  /**
   * Read by the application injection, targetTitleProvider and appInitializerFactory.
   */
  private Provider<Bootstrapper> bootstrapper;

  /**
   * Widely shared: the database, reminder scheduler, pager adapter, loaders, several tracker and
   * help-tip factories and three activities all receive this one CalendarProvider.
   */
  private Provider<CalendarProvider> calendarProvider;

  private Provider<CreateTargetsTable.Factory> createTargetsTableFactory;

  private Provider<MigrateTargetsTable.Factory> migrateTargetsTableFactory;

  private Provider<Target.TargetFactory> targetFactory;

  /**
   * Input to most data-touching factories here, and assigned to the application's quranDatabase
   * field at injection.
   */
  private Provider<QuranDatabase> quranDatabase;

  /**
   * Every activity gets it through BaseActivity_MembersInjector and both target dialogs through
   * their own injectors; LogoutDialog and the fragments do not receive it.
   */
  private Provider<AnalyticsTracker> analyticsTracker;

  private Provider<ColorFormatter> colorFormatter;

  /**
   * A module instance, not a Provider, so nothing caches what it provides between injections.
   */
  private AsyncRunnerFactory asyncRunnerFactory;

  private Provider<UserPreferences> userPreferences;

  /**
   * Only accountManager takes this.
   */
  private Provider<ClearSessionTask.Builder> clearSessionTaskBuilder;

  private Provider<ReminderScheduler> reminderScheduler;

  /**
   * Only syncJobScheduler draws on the dispatcher; no injected class receives it directly.
   */
  private Provider<com.firebase.jobdispatcher.FirebaseJobDispatcher> jobDispatcher;

  private Provider<SyncJobScheduler> syncJobScheduler;

  private Provider<EmptyTargets> emptyTargets;

  /**
   * Read by accountManager, both login builders, LoginActivity and builderProvider.
   */
  private Provider<NetworkChecker> networkChecker;

  /**
   * Holds the Logout.Factory built from the session-clearing, scheduling, database, empty-targets
   * and network inputs; both login builders and AccountActivity receive it.
   */
  private Provider<Logout.Factory> accountManager;

  private Provider<SaveTargets.Builder> saveTargetsBuilder;

  private Provider<AddTargets.Builder> addTargetsBuilder;

  /**
   * Read more widely than any other provider here: activities, dialogs, the reboot receiver and
   * many factories share the one SessionLoader.Builder it returns.
   */
  private Provider<SessionLoader.Builder> sessionLoaderBuilder;

  private Provider<AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory> addTargetsPagerAdapterFactory;

  private Provider<NumberFormatter> numberFormatter;

  /**
   * Kept apart from calendarProvider; the date label formatter, summary adapter and the tracker
   * summary, state and date shifter factories use this one instead.
   */
  private Provider<ClearedCalendarProvider> clearedCalendarProvider;

  /**
   * Holds the Resources object read once during initialize.
   */
  private Provider<Resources> resources;

  private Provider<DateLabelFormatter> dateLabelFormatter;

  /**
   * Holds BreakdownLabels.BreakdownLabelsFactory; injected into AddTargetsActivity,
   * MyTargetsActivity, both target dialogs and MyTargetsFragment.
   */
  private Provider<BreakdownLabels.BreakdownLabelsFactory> targetLabelFormatter;

  private Provider<AppInfoPreferences> appInfoPreferences;

  private Provider<CreateNotificationChannel.Factory> notificationChannelFactory;

  private Provider<CancelAlarms.Factory> cancelAlarmsFactory;

  private Provider<HelpMessages> helpMessages;

  /**
   * Shared by trim history, both help tip interactors, anonymous login and the MyTargets and
   * Settings activities.
   */
  private Provider<SessionSaver.Builder> sessionSaverBuilder;

  private Provider<TrimHistory.Factory> trimHistoryFactory;

  /**
   * Assigned first in initialize because a large share of the later factories take it.
   */
  private Provider<Context> contextProvider;

  /**
   * Private, so the only way to obtain a component is builder().build(); all wiring happens once,
   * here, before any inject call.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is a dependency order: each create call receives providers already
   * assigned above it, so moving a line above one of its inputs would hand the factory a null
   * provider. Apart from reading the Context and Resources and constructing ColorFormatter,
   * nothing here builds an object; DoubleCheck defers that to the first get() and returns the same
   * result on every later call.
   */
  private void initialize(final Builder builder) {

    // getContext() is called now, at component construction, not on first use; InstanceFactory
    // just hands back that one Context, so DoubleCheck adds no laziness here.
    this.contextProvider =
        DoubleCheck.provider(InstanceFactory.create(builder.appModule.getContext()));

    // Takes cacheModule and the context; the Bootstrapper it yields is what the application
    // receives as contextHelper.
    this.bootstrapper =
        DoubleCheck.provider(
            ContextHelperFactory.create(
                builder.cacheModule, contextProvider));

    // apiService is used as a module here, as it is for the cleared calendar and the intent
    // resolver.
    this.calendarProvider =
        DoubleCheck.provider(
            CalendarProviderFactory.create(builder.apiService));

    // These two table factories feed only quranDatabase, so they must be assigned before it.
    this.createTargetsTableFactory =
        DoubleCheck.provider(CreateTargetsTableFactoryProvider.create(builder.dataModule));

    this.migrateTargetsTableFactory =
        DoubleCheck.provider(
            MigrateTargetsTableFactoryProvider.create(builder.dataModule));

    // It must precede quranDatabase, which captures it.
    this.targetFactory =
        DoubleCheck.provider(TargetFactoryProvider.create(builder.modelModule));

    this.quranDatabase =
        DoubleCheck.provider(
            QuranDatabaseFactory.create(
                builder.cacheModule,
                contextProvider,
                calendarProvider,
                createTargetsTableFactory,
                migrateTargetsTableFactory,
                targetFactory));

    // Created after contextProvider and before every factory that records analytics, such as
    // addTargetsBuilder and the date shifter.
    this.analyticsTracker =
        DoubleCheck.provider(
            AnalyticsTrackerFactory.create(
                builder.analyticsModule, contextProvider));

    // ColorFormatter is constructed eagerly here; AboutActivity and MyTargetsFragment both receive
    // this same instance.
    this.colorFormatter =
        DoubleCheck.provider(
            InstanceFactory.create(new ColorFormatter()));

    // The module itself is kept; each inject method calls AsyncRunnerProvider.provide on it, so
    // every injected object gets the result of its own call.
    this.asyncRunnerFactory = builder.componentModule;

    // Must come before the clear-session, session loader and session saver builders, which all
    // take it.
    this.userPreferences =
        DoubleCheck.provider(
            SettingsFactory.create(builder.cacheModule, contextProvider));

    this.clearSessionTaskBuilder =
        DoubleCheck.provider(
            ClearSessionBuilderProvider.create(
                builder.repositoryModule, userPreferences));

    this.reminderScheduler =
        DoubleCheck.provider(
            ReminderSchedulerFactory.create(
                builder.schedulingModule, contextProvider, calendarProvider));

    // The dispatcher must exist before syncJobScheduler, which is created from it.
    this.jobDispatcher =
        DoubleCheck.provider(
            JobDispatcherFactory.create(
                builder.schedulingModule, contextProvider));

    this.syncJobScheduler =
        DoubleCheck.provider(
            SyncJobSchedulerFactory.create(
                builder.schedulingModule, jobDispatcher));

    this.emptyTargets =
        DoubleCheck.provider(
            EmptyTargetsFactory.create(builder.coreModule, contextProvider));

    this.networkChecker =
        DoubleCheck.provider(
            NetworkCheckerFactory.create(builder.coreModule, contextProvider));

    // Needs six providers from above; both login builders take it, so it must be assigned before
    // them.
    this.accountManager =
        DoubleCheck.provider(
            AccountManagerProvider.create(
                builder.repositoryModule,
                clearSessionTaskBuilder,
                reminderScheduler,
                syncJobScheduler,
                quranDatabase,
                emptyTargets,
                networkChecker));

    // addTargetsBuilder, copyTargetsProvider and duplicateTargetProvider all take this, so the
    // three save through the same builder.
    this.saveTargetsBuilder =
        DoubleCheck.provider(
            SaverFactory.create(builder.trackerModule, quranDatabase));

    this.addTargetsBuilder =
        DoubleCheck.provider(
            AddTargetsProvider.create(
                builder.trackerModule, analyticsTracker, saveTargetsBuilder));

    // Assigned before the pager adapter, cancel-alarms, help-tip, trim-history and tracker
    // factories that take it.
    this.sessionLoaderBuilder =
        DoubleCheck.provider(
            SessionLoaderBuilderProvider.create(
                builder.repositoryModule, userPreferences));

    this.addTargetsPagerAdapterFactory =
        DoubleCheck.provider(
            PagerAdapterProvider.create(
                builder.adapterModule, calendarProvider, sessionLoaderBuilder));

    // Has no inputs besides its module; it must precede dateLabelFormatter,
    // breakdownFormatterFactory and addTargetsAdapterProvider.
    this.numberFormatter =
        DoubleCheck.provider(NumberFormatterFactory.create(builder.formatterModule));

    this.clearedCalendarProvider =
        DoubleCheck.provider(
            ClearedCalendarFactory.create(builder.apiService));

    // Like contextProvider, this asks appModule for the Context again and reads its Resources
    // immediately, so the Resources object is fixed for the component's lifetime.
    this.resources = DoubleCheck.provider(InstanceFactory.create(builder.appModule.getContext().getResources()));

    // Placed after clearedCalendarProvider, numberFormatter and resources, and before
    // targetLabelFormatter, which is created from it.
    this.dateLabelFormatter =
        DoubleCheck.provider(
            DateLabelFormatterFactory.create(
                builder.formatterModule,
                clearedCalendarProvider,
                numberFormatter,
                resources));

    this.targetLabelFormatter =
        DoubleCheck.provider(
            TargetLabelFormatterFactory.create(
                builder.formatterModule, dateLabelFormatter, resources));

    this.appInfoPreferences =
        DoubleCheck.provider(
            AppInfoPreferencesFactory.create(builder.cacheModule, contextProvider));

    this.notificationChannelFactory =
        DoubleCheck.provider(
            NotificationChannelFactoryProvider.create(
                builder.dataModule, contextProvider));

    // Its five inputs include syncJobScheduler and sessionLoaderBuilder, both assigned earlier; it
    // feeds only appInitializerFactory.
    this.cancelAlarmsFactory =
        DoubleCheck.provider(
            CancelAlarmsFactoryProvider.create(
                builder.dataModule,
                appInfoPreferences,
                contextProvider,
                sessionLoaderBuilder,
                syncJobScheduler));

    this.helpMessages =
        DoubleCheck.provider(
            HelpMessagesProvider.create(builder.interactorModule, resources));

    this.sessionSaverBuilder =
        DoubleCheck.provider(
            SessionSaverBuilderProvider.create(
                builder.repositoryModule, userPreferences));

    // helpMessages and sessionSaverBuilder are assigned just above because this factory takes
    // both.
    this.trimHistoryFactory =
        DoubleCheck.provider(
            TrimHistoryFactoryProvider.create(
                builder.dataModule,
                appInfoPreferences,
                sessionLoaderBuilder,
                helpMessages,
                sessionSaverBuilder));

    // Comes after each of its six inputs: app info preferences, notification channel,
    // bootstrapper, database, cancel alarms and trim history.
    this.appInitializerFactory =
        DoubleCheck.provider(
            AppInitializerFactoryProvider.create(
                builder.dataModule,
                appInfoPreferences,
                notificationChannelFactory,
                bootstrapper,
                quranDatabase,
                cancelAlarmsFactory,
                trimHistoryFactory));

    // Both login builders take accountManager, networkChecker and syncJobScheduler; only this one
    // also takes sessionSaverBuilder.
    this.anonymousLoginBuilder =
        DoubleCheck.provider(
            AnonymousLoginBuilderProvider.create(
                builder.repositoryModule,
                networkChecker,
                accountManager,
                sessionSaverBuilder,
                syncJobScheduler));

    this.loginBuilder =
        DoubleCheck.provider(
            LoginBuilderProvider.create(
                builder.repositoryModule,
                networkChecker,
                accountManager,
                syncJobScheduler));

    this.acknowledgeHelpTipFactory =
        DoubleCheck.provider(
            AcknowledgeHelpTipFactoryProvider.create(
                builder.interactorModule,
                calendarProvider,
                sessionLoaderBuilder,
                helpMessages,
                sessionSaverBuilder));

    // Start of a chain in which each step takes the previous provider: targetComparator,
    // targetFilterFactory, trackerSummaryFactory, then copyTargetsProvider.
    this.targetComparator =
        DoubleCheck.provider(
            TargetComparatorFactory.create(builder.comparatorModule));

    this.targetFilterFactory =
        DoubleCheck.provider(
            SortedTargetsFactory.create(builder.trackerModule, targetComparator));

    this.trackerSummaryFactory =
        DoubleCheck.provider(
            TrackerSummaryFactory.create(
                builder.trackerModule,
                clearedCalendarProvider,
                targetFilterFactory,
                quranDatabase));

    this.copyTargetsProvider =
        DoubleCheck.provider(
            CopyTargetsProvider.create(
                builder.trackerModule,
                analyticsTracker,
                trackerSummaryFactory,
                saveTargetsBuilder,
                sessionLoaderBuilder,
                calendarProvider));

    // UpdaterFactory output goes into deleterFactory and DeleterFactory output into
    // sortedProvider; the date stamper, clearer and shifter below all take deleterFactory too.
    this.deleterFactory =
        DoubleCheck.provider(
            UpdaterFactory.create(builder.trackerModule, quranDatabase));

    this.sortedProvider =
        DoubleCheck.provider(
            DeleterFactory.create(
                builder.trackerModule, analyticsTracker, deleterFactory));

    this.duplicateTargetProvider =
        DoubleCheck.provider(
            DuplicateTargetProvider.create(
                builder.trackerModule,
                analyticsTracker,
                calendarProvider,
                sessionLoaderBuilder,
                saveTargetsBuilder));

    // Year, month and day comparators must be created in this order, since month takes the year
    // provider and day takes the month provider; swapping month above year would pass a null
    // yearComparatorFactory.
    this.yearComparatorFactory =
        DoubleCheck.provider(
            YearComparatorFactory.create(builder.comparatorModule));

    this.monthComparatorFactory =
        DoubleCheck.provider(
            MonthComparatorFactory.create(
                builder.comparatorModule, yearComparatorFactory));

    this.dayComparatorFactory =
        DoubleCheck.provider(
            DayComparatorFactory.create(
                builder.comparatorModule, monthComparatorFactory));

    // Both resource helpers take cacheModule and resources and must precede getHelpTipFactory.
    this.resourceReader =
        DoubleCheck.provider(ResourceReaderFactory.create(builder.cacheModule, resources));

    this.resourceStrings =
        DoubleCheck.provider(
            ResourceStringsFactory.create(builder.cacheModule, resources));

    // Takes eight providers, including dayComparatorFactory, so the comparator chain and both
    // resource helpers above must already be in place.
    this.getHelpTipFactory =
        DoubleCheck.provider(
            GetHelpTipFactoryProvider.create(
                builder.interactorModule,
                dayComparatorFactory,
                calendarProvider,
                sessionLoaderBuilder,
                helpMessages,
                resourceReader,
                resourceStrings,
                sessionSaverBuilder,
                quranDatabase));

    // The stamper, clearer and shifter all build on deleterFactory; the stamper adds
    // calendarProvider, the shifter adds analyticsTracker and clearedCalendarProvider, and the
    // clearer takes nothing else.
    this.dateMarkerFactory =
        DoubleCheck.provider(
            TodayStamperFactory.create(builder.trackerModule, calendarProvider, deleterFactory));

    this.dateClearerFactory =
        DoubleCheck.provider(DateClearerFactory.create(builder.trackerModule, deleterFactory));

    this.dateShifterFactory =
        DoubleCheck.provider(
            DateShifterFactory.create(
                builder.trackerModule,
                analyticsTracker,
                clearedCalendarProvider,
                deleterFactory));

    this.summaryAdapter =
        DoubleCheck.provider(
            BreakdownAdapterProvider.create(
                builder.adapterModule, dateLabelFormatter, clearedCalendarProvider));

    this.targetAdapterFactory =
        DoubleCheck.provider(SpinnerAdapterProvider.create(builder.adapterModule));

    // Built over calendarProvider and quranDatabase; MyTargetsActivity receives it as its years
    // loader factory.
    this.yearRangeLoaderFactory =
        DoubleCheck.provider(
            YearRangeLoaderFactory.create(
                builder.loaderModule, calendarProvider, quranDatabase));

    this.targetTitleProvider =
        DoubleCheck.provider(TargetTitleProvider.create(builder.trackerModule, bootstrapper));

    // Must precede the timeline and add-targets adapter factories and myTargetsAdapterProvider,
    // which all take it.
    this.breakdownFormatterFactory =
        DoubleCheck.provider(
            BreakdownFormatterFactory.create(
                builder.formatterModule, numberFormatter, resources));

    this.timelineListAdapterFactory =
        DoubleCheck.provider(
            TimelineAdapterProvider.create(
                builder.adapterModule, dateLabelFormatter, breakdownFormatterFactory));

    // Pairs with timelineListAdapterFactory: TimelineActivity receives both and nothing else reads
    // either.
    this.recentBreakdownLoaderFactory =
        DoubleCheck.provider(
            RecentBreakdownLoaderFactory.create(
                builder.loaderModule, calendarProvider, quranDatabase));

    this.addTargetsAdapterProvider =
        DoubleCheck.provider(
            AddTargetsAdapterProvider.create(
                builder.adapterModule,
                targetTitleProvider,
                breakdownFormatterFactory,
                numberFormatter));

    // Built over clearedCalendarProvider and quranDatabase; AddTargetsFragment receives it as its
    // request factory.
    this.trackerStateFactory =
        DoubleCheck.provider(
            TrackerStateFactory.create(
                builder.trackerModule, clearedCalendarProvider, quranDatabase));

    this.targetsGroupFactory =
        DoubleCheck.provider(TargetsGroupFactoryProvider.create(builder.modelModule));

    // Has no inputs besides its module, so it only has to precede breakdownSelectorProvider.
    this.weekComparatorFactory =
        DoubleCheck.provider(
            WeekComparatorFactory.create(builder.comparatorModule));

    // Takes three comparators and the calendar; it must precede myTargetsAdapterProvider.
    this.breakdownSelectorProvider =
        DoubleCheck.provider(
            BreakdownSelectorProvider.create(
                builder.trackerModule,
                dayComparatorFactory,
                monthComparatorFactory,
                weekComparatorFactory,
                calendarProvider));

    // Needs six providers from earlier, including breakdownSelectorProvider just above;
    // MyTargetsFragment is its only reader.
    this.myTargetsAdapterProvider =
        DoubleCheck.provider(
            MyTargetsAdapterProvider.create(
                builder.adapterModule,
                targetTitleProvider,
                breakdownFormatterFactory,
                targetsGroupFactory,
                resources,
                breakdownSelectorProvider));

    // The resolver must exist before the two intent builder providers that share it.
    this.intentResolverFactory =
        DoubleCheck.provider(
            IntentResolverFactory.create(builder.apiService, contextProvider));

    this.viewIntentBuilderProvider =
        DoubleCheck.provider(
            ViewIntentBuilderProvider.create(
                builder.intentBuilderFactory, intentResolverFactory));

    this.marketIntentBuilderProvider =
        DoubleCheck.provider(
            MarketIntentBuilderProvider.create(
                builder.intentBuilderFactory, intentResolverFactory));

    // Nothing in initialize depends on this, so its place at the end is not forced; only
    // SyncDataService injection reads it.
    this.builderProvider =
        DoubleCheck.provider(
            BuilderProvider.create(builder.builderFactory, sessionLoaderBuilder, networkChecker));
  }

  /**
   * Assigns the fields directly rather than through an injector helper, so these fields of
   * QuranTrackerApplication must stay accessible from this package. If nothing earlier asked for
   * it, quranDatabase.get() is where the database is first built from its inputs.
   */
  private QuranTrackerApplication injectApplicationMembers(QuranTrackerApplication application) {
    application.contextHelper = bootstrapper.get();
    application.quranDatabase = quranDatabase.get();
    return application;
  }

  /**
   * Every activity injection first sets the base class's analytics tracker, then the subclass
   * members; AboutActivity's presenter is the ColorFormatter created during initialize.
   */
  private AboutActivity injectAboutActivityMembers(AboutActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    AboutActivityInjector.setPresenter(activity, colorFormatter.get());
    return activity;
  }

  private AccountActivity injectAccountActivityMembers(AccountActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    // provide is called anew for this activity; if it returns null, checkNotNull throws a
    // NullPointerException with this message, so injection stops and setAccountPresenter is never
    // reached.
    AccountActivityInjector.setSessionStore(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    AccountActivityInjector.setAccountPresenter(activity, accountManager.get());
    return activity;
  }

  /**
   * Besides the tracker, numberFormatter becomes the target store and targetLabelFormatter the
   * breakdown formatter factory.
   */
  private AddTargetsActivity injectAddTargetsActivityMembers(AddTargetsActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    AddTargetsActivityInjector.setTargetListPresenter(activity, addTargetsBuilder.get());
    AddTargetsActivityInjector.setAdapterFactory(activity,
        addTargetsPagerAdapterFactory.get());
    // Same fresh, null-checked provide call as for AccountActivity; a null here leaves the target
    // store and breakdown formatter factory unset.
    AddTargetsActivityInjector.setAddSessionStore(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddTargetsActivityInjector.setTargetStore(activity, numberFormatter.get());
    AddTargetsActivityInjector.setBreakdownFormatterFactory(activity,
        targetLabelFormatter.get());
    return activity;
  }

  /**
   * appInitializerFactory is read nowhere else, so the first HomeActivity injection is where that
   * provider's get() first runs.
   */
  private HomeActivity injectHomeActivityMembers(HomeActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    HomeActivityInjector.setHomePresenter(activity, sessionLoaderBuilder.get());
    HomeActivityInjector.setHomeSessionStore(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    HomeActivityInjector.setAccountFactory(activity, appInitializerFactory.get());
    HomeActivityInjector.setCreateAccountFactory(activity, anonymousLoginBuilder.get());
    return activity;
  }

  private LoginActivity injectLoginActivityMembers(LoginActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    // The session store is set before the network checker and presenter; a null from provide
    // throws before either is assigned.
    LoginActivityInjector.setLoginSessionStore(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    LoginActivityInjector.setConnectivityChecker(activity, networkChecker.get());
    LoginActivityInjector.setLoginPresenter(activity, loginBuilder.get());
    return activity;
  }

  /**
   * Because each provider is scoped, the session loader, session saver and reminder scheduler this
   * activity receives are the same objects SettingsActivity and the reboot receiver get.
   */
  private MyTargetsActivity injectMyTargetsActivityMembers(MyTargetsActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    MyTargetsActivityInjector.setAcknowledgeHelpTipFactory(activity,
        acknowledgeHelpTipFactory.get());
    MyTargetsActivityInjector.setTargetsQueryFactory(activity, copyTargetsProvider.get());
    MyTargetsActivityInjector.setDependencies(activity, calendarProvider.get());
    MyTargetsActivityInjector.setDeleteTargetsUseCase(activity, sortedProvider.get());
    MyTargetsActivityInjector.setAddTargetUseCase(activity, duplicateTargetProvider.get());
    MyTargetsActivityInjector.setSessionProvider(activity, sessionLoaderBuilder.get());
    MyTargetsActivityInjector.setGetHelpTipFactory(activity, getHelpTipFactory.get());
    // Fresh provide result, null-checked; a failure here leaves every setter after it, from the
    // mark-complete use case through the years loader factory, unapplied.
    MyTargetsActivityInjector.setMyTargetsRepository(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    MyTargetsActivityInjector.setMarkCompleteUseCase(activity, dateMarkerFactory.get());
    MyTargetsActivityInjector.setMarkIncompleteUseCase(activity, dateClearerFactory.get());
    MyTargetsActivityInjector.setMoveTargetsUseCase(activity, dateShifterFactory.get());
    MyTargetsActivityInjector.setMyTargetsAdapter(activity, summaryAdapter.get());
    MyTargetsActivityInjector.setTargetsCountFormatter(activity, numberFormatter.get());
    MyTargetsActivityInjector.setSettingsSaveUseCase(activity, sessionSaverBuilder.get());
    MyTargetsActivityInjector.setReminderScheduler(activity, reminderScheduler.get());
    MyTargetsActivityInjector.setTargetParser(activity, targetFactory.get());
    MyTargetsActivityInjector.setTargetsSummaryFormatter(activity,
        targetLabelFormatter.get());
    MyTargetsActivityInjector.setYearSpinnerFactory(activity,
        targetAdapterFactory.get());
    MyTargetsActivityInjector.setYearsLoaderFactory(activity,
        yearRangeLoaderFactory.get());
    return activity;
  }

  /**
   * Receives calendarProvider, sessionLoaderBuilder, reminderScheduler and sessionSaverBuilder; no
   * async runner is injected.
   */
  private SettingsActivity injectSettingsActivityMembers(SettingsActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    SettingsActivityInjector.setClock(activity, calendarProvider.get());
    SettingsActivityInjector.setSettingsStore(activity, sessionLoaderBuilder.get());
    SettingsActivityInjector.setNotificationScheduler(activity, reminderScheduler.get());
    SettingsActivityInjector.setSettingsSaver(activity, sessionSaverBuilder.get());
    return activity;
  }

  /**
   * Only formatting and lookup members: date formatter, title provider, breakdown factory and
   * target factory.
   */
  private TargetInfoActivity injectTargetInfoActivityMembers(TargetInfoActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    TargetInfoActivityInjector.setDateFormatter(activity, dateLabelFormatter.get());
    TargetInfoActivityInjector.setSnippetProvider(activity, targetTitleProvider.get());
    TargetInfoActivityInjector.setNameProvider(activity,
        breakdownFormatterFactory.get());
    TargetInfoActivityInjector.setTargetRepository(activity, targetFactory.get());
    return activity;
  }

  /**
   * Gets the timeline adapter factory and recent breakdown loader factory; neither provider is
   * read anywhere else.
   */
  private TimelineActivity injectTimelineActivityMembers(TimelineActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    TimelineActivityInjector.setListAdapterFactory(activity,
        timelineListAdapterFactory.get());
    TimelineActivityInjector.setLoaderFactory(activity,
        recentBreakdownLoaderFactory.get());
    return activity;
  }

  /**
   * LogoutDialog gets only the session loader builder; no analytics tracker is injected.
   */
  private LogoutDialog injectLogoutDialogMembers(LogoutDialog dialog) {
    LogoutDialogInjector.injectSessionLoaderBuilder(dialog, sessionLoaderBuilder.get());
    return dialog;
  }

  /**
   * Both target dialogs get the same view and market intent builders, which share
   * intentResolverFactory.
   */
  private TargetDialog injectTargetDialogMembers(TargetDialog dialog) {
    TargetDialogInjector.injectAnalyticsTracker(dialog, analyticsTracker.get());
    TargetDialogInjector.injectPageLookup(dialog,
        viewIntentBuilderProvider.get());
    TargetDialogInjector.injectMarketIntentBuilder(dialog,
        marketIntentBuilderProvider.get());
    TargetDialogInjector.injectUserProfile(dialog, sessionLoaderBuilder.get());
    TargetDialogInjector.injectDayRepository(dialog,
        breakdownFormatterFactory.get());
    TargetDialogInjector.injectTargetRepository(dialog, targetFactory.get());
    TargetDialogInjector.injectTargetNavigator(dialog,
        targetLabelFormatter.get());
    return dialog;
  }

  /**
   * Differs from TargetDialog by taking numberFormatter and targetsGroupFactory and not
   * targetFactory.
   */
  private TargetsGroupDialog injectTargetsGroupDialogMembers(TargetsGroupDialog dialog) {
    TargetsGroupDialogInjector.injectAnalyticsTracker(dialog, analyticsTracker.get());
    TargetsGroupDialogInjector.injectPageLookup(dialog,
        viewIntentBuilderProvider.get());
    TargetsGroupDialogInjector.injectMarketIntentBuilder(dialog,
        marketIntentBuilderProvider.get());
    TargetsGroupDialogInjector.injectUserProfile(dialog,
        sessionLoaderBuilder.get());
    TargetsGroupDialogInjector.injectNumberFormatter(dialog, numberFormatter.get());
    TargetsGroupDialogInjector.injectTargetNavigator(dialog,
        targetLabelFormatter.get());
    TargetsGroupDialogInjector.injectDayRepository(dialog,
        breakdownFormatterFactory.get());
    TargetsGroupDialogInjector.injectGroupRepository(dialog,
        targetsGroupFactory.get());
    return dialog;
  }

  /**
   * Fragments skip the base-class tracker step; the request executor comes from a fresh provide
   * call and the request factory is trackerStateFactory.
   */
  private AddTargetsFragment injectAddTargetsFragmentMembers(AddTargetsFragment fragment) {
    AddTargetsFragmentInjector.injectAdapterFactory(fragment,
        addTargetsAdapterProvider.get());
    AddTargetsFragmentInjector.injectRequestExecutor(fragment,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddTargetsFragmentInjector.injectRequestFactory(fragment,
        trackerStateFactory.get());
    return fragment;
  }

  /**
   * Shares the ColorFormatter with AboutActivity and the trackerSummaryFactory instance with
   * copyTargetsProvider.
   */
  private MyTargetsFragment injectMyTargetsFragmentMembers(MyTargetsFragment fragment) {
    MyTargetsFragmentInjector.injectHtmlFormatter(fragment, colorFormatter.get());
    MyTargetsFragmentInjector.injectRequestExecutor(fragment,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    MyTargetsFragmentInjector.injectRequestFactory(fragment,
        trackerSummaryFactory.get());
    MyTargetsFragmentInjector.injectAdapterFactory(fragment,
        myTargetsAdapterProvider.get());
    MyTargetsFragmentInjector.injectNumberFormatter(fragment, numberFormatter.get());
    MyTargetsFragmentInjector.injectBreakdownLabelsFactory(fragment,
        targetLabelFormatter.get());
    return fragment;
  }

  /**
   * The receiver gets the session loader, reminder scheduler and sync job scheduler, the same
   * instances handed to the activities and login builders.
   */
  private RebootBroadcastReceiver injectRebootBroadcastReceiverMembers(
      RebootBroadcastReceiver receiver) {
    RebootReceiverInjector.injectSessionLoaderBuilder(receiver,
        sessionLoaderBuilder.get());
    RebootReceiverInjector.injectReminderScheduler(receiver,
        reminderScheduler.get());
    RebootReceiverInjector.injectSyncJobScheduler(receiver,
        syncJobScheduler.get());
    return receiver;
  }

  /**
   * The async runner is a fresh provide result; the sync task builder is the first and only read
   * of builderProvider.
   */
  private SyncDataService injectSyncDataServiceMembers(SyncDataService service) {
    SyncDataServiceInjector.injectAsyncRunner(service,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    SyncDataServiceInjector.injectSyncTaskBuilder(service, builderProvider.get());
    return service;
  }

  /**
   * Each inject overload delegates to its matching private method and discards the returned
   * object.
   */
  @Override
  public void inject(QuranTrackerApplication application) {
    injectApplicationMembers(application);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivityMembers(activity);
  }

  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivityMembers(activity);
  }

  @Override
  public void inject(AddTargetsActivity activity) {
    injectAddTargetsActivityMembers(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivityMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivityMembers(activity);
  }

  @Override
  public void inject(MyTargetsActivity activity) {
    injectMyTargetsActivityMembers(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivityMembers(activity);
  }

  @Override
  public void inject(TargetInfoActivity activity) {
    injectTargetInfoActivityMembers(activity);
  }

  @Override
  public void inject(TimelineActivity activity) {
    injectTimelineActivityMembers(activity);
  }

  @Override
  public void inject(LogoutDialog dialog) {
    injectLogoutDialogMembers(dialog);
  }

  @Override
  public void inject(TargetDialog dialog) {
    injectTargetDialogMembers(dialog);
  }

  @Override
  public void inject(TargetsGroupDialog dialog) {
    injectTargetsGroupDialogMembers(dialog);
  }

  @Override
  public void inject(AddTargetsFragment fragment) {
    injectAddTargetsFragmentMembers(fragment);
  }

  @Override
  public void inject(MyTargetsFragment fragment) {
    injectMyTargetsFragmentMembers(fragment);
  }

  @Override
  public void inject(RebootBroadcastReceiver receiver) {
    injectRebootBroadcastReceiverMembers(receiver);
  }

  @Override
  public void inject(SyncDataService service) {
    injectSyncDataServiceMembers(service);
  }

  /**
   * Collects modules before the component exists; only appModule and apiService have setters.
   */
  public static final class Builder {
    /**
     * Required; build() throws if apiService(...) was never called.
     */
    private ApiService apiService;

    /**
     * Required; source of the Context and Resources read during initialize.
     */
    private AppModule appModule;

    /**
     * No setter, so build() always supplies a new CacheModule here; the same holds for each module
     * field below.
     */
    private CacheModule cacheModule;

    private DataModule dataModule;

    private AnalyticsModule analyticsModule;

    private RepositoryModule repositoryModule;

    private InteractorModule interactorModule;

    private SchedulingModule schedulingModule;

    private CoreModule coreModule;

    private TrackerModule trackerModule;

    /**
     * The component keeps this as asyncRunnerFactory and uses it directly, not through a provider.
     */
    private AsyncRunnerFactory componentModule;

    private FormatterModule formatterModule;

    private LoaderModule loaderModule;

    private AdapterModule adapterModule;

    private ComparatorModule comparatorModule;

    private ModelModule modelModule;

    private IntentBuilderFactory intentBuilderFactory;

    private BuilderFactory builderFactory;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * checkNotNull rejects null at once with a NullPointerException, so a null module fails here
     * rather than in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiService(
        ApiService apiService) {
      this.apiService = Preconditions.checkNotNull(apiService);
      return this;
    }

    // Only the app and api modules must be supplied; every other module is created on demand.
    public AppComponent build() {
      // Checked first: with neither module set the message is com.welvato.qurantracker.AppModule
      // must be set; only once appModule is present does a missing apiService produce
      // com.welvato.qurantracker.di.ApiService must be set.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // cacheModule is defaulted between the two required checks, so when the apiService check
      // fails the builder still keeps the new CacheModule.
      if (cacheModule == null) {
        cacheModule = new CacheModule();
      }
      if (apiService == null) {
        throw new IllegalStateException(ApiService.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (modelModule == null) {
        modelModule = new ModelModule();
      }
      if (analyticsModule == null) {
        analyticsModule = new AnalyticsModule();
      }
      if (componentModule == null) {
        componentModule = new AsyncRunnerFactory();
      }
      if (repositoryModule == null) {
        repositoryModule = new RepositoryModule();
      }
      if (schedulingModule == null) {
        schedulingModule = new SchedulingModule();
      }
      if (coreModule == null) {
        coreModule = new CoreModule();
      }
      if (trackerModule == null) {
        trackerModule = new TrackerModule();
      }
      if (adapterModule == null) {
        adapterModule = new AdapterModule();
      }
      if (formatterModule == null) {
        formatterModule = new FormatterModule();
      }
      if (interactorModule == null) {
        interactorModule = new InteractorModule();
      }
      if (comparatorModule == null) {
        comparatorModule = new ComparatorModule();
      }
      if (loaderModule == null) {
        loaderModule = new LoaderModule();
      }
      if (intentBuilderFactory == null) {
        intentBuilderFactory = new IntentBuilderFactory();
      }
      if (builderFactory == null) {
        builderFactory = new BuilderFactory();
      }
      // The constructor reads these module fields once in initialize; calling build() again on the
      // same builder yields a second component with its own scoped instances but the same module
      // objects.
      return new DaggerAppComponent(this);
    }
  }
}
