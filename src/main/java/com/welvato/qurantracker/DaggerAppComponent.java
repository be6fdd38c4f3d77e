package com.welvato.qurantracker;

import android.content.Context;
import android.content.res.Resources;

import com.welvato.common.android.resources.ContextHelper;
import com.welvato.common.android.resources.ResourceReader;
import com.welvato.common.android.resources.ResourceStrings;
import com.welvato.qurantracker.activities.AboutActivity;
import com.welvato.qurantracker.activities.AboutActivity_MembersInjector;
import com.welvato.qurantracker.activities.AccountActivity;
import com.welvato.qurantracker.activities.AccountActivity_MembersInjector;
import com.welvato.qurantracker.activities.AddTargetsActivity;
import com.welvato.qurantracker.activities.AddTargetsActivity_MembersInjector;
import com.welvato.qurantracker.activities.BaseActivity_MembersInjector;
import com.welvato.qurantracker.activities.HomeActivity;
import com.welvato.qurantracker.activities.HomeActivity_MembersInjector;
import com.welvato.qurantracker.activities.LoginActivity;
import com.welvato.qurantracker.activities.LoginActivity_MembersInjector;
import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.activities.MyTargetsActivity_MembersInjector;
import com.welvato.qurantracker.activities.SettingsActivity;
import com.welvato.qurantracker.activities.SettingsActivity_MembersInjector;
import com.welvato.qurantracker.activities.TargetInfoActivity;
import com.welvato.qurantracker.activities.TargetInfoActivity_MembersInjector;
import com.welvato.qurantracker.activities.TimelineActivity;
import com.welvato.qurantracker.activities.TimelineActivity_MembersInjector;
import com.welvato.qurantracker.adapters.ActionBarSpinnerAdapter;
import com.welvato.qurantracker.adapters.AdapterModule;
import com.welvato.qurantracker.adapters.AdapterModule_AddTargetsAdapterProvider;
import com.welvato.qurantracker.adapters.AdapterModule_MyTargetsAdapterProvider;
import com.welvato.qurantracker.adapters.AdapterModule_PagerAdapterProvider;
import com.welvato.qurantracker.adapters.AdapterModule_SummaryAdapterProvider;
import com.welvato.qurantracker.adapters.AdapterModule_TargetFactoryProvider;
import com.welvato.qurantracker.adapters.AdapterModule_TimelineAdapterProvider;
import com.welvato.qurantracker.adapters.AddTargetsListAdapter;
import com.welvato.qurantracker.adapters.AddTargetsPagerAdapter;
import com.welvato.qurantracker.adapters.BreakdownAdapterFactory;
import com.welvato.qurantracker.adapters.MyTargetsListAdapter;
import com.welvato.qurantracker.adapters.TimelineListAdapter;
import com.welvato.qurantracker.analytics.AnalyticsModule;
import com.welvato.qurantracker.analytics.AnalyticsModule_AnalyticsTrackerFactory;
import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.api.ApiModule_CalendarProviderFactory;
import com.welvato.qurantracker.api.ApiModule_ClearedCalendarFactory;
import com.welvato.qurantracker.api.ApiModule_IntentResolverFactory;
import com.welvato.qurantracker.api.ApiService;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.di.IntentResolver;
import com.welvato.qurantracker.prefs.AppInfoPreferences;
import com.welvato.qurantracker.cache.CacheModule;
import com.welvato.qurantracker.cache.CacheModule_AppInfoPreferencesFactory;
import com.welvato.qurantracker.cache.CacheModule_ContextHelperFactory;
import com.welvato.qurantracker.cache.CacheModule_QuranDatabaseFactory;
import com.welvato.qurantracker.cache.CacheModule_ResourceReaderFactory;
import com.welvato.qurantracker.cache.CacheModule_ResourceStringsFactory;
import com.welvato.qurantracker.cache.CacheModule_SettingsFactory;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.qurantracker.prefs.UserPreferences;
import com.welvato.qurantracker.comparators.ComparatorModule;
import com.welvato.qurantracker.comparators.ComparatorModule_DayComparatorFactory;
import com.welvato.qurantracker.comparators.ComparatorModule_MonthComparatorFactory;
import com.welvato.qurantracker.comparators.ComparatorModule_TargetComparatorFactory;
import com.welvato.qurantracker.comparators.ComparatorModule_WeekComparatorFactory;
import com.welvato.qurantracker.comparators.ComparatorModule_YearComparatorFactory;
import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.comparators.MonthComparator;
import com.welvato.qurantracker.comparators.TargetComparator;
import com.welvato.qurantracker.comparators.WeekComparator;
import com.welvato.qurantracker.comparators.YearComparator;
import com.welvato.qurantracker.core.CoreModule;
import com.welvato.qurantracker.core.CoreModule_ClockFactory;
import com.welvato.qurantracker.core.CoreModule_EmptyTargetsFactory;
import com.welvato.qurantracker.core.EmptyTargets;
import com.welvato.qurantracker.dialogs.SessionDialog;
import com.welvato.qurantracker.dialogs.SessionDialog_MembersInjector;
import com.welvato.qurantracker.dialogs.TargetDialog;
import com.welvato.qurantracker.dialogs.TargetDialog_MembersInjector;
import com.welvato.qurantracker.dialogs.TargetProgressDialog;
import com.welvato.qurantracker.dialogs.TargetProgressDialog_MembersInjector;
import com.welvato.qurantracker.async.AsyncRunnerFactory;
import com.welvato.qurantracker.async.AsyncRunnerProvider;
import com.welvato.qurantracker.logout.AnonymousLoginTask;
import com.welvato.qurantracker.logout.ClearSessionTask;
import com.welvato.qurantracker.logout.LoginTask;
import com.welvato.qurantracker.logout.Logout;
import com.welvato.qurantracker.domain.account.RepositoryModule;
import com.welvato.qurantracker.domain.account.RepositoryModule_AccountManagerProvider;
import com.welvato.qurantracker.domain.account.RepositoryModule_AnonymousLoginBuilderProvider;
import com.welvato.qurantracker.domain.account.RepositoryModule_ClearSessionBuilderProvider;
import com.welvato.qurantracker.domain.account.RepositoryModule_LoginBuilderProvider;
import com.welvato.qurantracker.domain.account.RepositoryModule_SessionLoaderBuilderProvider;
import com.welvato.qurantracker.domain.account.RepositoryModule_SessionSaverBuilderProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.helptip.AcknowledgeHelpTip;
import com.welvato.qurantracker.helptip.GetHelpTip;
import com.welvato.qurantracker.helptip.HelpMessages;
import com.welvato.qurantracker.domain.help.InteractorModule;
import com.welvato.qurantracker.domain.help.InteractorModule_AcknowledgeHelpTipFactoryProvider;
import com.welvato.qurantracker.domain.help.InteractorModule_GetHelpTipFactoryProvider;
import com.welvato.qurantracker.domain.help.InteractorModule_HelpMessagesProvider;
import com.welvato.qurantracker.async.intent.IntentBuilderFactory;
import com.welvato.qurantracker.async.intent.MarketIntentBuilderProvider;
import com.welvato.qurantracker.async.intent.MarketIntentSupplier;
import com.welvato.qurantracker.async.intent.QuranViewIntentSupplier;
import com.welvato.qurantracker.async.intent.ViewIntentBuilderProvider;
import com.welvato.qurantracker.startup.AppInitializer;
import com.welvato.qurantracker.startup.CancelAlarms;
import com.welvato.qurantracker.startup.CreateNotificationChannel;
import com.welvato.qurantracker.startup.CreateTargetsTable;
import com.welvato.qurantracker.model.DataModule;
import com.welvato.qurantracker.domain.startup.DataModule_AppInitializerFactoryProvider;
import com.welvato.qurantracker.domain.startup.DataModule_CancelAlarmsFactoryProvider;
import com.welvato.qurantracker.domain.startup.DataModule_CreateTargetsTableFactoryProvider;
import com.welvato.qurantracker.domain.startup.DataModule_MigrateTargetsTableFactoryProvider;
import com.welvato.qurantracker.domain.startup.DataModule_NotificationChannelFactoryProvider;
import com.welvato.qurantracker.domain.startup.DataModule_TrimHistoryFactoryProvider;
import com.welvato.qurantracker.startup.MigrateTargetsTable;
import com.welvato.qurantracker.startup.TrimHistory;
import com.welvato.qurantracker.factories.BuilderFactory;
import com.welvato.qurantracker.factories.BuilderProvider;
import com.welvato.qurantracker.domain.sync.SyncDataTask;
import com.welvato.qurantracker.di.factory.AddTargets;
import com.welvato.qurantracker.di.factory.BreakdownSelector;
import com.welvato.qurantracker.di.factory.DateClearer;
import com.welvato.qurantracker.domain.tracker.DateMarker;
import com.welvato.qurantracker.di.factory.DateShifter;
import com.welvato.qurantracker.domain.tracker.Notifier;
import com.welvato.qurantracker.di.factory.SaveTargets;
import com.welvato.qurantracker.domain.tracker.SortTargets;
import com.welvato.qurantracker.domain.tracker.SummaryTask;
import com.welvato.qurantracker.TrackerModule;
import com.welvato.qurantracker.domain.tracker.TrackerModule_CalculatorProvider;
import com.welvato.qurantracker.domain.tracker.TrackerModule_DateClearerFactory;
import com.welvato.qurantracker.domain.tracker.TrackerModule_DateMarkerFactory;
import com.welvato.qurantracker.domain.tracker.TrackerModule_DateShifterFactory;
import com.welvato.qurantracker.domain.tracker.TrackerModule_DeleterFactory;
import com.welvato.qurantracker.domain.tracker.TrackerModule_NotifierProvider;
import com.welvato.qurantracker.domain.tracker.TrackerModule_ProgressProvider;
import com.welvato.qurantracker.domain.tracker.TrackerModule_SaverFactory;
import com.welvato.qurantracker.domain.tracker.TrackerModule_ScheduleProvider;
import com.welvato.qurantracker.domain.tracker.TrackerModule_SortedProvider;
import com.welvato.qurantracker.domain.tracker.TrackerModule_SummaryProvider;
import com.welvato.qurantracker.domain.tracker.TrackerModule_TargetFilterFactory;
import com.welvato.qurantracker.domain.tracker.TrackerModule_TrackerStateFactory;
import com.welvato.qurantracker.domain.tracker.TrackerModule_TrackerSummaryFactory;
import com.welvato.qurantracker.domain.tracker.TrackerState;
import com.welvato.qurantracker.domain.tracker.TrackerSummary;
import com.welvato.qurantracker.domain.tracker.UpdateProgress;
import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.formatting.FormatterModule;
import com.welvato.qurantracker.formatters.FormatterModule_BreakdownFormatterFactory;
import com.welvato.qurantracker.formatters.FormatterModule_DateLabelFormatterFactory;
import com.welvato.qurantracker.formatters.FormatterModule_NumberFormatterFactory;
import com.welvato.qurantracker.formatters.FormatterModule_TargetLabelFormatterFactory;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.formatters.labels.TargetLabelFormatter;
import com.welvato.qurantracker.fragments.AddTargetsFragment;
import com.welvato.qurantracker.fragments.AddTargetsFragment_MembersInjector;
import com.welvato.qurantracker.fragments.MyTargetsFragment;
import com.welvato.qurantracker.fragments.MyTargetsFragment_MembersInjector;
import com.welvato.qurantracker.loaders.LoaderModule;
import com.welvato.qurantracker.loaders.LoaderModule_RecentBreakdownLoaderFactory;
import com.welvato.qurantracker.loaders.LoaderModule_YearRangeLoaderFactory;
import com.welvato.qurantracker.loaders.RecentBreakdownLoader;
import com.welvato.qurantracker.loaders.YearRangeLoader;
import com.welvato.qurantracker.model.JobModule;
import com.welvato.qurantracker.model.JobModule_BreakdownProgressFactory;
import com.welvato.qurantracker.model.JobModule_GoalProgressFactory;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetsGroup;
import com.welvato.qurantracker.receivers.RebootBroadcastReceiver;
import com.welvato.qurantracker.receivers.RebootBroadcastReceiver_MembersInjector;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.reminders.SchedulingModule;
import com.welvato.qurantracker.scheduling.SchedulingModule_JobDispatcherFactory;
import com.welvato.qurantracker.scheduling.SchedulingModule_ReminderSchedulerFactory;
import com.welvato.qurantracker.scheduling.SchedulingModule_SyncJobSchedulerFactory;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.qurantracker.services.SyncDataService;
import com.welvato.qurantracker.services.SyncDataService_MembersInjector;
import com.welvato.utils.colors.ColorFormatter;
import com.welvato.utils.network.NetworkChecker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per binding and hands the same instances to every activity, fragment, dialog,
 * receiver and service it injects. Instances are shared only within one component; building a
 * second component from the builder creates a second set of every cached object, including a
 * second QuranDatabase and a second set of schedulers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppInitializer.Factory> appInitializerFactory;

  private Provider<AnonymousLoginTask.Builder> anonymousLoginBuilder;

  private Provider<LoginTask.Builder> loginBuilder;

  private Provider<AcknowledgeHelpTip.Factory> acknowledgeHelpTipFactory;

  private Provider<TargetComparator> targetComparator;

  /**
   * Kept as a raw Provider, so get() on it would return Object. In this class it is only passed on
   * to the tracker summary factory and is never read directly.
   */
  private Provider targetFilterFactory;

  private Provider<TrackerSummary.Creator> trackerSummaryFactory;

  private Provider<SummaryTask.Builder> summaryProvider;

  /**
   * Raw like targetFilterFactory. It is only handed to the sort, date marker, date clearer and
   * date shifter factories.
   */
  private Provider deleterFactory;

  private Provider<SortTargets.Builder> sortedProvider;

  private Provider<UpdateProgress.Builder> progressProvider;

  private Provider<YearComparator> yearComparatorFactory;

  private Provider<MonthComparator> monthComparatorFactory;

  private Provider<DayComparator> dayComparatorFactory;

  private Provider<ResourceReader> resourceReader;

  private Provider<ResourceStrings> resourceStrings;

  private Provider<GetHelpTip.Factory> getHelpTipFactory;

  private Provider<DateMarker.Creator> dateMarkerFactory;

  private Provider<DateClearer.Creator> dateClearerFactory;

  private Provider<DateShifter.Creator> dateShifterFactory;

  private Provider<BreakdownAdapterFactory> summaryAdapter;

  private Provider<ActionBarSpinnerAdapter.Factory> targetAdapterFactory;

  private Provider<YearRangeLoader.Creator> yearRangeLoaderFactory;

  private Provider<Notifier.Builder> notifierProvider;

  private Provider<TargetBreakdown.Factory> breakdownFormatterFactory;

  private Provider<TimelineListAdapter.Factory> timelineListAdapterFactory;

  private Provider<RecentBreakdownLoader.LoaderCreator> recentBreakdownLoaderFactory;

  private Provider<AddTargetsListAdapter.Factory> addTargetsAdapterProvider;

  private Provider<TrackerState.Creator> trackerStateFactory;

  private Provider<TargetsGroup.TargetsGroupFactory> breakdownProgressFactory;

  private Provider<WeekComparator> weekComparatorFactory;

  private Provider<BreakdownSelector> scheduleProvider;

  private Provider<MyTargetsListAdapter.Factory> myTargetsAdapterProvider;

  private Provider<IntentResolver> intentResolverFactory;

  private Provider<QuranViewIntentSupplier.Builder> viewIntentBuilderProvider;

  private Provider<MarketIntentSupplier.Builder> marketIntentBuilderProvider;

  private Provider<SyncDataTask.Builder> builderProvider;

  private Provider<ContextHelper> bootstrapper;

  private Provider<CalendarProvider> calendarProvider;

  private Provider<CreateTargetsTable.Factory> createTargetsTableFactory;

  private Provider<MigrateTargetsTable.Factory> migrateTargetsTableFactory;

  private Provider<Target.TargetFactory> targetFactory;

  private Provider<QuranDatabase> quranDatabase;

  private Provider<AnalyticsTracker> analyticsTracker;

  private Provider<ColorFormatter> colorFormatter;

  /**
   * This is the one binding not wrapped in a DoubleCheck. It holds the module itself, and
   * AsyncRunnerProvider.provide runs again for every injection that needs an async runner, so this
   * class never caches a runner instance.
   */
  private AsyncRunnerFactory asyncRunnerFactory;

  private Provider<UserPreferences> userPreferences;

  private Provider<ClearSessionTask.Builder> clearSessionTaskBuilder;

  private Provider<ReminderScheduler> reminderScheduler;

  /**
   * Only syncJobScheduler consumes this provider.
   */
  private Provider<com.firebase.jobdispatcher.e> jobDispatcher;

  private Provider<SyncJobScheduler> syncJobScheduler;

  private Provider<EmptyTargets> emptyTargets;

  private Provider<NetworkChecker> networkChecker;

  /**
   * The field name differs from its type. It holds the Logout.Factory, which AccountActivity
   * receives as its logout factory and which both login builders capture.
   */
  private Provider<Logout.Factory> accountManager;

  private Provider<SaveTargets.Builder> saveTargetsBuilder;

  private Provider<AddTargets.Builder> addTargetsBuilder;

  private Provider<SessionLoader.Builder> sessionLoaderBuilder;

  private Provider<AddTargetsPagerAdapter.Factory> addTargetsPagerAdapterFactory;

  private Provider<NumberFormatter> numberFormatter;

  private Provider<ClearedCalendarProvider> clearedCalendarProvider;

  private Provider<Resources> resources;

  private Provider<DateLabelFormatter> dateLabelFormatter;

  private Provider<TargetLabelFormatter.Factory> targetLabelFormatter;

  private Provider<AppInfoPreferences> appInfoPreferences;

  private Provider<CreateNotificationChannel.Factory> notificationChannelFactory;

  private Provider<CancelAlarms.Factory> cancelAlarmsFactory;

  private Provider<HelpMessages> helpMessages;

  private Provider<SessionSaver.Builder> sessionSaverBuilder;

  private Provider<TrimHistory.Factory> trimHistoryFactory;

  /**
   * Assigned first in initialize, because nearly every context-bound binding below captures it.
   */
  private Provider<Context> contextProvider;

  /**
   * Private, so instances come only from Builder.build(). That method has already filled every
   * module field, so initialize never reads a null module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder; no modules are shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) call below receives the value its named provider fields hold at that moment,
   * not a later value. A field must therefore be assigned before any statement that passes it on;
   * moving a statement above one of its inputs hands that factory null. Every binding is wrapped
   * in DoubleCheck.provider. The wrapped factory runs at most once per component, on the first
   * get(), and later get() calls from any thread return that same instance. Nothing is built here
   * until something asks for it.
   */
  private void initialize(final Builder builder) {

    // The context comes from the app module, which is why build() must reject a missing app module
    // before this runs.
    this.contextProvider =
        DoubleCheck.provider(AppModule_ContextProviderFactory.create(builder.appModule));

    // The field name differs from its type. This is the shared ContextHelper, which the
    // application receives on injection and the notifier builder captures.
    this.bootstrapper =
        DoubleCheck.provider(
            CacheModule_ContextHelperFactory.create(
                builder.cacheModule, contextProvider));

    // This is the plain calendar provider from the api service module. It is kept separate from
    // clearedCalendarProvider below, and each consumer names one or the other explicitly.
    this.calendarProvider =
        DoubleCheck.provider(
            ApiModule_CalendarProviderFactory.create(builder.apiService));

    this.createTargetsTableFactory =
        DoubleCheck.provider(DataModule_CreateTargetsTableFactoryProvider.create(builder.dataModule));

    this.migrateTargetsTableFactory =
        DoubleCheck.provider(
            DataModule_MigrateTargetsTableFactoryProvider.create(builder.dataModule));

    // Created by the job module's GoalProgress factory but held and injected as the
    // Target.TargetFactory. It must precede quranDatabase, which captures it.
    this.targetFactory =
        DoubleCheck.provider(JobModule_GoalProgressFactory.create(builder.jobModule));

    // Needs the context, calendar, both table factories and the target factory to be assigned
    // first. The application's injection calls get() on it, which creates the database if nothing
    // has done so yet; every later consumer shares that instance.
    this.quranDatabase =
        DoubleCheck.provider(
            CacheModule_QuranDatabaseFactory.create(
                builder.cacheModule,
                contextProvider,
                calendarProvider,
                createTargetsTableFactory,
                migrateTargetsTableFactory,
                targetFactory));

    this.analyticsTracker =
        DoubleCheck.provider(
            AnalyticsModule_AnalyticsTrackerFactory.create(
                builder.analyticsModule, contextProvider));

    this.colorFormatter =
        DoubleCheck.provider(
            AppModule_ColorFormatterFactory.create(builder.appModule));

    // Copies the module reference itself, not a provider; see the field for why this binding is
    // not cached.
    this.asyncRunnerFactory = builder.componentModule;

    // Built by the cache module's Settings factory and held as the UserPreferences. The
    // clear-session, session loader and session saver builders all capture this one provider, so
    // they share one preferences object.
    this.userPreferences =
        DoubleCheck.provider(
            CacheModule_SettingsFactory.create(builder.cacheModule, contextProvider));

    this.clearSessionTaskBuilder =
        DoubleCheck.provider(
            RepositoryModule_ClearSessionBuilderProvider.create(
                builder.repositoryModule, userPreferences));

    this.reminderScheduler =
        DoubleCheck.provider(
            SchedulingModule_ReminderSchedulerFactory.create(
                builder.schedulingModule, contextProvider, calendarProvider));

    // Must be assigned before syncJobScheduler, its only consumer.
    this.jobDispatcher =
        DoubleCheck.provider(
            SchedulingModule_JobDispatcherFactory.create(
                builder.schedulingModule, contextProvider));

    this.syncJobScheduler =
        DoubleCheck.provider(
            SchedulingModule_SyncJobSchedulerFactory.create(
                builder.schedulingModule, jobDispatcher));

    this.emptyTargets =
        DoubleCheck.provider(
            CoreModule_EmptyTargetsFactory.create(builder.coreModule, contextProvider));

    // Produced by the core module's Clock factory but held as the NetworkChecker. Login, anonymous
    // login, the account manager and the sync builder all receive this same provider.
    this.networkChecker =
        DoubleCheck.provider(
            CoreModule_ClockFactory.create(builder.coreModule, contextProvider));

    // Captures six providers assigned above. Moving this statement above any of them passes null
    // for that input.
    this.accountManager =
        DoubleCheck.provider(
            RepositoryModule_AccountManagerProvider.create(
                builder.repositoryModule,
                clearSessionTaskBuilder,
                reminderScheduler,
                syncJobScheduler,
                quranDatabase,
                emptyTargets,
                networkChecker));

    // The save-targets builder is captured by the add-targets, summary and progress builders, so
    // it must precede all three.
    this.saveTargetsBuilder =
        DoubleCheck.provider(
            TrackerModule_SaverFactory.create(builder.trackerModule, quranDatabase));

    this.addTargetsBuilder =
        DoubleCheck.provider(
            TrackerModule_CalculatorProvider.create(
                builder.trackerModule, analyticsTracker, saveTargetsBuilder));

    // Held as the SessionLoader.Builder. It must be set before the pager adapter, cancel-alarms,
    // trim-history, help-tip, summary, progress and sync factories, which all capture it. Seven
    // injection targets also receive this same instance.
    this.sessionLoaderBuilder =
        DoubleCheck.provider(
            RepositoryModule_SessionLoaderBuilderProvider.create(
                builder.repositoryModule, userPreferences));

    this.addTargetsPagerAdapterFactory =
        DoubleCheck.provider(
            AdapterModule_PagerAdapterProvider.create(
                builder.adapterModule, calendarProvider, sessionLoaderBuilder));

    this.numberFormatter =
        DoubleCheck.provider(FormatterModule_NumberFormatterFactory.create(builder.formatterModule));

    // The cleared calendar feeds the date label formatter, tracker summary, date shifter, tracker
    // state and summary adapter. The plain calendarProvider serves the other consumers.
    this.clearedCalendarProvider =
        DoubleCheck.provider(
            ApiModule_ClearedCalendarFactory.create(builder.apiService));

    // Resources must exist before the date label, target label and breakdown formatters, the help
    // messages, the resource reader and strings, and the my-targets adapter, which all capture it.
    this.resources = DoubleCheck.provider(AppModule_ResourcesProvider.create(builder.appModule));

    // Depends on the cleared calendar, number formatter and resources. The target label formatter,
    // the summary and timeline adapters and TargetInfoActivity all use this one instance.
    this.dateLabelFormatter =
        DoubleCheck.provider(
            FormatterModule_DateLabelFormatterFactory.create(
                builder.formatterModule,
                clearedCalendarProvider,
                numberFormatter,
                resources));

    this.targetLabelFormatter =
        DoubleCheck.provider(
            FormatterModule_TargetLabelFormatterFactory.create(
                builder.formatterModule, dateLabelFormatter, resources));

    // Shared by cancel-alarms, trim-history and the app initializer, so all three read the same
    // AppInfoPreferences.
    this.appInfoPreferences =
        DoubleCheck.provider(
            CacheModule_AppInfoPreferencesFactory.create(builder.cacheModule, contextProvider));

    this.notificationChannelFactory =
        DoubleCheck.provider(
            DataModule_NotificationChannelFactoryProvider.create(
                builder.dataModule, contextProvider));

    this.cancelAlarmsFactory =
        DoubleCheck.provider(
            DataModule_CancelAlarmsFactoryProvider.create(
                builder.dataModule,
                appInfoPreferences,
                contextProvider,
                sessionLoaderBuilder,
                syncJobScheduler));

    this.helpMessages =
        DoubleCheck.provider(
            InteractorModule_HelpMessagesProvider.create(builder.interactorModule, resources));

    this.sessionSaverBuilder =
        DoubleCheck.provider(
            RepositoryModule_SessionSaverBuilderProvider.create(
                builder.repositoryModule, userPreferences));

    this.trimHistoryFactory =
        DoubleCheck.provider(
            DataModule_TrimHistoryFactoryProvider.create(
                builder.dataModule,
                appInfoPreferences,
                sessionLoaderBuilder,
                helpMessages,
                sessionSaverBuilder));

    // Declared first among the fields but assigned this late, because it captures
    // appInfoPreferences, the notification channel, bootstrapper, quranDatabase, cancel-alarms and
    // trim-history. All of these must already be set.
    this.appInitializerFactory =
        DoubleCheck.provider(
            DataModule_AppInitializerFactoryProvider.create(
                builder.dataModule,
                appInfoPreferences,
                notificationChannelFactory,
                bootstrapper,
                quranDatabase,
                cancelAlarmsFactory,
                trimHistoryFactory));

    // Captures accountManager and sessionSaverBuilder, so it must follow both.
    this.anonymousLoginBuilder =
        DoubleCheck.provider(
            RepositoryModule_AnonymousLoginBuilderProvider.create(
                builder.repositoryModule,
                networkChecker,
                accountManager,
                sessionSaverBuilder,
                syncJobScheduler));

    // Takes the same inputs as the anonymous login, minus the session saver.
    this.loginBuilder =
        DoubleCheck.provider(
            RepositoryModule_LoginBuilderProvider.create(
                builder.repositoryModule,
                networkChecker,
                accountManager,
                syncJobScheduler));

    this.acknowledgeHelpTipFactory =
        DoubleCheck.provider(
            InteractorModule_AcknowledgeHelpTipFactoryProvider.create(
                builder.interactorModule,
                calendarProvider,
                sessionLoaderBuilder,
                helpMessages,
                sessionSaverBuilder));

    // Its only consumer is targetFilterFactory.
    this.targetComparator =
        DoubleCheck.provider(
            ComparatorModule_TargetComparatorFactory.create(builder.comparatorModule));

    this.targetFilterFactory =
        DoubleCheck.provider(
            TrackerModule_TargetFilterFactory.create(builder.trackerModule, targetComparator));

    // Must follow clearedCalendarProvider, targetFilterFactory and quranDatabase.
    this.trackerSummaryFactory =
        DoubleCheck.provider(
            TrackerModule_TrackerSummaryFactory.create(
                builder.trackerModule,
                clearedCalendarProvider,
                targetFilterFactory,
                quranDatabase));

    // Must follow trackerSummaryFactory, saveTargetsBuilder and sessionLoaderBuilder.
    this.summaryProvider =
        DoubleCheck.provider(
            TrackerModule_SummaryProvider.create(
                builder.trackerModule,
                analyticsTracker,
                trackerSummaryFactory,
                saveTargetsBuilder,
                sessionLoaderBuilder,
                calendarProvider));

    // Must precede the sort, date marker, date clearer and date shifter factories, which all
    // capture it.
    this.deleterFactory =
        DoubleCheck.provider(
            TrackerModule_DeleterFactory.create(builder.trackerModule, quranDatabase));

    this.sortedProvider =
        DoubleCheck.provider(
            TrackerModule_SortedProvider.create(
                builder.trackerModule, analyticsTracker, deleterFactory));

    this.progressProvider =
        DoubleCheck.provider(
            TrackerModule_ProgressProvider.create(
                builder.trackerModule,
                analyticsTracker,
                calendarProvider,
                sessionLoaderBuilder,
                saveTargetsBuilder));

    // The comparators form a chain: year feeds month and month feeds day, so these three must be
    // assigned in this order. The day comparator then feeds the help-tip and schedule factories.
    this.yearComparatorFactory =
        DoubleCheck.provider(
            ComparatorModule_YearComparatorFactory.create(builder.comparatorModule));

    this.monthComparatorFactory =
        DoubleCheck.provider(
            ComparatorModule_MonthComparatorFactory.create(
                builder.comparatorModule, yearComparatorFactory));

    this.dayComparatorFactory =
        DoubleCheck.provider(
            ComparatorModule_DayComparatorFactory.create(
                builder.comparatorModule, monthComparatorFactory));

    this.resourceReader =
        DoubleCheck.provider(CacheModule_ResourceReaderFactory.create(builder.cacheModule, resources));

    this.resourceStrings =
        DoubleCheck.provider(
            CacheModule_ResourceStringsFactory.create(builder.cacheModule, resources));

    // This factory has the widest input list here, nine providers in all. Every one of them,
    // including the day comparator and the database, must be assigned before this line.
    this.getHelpTipFactory =
        DoubleCheck.provider(
            InteractorModule_GetHelpTipFactoryProvider.create(
                builder.interactorModule,
                dayComparatorFactory,
                calendarProvider,
                sessionLoaderBuilder,
                helpMessages,
                resourceReader,
                resourceStrings,
                sessionSaverBuilder,
                quranDatabase));

    this.dateMarkerFactory =
        DoubleCheck.provider(
            TrackerModule_DateMarkerFactory.create(builder.trackerModule, calendarProvider, deleterFactory));

    this.dateClearerFactory =
        DoubleCheck.provider(TrackerModule_DateClearerFactory.create(builder.trackerModule, deleterFactory));

    this.dateShifterFactory =
        DoubleCheck.provider(
            TrackerModule_DateShifterFactory.create(
                builder.trackerModule,
                analyticsTracker,
                clearedCalendarProvider,
                deleterFactory));

    this.summaryAdapter =
        DoubleCheck.provider(
            AdapterModule_SummaryAdapterProvider.create(
                builder.adapterModule, dateLabelFormatter, clearedCalendarProvider));

    this.targetAdapterFactory =
        DoubleCheck.provider(AdapterModule_TargetFactoryProvider.create(builder.adapterModule));

    this.yearRangeLoaderFactory =
        DoubleCheck.provider(
            LoaderModule_YearRangeLoaderFactory.create(
                builder.loaderModule, calendarProvider, quranDatabase));

    // Captures the ContextHelper. It must precede the add-targets and my-targets adapter
    // factories; TargetInfoActivity also receives it.
    this.notifierProvider =
        DoubleCheck.provider(TrackerModule_NotifierProvider.create(builder.trackerModule, bootstrapper));

    // Must precede the timeline, add-targets and my-targets adapter factories. TargetInfoActivity
    // and both target dialogs also receive it.
    this.breakdownFormatterFactory =
        DoubleCheck.provider(
            FormatterModule_BreakdownFormatterFactory.create(
                builder.formatterModule, numberFormatter, resources));

    this.timelineListAdapterFactory =
        DoubleCheck.provider(
            AdapterModule_TimelineAdapterProvider.create(
                builder.adapterModule, dateLabelFormatter, breakdownFormatterFactory));

    this.recentBreakdownLoaderFactory =
        DoubleCheck.provider(
            LoaderModule_RecentBreakdownLoaderFactory.create(
                builder.loaderModule, calendarProvider, quranDatabase));

    this.addTargetsAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_AddTargetsAdapterProvider.create(
                builder.adapterModule,
                notifierProvider,
                breakdownFormatterFactory,
                numberFormatter));

    this.trackerStateFactory =
        DoubleCheck.provider(
            TrackerModule_TrackerStateFactory.create(
                builder.trackerModule, clearedCalendarProvider, quranDatabase));

    // Built by the job module's BreakdownProgress factory and held as the TargetsGroupFactory. The
    // my-targets adapter and the progress dialog both use it.
    this.breakdownProgressFactory =
        DoubleCheck.provider(JobModule_BreakdownProgressFactory.create(builder.jobModule));

    // Has no inputs besides its module, so it only has to precede scheduleProvider.
    this.weekComparatorFactory =
        DoubleCheck.provider(
            ComparatorModule_WeekComparatorFactory.create(builder.comparatorModule));

    // Held as the BreakdownSelector and passed only to the my-targets adapter factory, which must
    // follow it.
    this.scheduleProvider =
        DoubleCheck.provider(
            TrackerModule_ScheduleProvider.create(
                builder.trackerModule,
                dayComparatorFactory,
                monthComparatorFactory,
                weekComparatorFactory,
                calendarProvider));

    this.myTargetsAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_MyTargetsAdapterProvider.create(
                builder.adapterModule,
                notifierProvider,
                breakdownFormatterFactory,
                breakdownProgressFactory,
                resources,
                scheduleProvider));

    // The view and market intent builders both capture this resolver, so it must precede them.
    this.intentResolverFactory =
        DoubleCheck.provider(
            ApiModule_IntentResolverFactory.create(builder.apiService, contextProvider));

    this.viewIntentBuilderProvider =
        DoubleCheck.provider(
            ViewIntentBuilderProvider.create(
                builder.intentBuilderFactory, intentResolverFactory));

    this.marketIntentBuilderProvider =
        DoubleCheck.provider(
            MarketIntentBuilderProvider.create(
                builder.intentBuilderFactory, intentResolverFactory));

    // Used only by SyncDataService. It reuses the session loader and network checker that the
    // screens share.
    this.builderProvider =
        DoubleCheck.provider(
            BuilderProvider.create(builder.builderFactory, sessionLoaderBuilder, networkChecker));
  }

  /**
   * Calls get() on the context helper and the database, which creates either one on first use and
   * returns the cached one afterwards.
   */
  private QuranTrackerApplication injectApplicationMembers(QuranTrackerApplication application) {
    QuranTrackerApplication_MembersInjector.injectContextHelper(application, bootstrapper.get());
    QuranTrackerApplication_MembersInjector.injectQuranDatabase(application, quranDatabase.get());
    return application;
  }

  private AboutActivity injectAboutActivityMembers(AboutActivity activity) {
    // Every activity injection sets the BaseActivity tracker first and then its own members.
    // Dialogs and fragments do not go through the BaseActivity injector.
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    AboutActivity_MembersInjector.injectColorFormatter(activity, colorFormatter.get());
    return activity;
  }

  private AccountActivity injectAccountActivityMembers(AccountActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    // A new result from AsyncRunnerProvider is asked for on each injection. If it returns null,
    // this throws a NullPointerException with the given message, and members injected before it
    // stay set.
    AccountActivity_MembersInjector.injectAsyncRunner(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    AccountActivity_MembersInjector.injectLogoutFactory(activity, accountManager.get());
    return activity;
  }

  private AddTargetsActivity injectAddTargetsActivityMembers(AddTargetsActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    AddTargetsActivity_MembersInjector.injectAddTargetsBuilder(activity, addTargetsBuilder.get());
    AddTargetsActivity_MembersInjector.injectPagerAdapterFactory(activity,
        addTargetsPagerAdapterFactory.get());
    AddTargetsActivity_MembersInjector.injectAsyncRunner(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddTargetsActivity_MembersInjector.injectNumberFormatter(activity, numberFormatter.get());
    AddTargetsActivity_MembersInjector.injectTargetLabelFormatterFactory(activity,
        targetLabelFormatter.get());
    return activity;
  }

  private HomeActivity injectHomeActivityMembers(HomeActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    HomeActivity_MembersInjector.injectSessionLoaderBuilder(activity, sessionLoaderBuilder.get());
    HomeActivity_MembersInjector.injectAsyncRunner(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    HomeActivity_MembersInjector.injectAppInitializerFactory(activity, appInitializerFactory.get());
    HomeActivity_MembersInjector.injectAnonymousLoginBuilder(activity, anonymousLoginBuilder.get());
    return activity;
  }

  private LoginActivity injectLoginActivityMembers(LoginActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    LoginActivity_MembersInjector.injectAsyncRunner(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    LoginActivity_MembersInjector.injectNetworkChecker(activity, networkChecker.get());
    LoginActivity_MembersInjector.injectLoginBuilder(activity, loginBuilder.get());
    return activity;
  }

  private MyTargetsActivity injectMyTargetsActivityMembers(MyTargetsActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    MyTargetsActivity_MembersInjector.injectAcknowledgeHelpTipFactory(activity,
        acknowledgeHelpTipFactory.get());
    MyTargetsActivity_MembersInjector.injectSummaryBuilder(activity, summaryProvider.get());
    MyTargetsActivity_MembersInjector.injectCalendarProvider(activity, calendarProvider.get());
    MyTargetsActivity_MembersInjector.injectSortTargetsBuilder(activity, sortedProvider.get());
    MyTargetsActivity_MembersInjector.injectUpdateProgressBuilder(activity, progressProvider.get());
    MyTargetsActivity_MembersInjector.injectSessionLoaderBuilder(activity, sessionLoaderBuilder.get());
    MyTargetsActivity_MembersInjector.injectGetHelpTipFactory(activity, getHelpTipFactory.get());
    MyTargetsActivity_MembersInjector.injectAsyncRunner(activity,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    MyTargetsActivity_MembersInjector.injectDateMarkerCreator(activity, dateMarkerFactory.get());
    MyTargetsActivity_MembersInjector.injectDateClearerCreator(activity, dateClearerFactory.get());
    MyTargetsActivity_MembersInjector.injectDateShifterCreator(activity, dateShifterFactory.get());
    MyTargetsActivity_MembersInjector.injectBreakdownAdapterFactory(activity, summaryAdapter.get());
    MyTargetsActivity_MembersInjector.injectNumberFormatter(activity, numberFormatter.get());
    MyTargetsActivity_MembersInjector.injectSessionSaverBuilder(activity, sessionSaverBuilder.get());
    MyTargetsActivity_MembersInjector.injectReminderScheduler(activity, reminderScheduler.get());
    MyTargetsActivity_MembersInjector.injectTargetFactory(activity, targetFactory.get());
    MyTargetsActivity_MembersInjector.injectTargetLabelFormatterFactory(activity,
        targetLabelFormatter.get());
    MyTargetsActivity_MembersInjector.injectSpinnerAdapterFactory(activity,
        targetAdapterFactory.get());
    MyTargetsActivity_MembersInjector.injectYearRangeLoaderCreator(activity,
        yearRangeLoaderFactory.get());
    return activity;
  }

  private SettingsActivity injectSettingsActivityMembers(SettingsActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    SettingsActivity_MembersInjector.injectCalendarProvider(activity, calendarProvider.get());
    SettingsActivity_MembersInjector.injectSessionLoaderBuilder(activity, sessionLoaderBuilder.get());
    SettingsActivity_MembersInjector.injectReminderScheduler(activity, reminderScheduler.get());
    SettingsActivity_MembersInjector.injectSessionSaverBuilder(activity, sessionSaverBuilder.get());
    return activity;
  }

  private TargetInfoActivity injectTargetInfoActivityMembers(TargetInfoActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    TargetInfoActivity_MembersInjector.injectDateLabelFormatter(activity, dateLabelFormatter.get());
    TargetInfoActivity_MembersInjector.injectNotifierBuilder(activity, notifierProvider.get());
    TargetInfoActivity_MembersInjector.injectBreakdownFormatterFactory(activity,
        breakdownFormatterFactory.get());
    TargetInfoActivity_MembersInjector.injectTargetFactory(activity, targetFactory.get());
    return activity;
  }

  private TimelineActivity injectTimelineActivityMembers(TimelineActivity activity) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
    TimelineActivity_MembersInjector.injectTimelineListAdapterFactory(activity,
        timelineListAdapterFactory.get());
    TimelineActivity_MembersInjector.injectRecentBreakdownLoaderCreator(activity,
        recentBreakdownLoaderFactory.get());
    return activity;
  }

  private SessionDialog injectSessionDialogMembers(SessionDialog dialog) {
    SessionDialog_MembersInjector.injectSessionLoaderBuilder(dialog, sessionLoaderBuilder.get());
    return dialog;
  }

  private TargetDialog injectTargetDialogMembers(TargetDialog dialog) {
    TargetDialog_MembersInjector.injectAnalyticsTracker(dialog, analyticsTracker.get());
    TargetDialog_MembersInjector.injectViewIntentSupplierBuilder(dialog,
        viewIntentBuilderProvider.get());
    TargetDialog_MembersInjector.injectMarketIntentSupplierBuilder(dialog,
        marketIntentBuilderProvider.get());
    TargetDialog_MembersInjector.injectSessionLoaderBuilder(dialog, sessionLoaderBuilder.get());
    TargetDialog_MembersInjector.injectBreakdownFormatterFactory(dialog,
        breakdownFormatterFactory.get());
    TargetDialog_MembersInjector.injectTargetFactory(dialog, targetFactory.get());
    TargetDialog_MembersInjector.injectTargetLabelFormatterFactory(dialog,
        targetLabelFormatter.get());
    return dialog;
  }

  private TargetProgressDialog injectTargetProgressDialogMembers(TargetProgressDialog dialog) {
    TargetProgressDialog_MembersInjector.injectAnalyticsTracker(dialog, analyticsTracker.get());
    TargetProgressDialog_MembersInjector.injectViewIntentSupplierBuilder(dialog,
        viewIntentBuilderProvider.get());
    TargetProgressDialog_MembersInjector.injectMarketIntentSupplierBuilder(dialog,
        marketIntentBuilderProvider.get());
    TargetProgressDialog_MembersInjector.injectSessionLoaderBuilder(dialog,
        sessionLoaderBuilder.get());
    TargetProgressDialog_MembersInjector.injectNumberFormatter(dialog, numberFormatter.get());
    TargetProgressDialog_MembersInjector.injectTargetLabelFormatterFactory(dialog,
        targetLabelFormatter.get());
    TargetProgressDialog_MembersInjector.injectBreakdownFormatterFactory(dialog,
        breakdownFormatterFactory.get());
    TargetProgressDialog_MembersInjector.injectTargetsGroupFactory(dialog,
        breakdownProgressFactory.get());
    return dialog;
  }

  private AddTargetsFragment injectAddTargetsFragmentMembers(AddTargetsFragment fragment) {
    AddTargetsFragment_MembersInjector.injectListAdapterFactory(fragment,
        addTargetsAdapterProvider.get());
    AddTargetsFragment_MembersInjector.injectAsyncRunner(fragment,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddTargetsFragment_MembersInjector.injectTrackerStateCreator(fragment,
        trackerStateFactory.get());
    return fragment;
  }

  private MyTargetsFragment injectMyTargetsFragmentMembers(MyTargetsFragment fragment) {
    MyTargetsFragment_MembersInjector.injectColorFormatter(fragment, colorFormatter.get());
    MyTargetsFragment_MembersInjector.injectAsyncRunner(fragment,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    MyTargetsFragment_MembersInjector.injectTrackerSummaryCreator(fragment,
        trackerSummaryFactory.get());
    MyTargetsFragment_MembersInjector.injectListAdapterFactory(fragment,
        myTargetsAdapterProvider.get());
    MyTargetsFragment_MembersInjector.injectNumberFormatter(fragment, numberFormatter.get());
    MyTargetsFragment_MembersInjector.injectTargetLabelFormatterFactory(fragment,
        targetLabelFormatter.get());
    return fragment;
  }

  private RebootBroadcastReceiver injectRebootBroadcastReceiverMembers(
      RebootBroadcastReceiver receiver) {
    // The receiver gets the session loader and both schedulers, which are the same instances the
    // settings and my-targets screens receive.
    RebootBroadcastReceiver_MembersInjector.injectSessionLoaderBuilder(receiver,
        sessionLoaderBuilder.get());
    RebootBroadcastReceiver_MembersInjector.injectReminderScheduler(receiver,
        reminderScheduler.get());
    RebootBroadcastReceiver_MembersInjector.injectSyncJobScheduler(receiver,
        syncJobScheduler.get());
    return receiver;
  }

  private SyncDataService injectSyncDataServiceMembers(SyncDataService service) {
    SyncDataService_MembersInjector.injectAsyncRunner(service,
        Preconditions.checkNotNull(AsyncRunnerProvider.provide(asyncRunnerFactory),
            "Cannot return null from a non-@Nullable @Provides method"));
    SyncDataService_MembersInjector.injectSyncDataBuilder(service, builderProvider.get());
    return service;
  }

  /**
   * The public inject methods ignore the object the private helper returns.
   */
  @Override
  public void injectApplication(QuranTrackerApplication application) {
    injectApplicationMembers(application);
  }

  @Override
  public void injectAboutActivity(AboutActivity activity) {
    injectAboutActivityMembers(activity);
  }

  @Override
  public void injectAccountActivity(AccountActivity activity) {
    injectAccountActivityMembers(activity);
  }

  @Override
  public void injectAddTargetsActivity(AddTargetsActivity activity) {
    injectAddTargetsActivityMembers(activity);
  }

  @Override
  public void injectHomeActivity(HomeActivity activity) {
    injectHomeActivityMembers(activity);
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    injectLoginActivityMembers(activity);
  }

  @Override
  public void injectMyTargetsActivity(MyTargetsActivity activity) {
    injectMyTargetsActivityMembers(activity);
  }

  @Override
  public void injectSettingsActivity(SettingsActivity activity) {
    injectSettingsActivityMembers(activity);
  }

  @Override
  public void injectTargetInfoActivity(TargetInfoActivity activity) {
    injectTargetInfoActivityMembers(activity);
  }

  @Override
  public void injectTimelineActivity(TimelineActivity activity) {
    injectTimelineActivityMembers(activity);
  }

  @Override
  public void injectSessionDialog(SessionDialog dialog) {
    injectSessionDialogMembers(dialog);
  }

  @Override
  public void injectTargetDialog(TargetDialog dialog) {
    injectTargetDialogMembers(dialog);
  }

  @Override
  public void injectTargetProgressDialog(TargetProgressDialog dialog) {
    injectTargetProgressDialogMembers(dialog);
  }

  @Override
  public void injectAddTargetsFragment(AddTargetsFragment fragment) {
    injectAddTargetsFragmentMembers(fragment);
  }

  @Override
  public void injectMyTargetsFragment(MyTargetsFragment fragment) {
    injectMyTargetsFragmentMembers(fragment);
  }

  @Override
  public void injectRebootBroadcastReceiver(RebootBroadcastReceiver receiver) {
    injectRebootBroadcastReceiverMembers(receiver);
  }

  @Override
  public void injectSyncDataService(SyncDataService service) {
    injectSyncDataServiceMembers(service);
  }

  /**
   * Collects modules before the component is built. Only appModule and apiService have setters;
   * every other field stays null until build() assigns a default instance.
   */
  public static final class Builder {
    private ApiService apiService;

    private AppModule appModule;

    private CacheModule cacheModule;

    private DataModule dataModule;

    private AnalyticsModule analyticsModule;

    private RepositoryModule repositoryModule;

    private InteractorModule interactorModule;

    private SchedulingModule schedulingModule;

    private CoreModule coreModule;

    private TrackerModule trackerModule;

    private AsyncRunnerFactory componentModule;

    private FormatterModule formatterModule;

    private LoaderModule loaderModule;

    private AdapterModule adapterModule;

    private ComparatorModule comparatorModule;

    private JobModule jobModule;

    private IntentBuilderFactory intentBuilderFactory;

    private BuilderFactory builderFactory;

    /**
     * Private, so DaggerAppComponent.builder() is the only way to obtain a builder.
     */
    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException, so null cannot clear a module; calling it
     * a second time replaces the first module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Follows the same null rule as appModule.
     */
    public Builder apiService(
        ApiService apiService) {
      this.apiService = Preconditions.checkNotNull(apiService);
      return this;
    }

    // Only the app and api modules must be supplied; every other module is created on demand.
    public AppComponent build() {
      // The app module is checked first, so when neither required module is set, the error names
      // the app module. A missing api service is only detected after the cache module has been
      // defaulted, and that default stays on the builder.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (cacheModule == null) {
        cacheModule = new CacheModule();
      }
      if (apiService == null) {
        throw new IllegalStateException(ApiService.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (jobModule == null) {
        jobModule = new JobModule();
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
      // Calling build() again returns a new component with its own cached instances, but it reuses
      // the module objects already stored on this builder.
      return new DaggerAppComponent(this);
    }
  }
}
