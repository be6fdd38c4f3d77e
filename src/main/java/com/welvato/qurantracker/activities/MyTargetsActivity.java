/*
 * Shows the user's targets in a view pager whose pages are daily, weekly or monthly periods of a
 * chosen year, and handles the actions taken on them. onCreate binds views, injects dependencies,
 * builds the pager for today and starts a loader for the available years, which fill the toolbar's
 * year spinner. Target actions start background tasks through one shared AsyncRunner; each success
 * callback edits the current PeriodPagerAdapter and shows a snackbar. The period is read from the
 * session's User at each use, and navigation drawer choices run only after the drawer has closed.
 */
package com.welvato.qurantracker.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.adapters.ActionBarSpinnerAdapter;
import com.welvato.qurantracker.adapters.BreakdownAdapterFactory;
import com.welvato.qurantracker.adapters.PeriodPagerAdapter;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.dialogs.TargetDialog;
import com.welvato.qurantracker.dialogs.TargetsGroupDialog;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.listener.TargetActionListener;
import com.welvato.qurantracker.listener.TargetButtonListener;
import com.welvato.qurantracker.loaders.YearRangeLoader;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.model.TargetsGroup;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.async.AsyncCallback;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.helptip.AcknowledgeHelpTip;
import com.welvato.qurantracker.helptip.GetHelpTip;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.di.factory.CopyTargets;
import com.welvato.qurantracker.di.factory.DateClearer;
import com.welvato.qurantracker.di.factory.DateShifter;
import com.welvato.qurantracker.di.factory.DuplicateTarget;
import com.welvato.qurantracker.di.factory.DeleteTargets;
import com.welvato.qurantracker.di.factory.TodayStamper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.JsonIOException;

/**
 * LoaderCallbacks is implemented with its raw type, so loader results arrive as Object and are
 * cast in onLoadFinished.
 */
public class MyTargetsActivity extends BaseActivity
    implements LoaderManager.LoaderCallbacks,
        TargetActionListener,
        TargetButtonListener {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.drawerLayout)
  DrawerLayout drawerLayout;

  @BindView(R.id.navigationView)
  NavigationView navigationView;

  @BindView(R.id.myTargetsViewPager)
  ViewPager myTargetsViewPager;

  @BindView(R.id.myTargetsPagerTabStrip)
  PagerTabStrip myTargetsPagerTabStrip;

  @BindView(R.id.floatingActionButton)
  FloatingActionButton floatingActionButton;

  @BindView(R.id.myTargetsCoordinatorLayout)
  View myTargetsCoordinatorLayout;

  @BindView(R.id.myTargetsLoadingTextView)
  TextView textViewMyTargetsLoading;

  /**
   * Every injected field is null until the inject call in onCreate, so nothing that uses them may
   * run before it.
   */
  @Inject BreakdownAdapterFactory adapterFactory;
  @Inject CopyTargets.Builder targetsQueryFactory;
  @Inject AcknowledgeHelpTip.Factory acknowledgeHelpTipFactory;
  @Inject GetHelpTip.Factory getHelpTipFactory;
  @Inject ReminderScheduler reminderScheduler;
  @Inject SessionLoader.Builder sessionProvider;
  @Inject BreakdownLabels.BreakdownLabelsFactory targetsSummaryFormatter;
  @Inject ActionBarSpinnerAdapter.Factory yearSpinnerFactory;
  @Inject YearRangeLoader.YearRangeLoaderCreator yearsLoaderFactory;
  @Inject SessionSaver.Builder settingsSaveUseCase;
  @Inject Target.TargetFactory targetParser;
  /**
   * Shared by every background task in this activity, so the single dispose in onPause covers all
   * of them.
   */
  @Inject AsyncRunner subscriptionManager;
  @Inject TodayStamper.Creator markCompleteUseCase;
  @Inject DateClearer.Creator markIncompleteUseCase;
  @Inject DateShifter.Creator moveTargetsUseCase;
  @Inject NumberFormatter targetsCountFormatter;
  @Inject CalendarProvider dependencies;
  @Inject DuplicateTarget.Builder addTargetUseCase;
  @Inject DeleteTargets.Builder deleteTargetsUseCase;

  /**
   * Filled with the loaded years by onYearsLoaded; while it is empty, onPrepareOptionsMenu hides
   * the year menu item.
   */
  private ActionBarSpinnerAdapter yearSpinnerAdapter;
  /**
   * Kept so onPostCreate can sync the drawer indicator; it also holds the drawer choice that is
   * waiting to run.
   */
  private DrawerToggle drawerToggle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_targets);
    // Binding comes first because setupCurrentPeriod and the listeners below use the bound views.
    ButterKnife.bind(this);

    setupToolbar();

    QuranTrackerApplication quranTrackerApplication = QuranTrackerApplication.getInstance();
    // Injection must happen before the spinner adapter and the pager are built, since both rely on
    // injected factories.
    quranTrackerApplication.getAppComponent().inject(this);

    yearSpinnerAdapter = yearSpinnerFactory.create(this);

    // Set the period based on the user's preferences.
    setupCurrentPeriod();

    drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
    NavigationItemListener navigationListener =
        new NavigationItemListener(drawerToggle, drawerLayout);
    FloatingActionButtonPageListener pageListener =
        new FloatingActionButtonPageListener(floatingActionButton);

    drawerLayout.addDrawerListener(drawerToggle);
    navigationView.setNavigationItemSelectedListener(navigationListener);
    myTargetsViewPager.addOnPageChangeListener(pageListener);

    LoaderManager loaderManager = getLoaderManager();
    // Loader id 1 uses this activity as its callbacks; forceLoad starts the year query even when
    // an existing loader is reused, and its result arrives in onLoadFinished.
    Loader<List<Integer>> loader = loaderManager.initLoader(1, null, this);
    loader.forceLoad();
  }

  @Override
  protected String getScreenName() {
    return "My Targets";
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Syncs the drawer indicator once the activity's state is restored; this needs the
    // drawerToggle created in onCreate.
    drawerToggle.syncState();
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open drawer; only when the drawer is already closed does it leave the
    // screen.
    if (drawerLayout.isDrawerOpen(Gravity.START)) {
      drawerLayout.closeDrawer(Gravity.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // If we just added targets
    if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
      // Request code 3 matches the launch in openAddTargets. The result must carry a "targets"
      // string array; each entry is parsed from JSON, so two entries give two targets and a count
      // of 2 in the snackbar.
      String[] targetStrings = data.getStringArrayExtra("targets");
      int length = targetStrings.length;
      List<Target> targets = new ArrayList<>(length);

      for (String targetString : targetStrings) {
        Target target = targetParser.fromJson(targetString);
        targets.add(target);
      }

      addTargetsToAdapter(targets);
      showTargetsAddedToast(targets.size());
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Settings are reloaded on every resume, so the reminder is scheduled with the latest stored
    // interval, hour and minute.
    User settings = getTargetsSettings();
    loadHelpTip();

    reminderScheduler.scheduleReminder(
        settings.getReminderInterval(), settings.getReminderHour(), settings.getReminderMinute());
  }

  @Override
  protected void onPause() {
    super.onPause();
    // All work run through subscriptionManager is disposed on every pause. onResume starts
    // loadHelpTip again.
    subscriptionManager.dispose();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.activity_my_targets, menu);

    Spinner spinner =
        (Spinner) MenuItemCompat.getActionView(menu.findItem(R.id.menu_item_year_selection));
    // The spinner reads from the shared adapter, so later setItems calls change its choices.
    spinner.setAdapter(yearSpinnerAdapter);
    spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          private boolean firstSelection = true;

          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // We ignore the spinner's first selection.
            if (firstSelection) {
              firstSelection = false;
            } else {
              // A later choice passes its year to the current adapter through setYear; a null item
              // is skipped.
              Integer year = (Integer) yearSpinnerAdapter.getItem(pos);

              if (year != null) {
                PeriodPagerAdapter adapter = getTargetsAdapter();
                adapter.setYear(year);
              }
            }
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });

    // With no years loaded no selection is made, and onPrepareOptionsMenu then hides the item.
    if (!yearSpinnerAdapter.isEmpty()) {
      Calendar calendar = dependencies.createCalendar();
      int currentYear = calendar.get(Calendar.YEAR);

      // Select the current year, or the last year if it isn't listed.
      int selection = yearSpinnerAdapter.getItems().indexOf(currentYear);
      // For items 2016, 2017 and 2018 and a current year of 2019, indexOf gives -1, so the
      // selection becomes 3 - 1 = 2, the year 2018.
      if (selection == -1) {
        selection = yearSpinnerAdapter.getCount() - 1;
      }

      spinner.setSelection(selection);
    }

    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem item = menu.findItem(R.id.menu_item_year_selection);

    if (yearSpinnerAdapter.isEmpty()) {
      // Hide the spinner if there are no years to choose from.
      item.setVisible(false);
    } else {
      item.setVisible(true);
    }

    return super.onPrepareOptionsMenu(menu);
  }

  @OnClick(R.id.floatingActionButton)
  void onFloatingActionButtonClicked() {
    openAddTargets();
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    // The cast follows from the raw callback types; the years loader produces a list of integers.
    onYearsLoaded(loader, (List) data);
  }

  @Override
  public Loader<List<Integer>> onCreateLoader(int id, Bundle args) {
    return yearsLoaderFactory.create(this);
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // A reset passes an empty list, which hides the year spinner the next time the menu is
    // prepared.
    onYearsLoaded(loader, Collections.<Integer>emptyList());
  }

  public void onYearsLoaded(Loader<List<Integer>> loader, List<Integer> years) {
    // Skipped while the activity is being recreated or is finishing, so views are left alone then.
    // Otherwise the loading text gives way to the content, and invalidating the menu reruns
    // onCreateOptionsMenu and onPrepareOptionsMenu with the new years.
    if (!isChangingConfigurations() && !isFinishing()) {
      textViewMyTargetsLoading.setVisibility(View.GONE);
      myTargetsCoordinatorLayout.setVisibility(View.VISIBLE);
      yearSpinnerAdapter.setItems(years);
      supportInvalidateOptionsMenu();
    }
  }

  @Override
  public void onShowOptions(Target target) {
    // newInstance can throw JsonIOException. The user then sees two messages instead of a dialog.
    try {
      TargetDialog dialog = TargetDialog.newInstance(target);
      dialog.show(getFragmentManager(), null);
    } catch (JsonIOException e) {
      showMessageResource(R.string.toast_FailedLoadingMenu, Toast.LENGTH_SHORT, false, true);
      showMessageResource(R.string.toast_PleaseTryAgain, Toast.LENGTH_SHORT, false, false);
    }
  }

  @Override
  public void onAddOneMore(Target target) {
    // The task yields the targets to insert, which onTargetsAdded adds to the current adapter; a
    // failure shows two messages instead.
    subscriptionManager.runWithCallback(
        addTargetUseCase.create(target),
        new AsyncCallback<List<Target>>() {
          @Override
          public void onSuccess(List<Target> data) {
            onTargetsAdded(data);
          }

          @Override
          public void onError(Throwable e) {
            showAddFailure();
          }
        });
  }

  @Override
  public void onDelete(List<Target> targets) {
    // On success the returned targets go through updateItem, and the snackbar text uses the plural
    // form for the returned count.
    subscriptionManager.runWithCallback(
        deleteTargetsUseCase.create(targets),
        new AsyncCallback<List<Target>>() {
          @Override
          public void onSuccess(List<Target> data) {
            onTargetsDeleted(data);
          }

          @Override
          public void onError(Throwable e) {
            showDeleteFailure();
          }
        });
  }

  private void onTargetsDeleted(List<Target> targets) {
    removeTargetsFromAdapter(targets);
    showToast(
        getResources().getQuantityString(R.plurals.toast_TargetsDeleted, targets.size()));
  }

  private void onTargetsAdded(List<Target> targets) {
    addTargetsToAdapter(targets);
  }

  @Override
  public void onMoveForward(List<Target> targets) {
    // The increment tells DateShifter which way to move the targets: +1 here and -1 in
    // onMoveBack, within the current period.
    moveTargets(targets, 1);
  }

  @Override
  public void onToggleCompleted(Target target) {
    // isCompleted alone decides whether the target goes to markIncompleteUseCase or
    // markCompleteUseCase.
    if (target.isCompleted()) {
      uncompleteTargets(Collections.singletonList(target));
    } else {
      completeTargets(Collections.singletonList(target));
    }
  }

  @Override
  public void onMoveBack(List<Target> targets) {
    moveTargets(targets, -1);
  }

  private void moveTargets(List<Target> targets, int increment) {
    // The period is read from the session when the move starts and is passed with the increment,
    // so the move follows the breakdown in use at that moment.
    User targetProgress = getTargetsSettings();
    TargetPeriod period = targetProgress.getPeriod();
    subscriptionManager.runWithCallback(
        moveTargetsUseCase.create(targets, period, increment),
        new AsyncCallback<List<Target>>() {
          @Override
          public void onSuccess(List<Target> data) {
            onTargetsMoved(data);
          }

          @Override
          public void onError(Throwable e) {
            showUpdateFailure();
          }
        });
  }

  private void uncompleteTargets(List<Target> targets) {
    subscriptionManager.runWithCallback(
        markIncompleteUseCase.create(targets),
        new AsyncCallback<List<Target>>() {
          @Override
          public void onSuccess(List<Target> data) {
            // Both mark tasks return the changed targets, and each one replaces its entry in the
            // current adapter.
            updateTargetsInAdapter(data);
          }

          @Override
          public void onError(Throwable e) {
            showUpdateFailure();
          }
        });
  }

  private void completeTargets(List<Target> targets) {
    subscriptionManager.runWithCallback(
        markCompleteUseCase.create(targets),
        new AsyncCallback<List<Target>>() {
          @Override
          public void onSuccess(List<Target> data) {
            updateTargetsInAdapter(data);
          }

          @Override
          public void onError(Throwable e) {
            showUpdateFailure();
          }
        });
  }

  /**
   * A copy of each target flagged deleted goes through updateItem before addItems receives the
   * unflagged targets. Swapping the two steps would apply the flag after the new items are set.
   */
  private void onTargetsMoved(List<Target> targets) {
    List<Target> deleted = new ArrayList<>(targets.size());

    for (Target target : targets) {
      deleted.add(new Target.Builder(target).setDeleted(true).build());
    }

    removeTargetsFromAdapter(deleted);
    addTargetsToAdapter(targets);
    User targetProgress = getTargetsSettings();
    TargetPeriod period = targetProgress.getPeriod();
    // The message is built for the current period from the moved targets.
    String message = targetsSummaryFormatter.create(period).buildTargetsMovedMessage(targets);
    showToast(message);
  }

  /**
   * Each target goes to updateItem; onTargetsMoved passes copies flagged deleted, and
   * onTargetsDeleted passes the delete task's results.
   */
  private void removeTargetsFromAdapter(List<Target> targets) {
    for (Target target : targets) {
      getTargetsAdapter().updateItem(target);
    }
  }

  /**
   * Each target is passed to replaceItem on the current adapter.
   */
  private void updateTargetsInAdapter(List<Target> targets) {
    for (Target target : targets) {
      getTargetsAdapter().replaceItem(target);
    }
  }

  private void addTargetsToAdapter(List<Target> targets) {
    getTargetsAdapter().addItems(targets);
  }

  private void setupCurrentPeriod() {
    User targetsSettings = getTargetsSettings();
    TargetPeriod period = targetsSettings.getPeriod();
    Calendar calendar = dependencies.createCalendar();
    // Today's year and day of year choose the first page shown; on 1 February, for example,
    // dayOfYear is 32.
    int year = calendar.get(Calendar.YEAR);
    int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
    refreshAdapter(period, year, dayOfYear);
    myTargetsPagerTabStrip.setTabIndicatorColorResource(R.color.view_bg_green_dark);
    myTargetsPagerTabStrip.setDrawFullUnderline(true);
  }

  private void changeBreakdown(TargetPeriod newTargetPeriod) {
    User targetProgress = getTargetsSettings();
    TargetPeriod oldTargetPeriod = targetProgress.getPeriod();

    // Choosing the period already in use does nothing, so the pager keeps its adapter and page.
    if (!newTargetPeriod.equals(oldTargetPeriod)) {
      targetProgress.setPeriod(newTargetPeriod);
      // The new period is saved before the pager is rebuilt, so later reads through
      // getTargetsSettings return it.
      settingsSaveUseCase.build(targetProgress).save();

      PeriodPagerAdapter targetsAdapter = getTargetsAdapter();
      // Year and ordinal come from the old adapter's current page and must be read before
      // refreshAdapter replaces that adapter; they let the new breakdown open at the same date.
      int pageIndex = myTargetsViewPager.getCurrentItem();
      int year = targetsAdapter.getYear();
      int dayOfYear = targetsAdapter.getOrdinal(pageIndex);
      refreshAdapter(newTargetPeriod, year, dayOfYear);
    }
  }

  private void refreshAdapter(TargetPeriod newTargetPeriod, int year, int dayOfYear) {
    PeriodPagerAdapter newAdapter =
        adapterFactory.createAdapter(newTargetPeriod, getSupportFragmentManager(), year, dayOfYear);
    myTargetsViewPager.setAdapter(newAdapter);
    // The page is looked up on the new adapter from the given year and day of year.
    int newIndex = newAdapter.positionOfDayOfYear(year, dayOfYear);
    // Fall back to the first page if the day of year isn't available in this adapter.
    newIndex = newIndex == -1 ? 0 : newIndex;
    myTargetsViewPager.setCurrentItem(newIndex);
  }

  private void loadHelpTip() {
    // A failure to load the tip is ignored; a tip that loads is shown as a snackbar with a dismiss
    // action and no timeout.
    subscriptionManager.runWithCallback(
        getHelpTipFactory.create(),
        new AsyncCallback<String>() {
          @Override
          public void onSuccess(String data) {
            showHelpTip(data);
          }

          @Override
          public void onError(Throwable e) {}
        });
  }

  private PeriodPagerAdapter getTargetsAdapter() {
    // The cast holds because refreshAdapter is the only place that sets the pager's adapter, and
    // onCreate calls it before any other use.
    return (PeriodPagerAdapter) myTargetsViewPager.getAdapter();
  }

  private void shareApp() {
    String title = getString(R.string.lblShareVia);
    String appName = getString(R.string.lblAppName);
    String message = getString(R.string.lblCheckOutHifdhTracker);
    Intent sharingIntent = new Intent();
    sharingIntent.setAction(Intent.ACTION_SEND);
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
    sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
    sharingIntent.setType("text/plain");
    // The chooser offers every app that accepts a plain-text send.
    startActivity(Intent.createChooser(sharingIntent, title));
  }

  void acknowledgeHelpTip() {
    // The task runs with no callback, so its result and any error are not reported here.
    subscriptionManager.run(acknowledgeHelpTipFactory.create());
  }

  void showUpdateFailure() {
    // Each failure helper shows a specific message followed by a general retry message.
    showMessageResource(R.string.toast_FailedUpdatingTarget, Toast.LENGTH_SHORT, false, true);
    showMessageResource(R.string.toast_PleaseTryAgain, Toast.LENGTH_SHORT, false, false);
  }

  private void showDeleteFailure() {
    showMessageResource(R.string.toast_FailedDeletingTargets, Toast.LENGTH_SHORT, false, true);
    showMessageResource(R.string.toast_PleaseTryAgain, Toast.LENGTH_SHORT, false, false);
  }

  private void showAddFailure() {
    showMessageResource(R.string.toast_FailedAddingTarget, Toast.LENGTH_SHORT, false, true);
    showMessageResource(R.string.toast_PleaseTryAgain, Toast.LENGTH_SHORT, false, false);
  }

  private void sendFeedbackEmail() {
    Intent intent = new Intent(Intent.ACTION_SENDTO);
    // The mailto scheme limits ACTION_SENDTO to email apps.
    intent.setData(Uri.parse("mailto:"));
    intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lblAppName));
    Intent chooser = Intent.createChooser(intent, getString(R.string.lblEmailVia));
    startActivity(chooser);
  }

  void showTargetsAddedToast(int count) {
    // The current page's title fills the period slot; for a count of 3, the formatted "3" is used
    // and the plural form for 3 is chosen.
    int pageIndex = myTargetsViewPager.getCurrentItem();
    Resources res = getResources();
    NumberFormatter formatter = targetsCountFormatter;
    String formattedCount = formatter.formatInteger(count);
    String periodString = getTargetsAdapter().getTitle(pageIndex);
    Object[] formatArgs = new Object[] {formattedCount, periodString};
    String msg = res.getQuantityString(R.plurals.toast_TargetsAdded_Format, count, formatArgs);
    showToast(msg);
  }

  private void showCopyFailedMessage() {
    showMessageResource(R.string.toast_FailedCopyingTargets, Toast.LENGTH_SHORT, false, true);
    showMessageResource(R.string.toast_PleaseTryAgain, Toast.LENGTH_SHORT, false, false);
  }

  /**
   * CopyTargets copies the period's targets at the from date to the to date. An empty result is
   * handled in copyTargets.
   */
  public void copyTargetsFromPeriod(
      TargetPeriod period,
      int fromYear,
      int fromMonthIndex,
      int fromDay,
      int toYear,
      int toMonthIndex,
      int toDay) {
    CopyTargets copyTask =
        targetsQueryFactory.create(
            period,
            fromYear,
            fromMonthIndex,
            fromDay,
            toYear,
            toMonthIndex,
            toDay);
    subscriptionManager.runWithCallback(
        copyTask,
        new AsyncCallback<List<Target>>() {
          @Override
          public void onSuccess(List<Target> data) {
            copyTargets(data);
          }

          @Override
          public void onError(Throwable e) {
            showCopyFailedMessage();
          }
        });
  }

  private void copyTargets(List<Target> targets) {
    // An empty copy result shows a notice and leaves the adapter unchanged.
    if (targets.isEmpty()) {
      showMessageResource(R.string.toast_NoTargetsToCopy, Toast.LENGTH_SHORT, false, false);
    } else {
      addTargetsToAdapter(targets);
      showToast(
          getResources().getQuantityString(R.plurals.toast_TargetsCopied, targets.size()));
    }
  }

  private void showToast(String message) {
    // Passing no listener gives a timed snackbar with no action.
    showSnackbar(message, null);
  }

  private void showSnackbar(String message, View.OnClickListener listener) {
    // The snackbar is attached to the pager, and its text may run to 5 lines so long messages are
    // not cut short.
    Snackbar snackbar = Snackbar.make(myTargetsViewPager, message, Snackbar.LENGTH_LONG);
    View view = snackbar.getView().findViewById(R.id.snackbar_text);

    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      textView.setMaxLines(5);
    }

    if (listener != null) {
      // With an action the duration becomes indefinite, so the snackbar stays until the action or
      // another dismissal removes it.
      snackbar.setAction(R.string.lblDismiss, listener);
      snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
    }

    snackbar.show();
  }

  public void showHelpTip(String message) {
    // The action runs acknowledgeHelpTip, whose task runs with no callback.
    showSnackbar(message, v -> acknowledgeHelpTip());
  }

  public void openAddTargets() {
    User settings = getTargetsSettings();
    TargetPeriod period = settings.getPeriod();
    int pageIndex = myTargetsViewPager.getCurrentItem();
    // The period is sent as its enum ordinal, so the value depends on the declaration order of
    // TargetPeriod's constants.
    int breakdownIndex = period.ordinal();
    Intent addTargetsLaunch = new Intent(this, AddTargetsActivity.class);
    addTargetsLaunch.putExtra("targetsBreakdownPreference", breakdownIndex);
    addTargetsLaunch.putExtra("year", getTargetsAdapter().getYear());
    addTargetsLaunch.putExtra("monthIndex", getTargetsAdapter().getMonth(pageIndex));
    addTargetsLaunch.putExtra("day", getTargetsAdapter().getDayOfMonth(pageIndex));
    // Request code 3 sends the result to onActivityResult, which adds the returned targets.
    startActivityForResult(addTargetsLaunch, 3);
  }

  public void showTargetSummary(TargetsGroup targetsGroup) {
    try {
      // newInstance is guarded in the same way as in onShowOptions.
      TargetsGroupDialog dialog = TargetsGroupDialog.newInstance(targetsGroup);
      FragmentManager fragmentManager = getFragmentManager();
      dialog.show(fragmentManager, null);
    } catch (JsonIOException e) {
      showMessageResource(R.string.toast_FailedLoadingMenu, Toast.LENGTH_SHORT, false, true);
      showMessageResource(R.string.toast_PleaseTryAgain, Toast.LENGTH_SHORT, false, false);
    }
  }

  private void openAccountScreen() {
    Intent accountScreen = new Intent(this, AccountActivity.class);
    startActivity(accountScreen);
  }

  private void openSettingsScreen() {
    Intent accountScreen = new Intent(this, SettingsActivity.class);
    startActivity(accountScreen);
  }

  private void openTimelineScreen() {
    Intent accountScreen = new Intent(this, TimelineActivity.class);
    startActivity(accountScreen);
  }

  private void openAboutScreen() {
    Intent accountScreen = new Intent(this, AboutActivity.class);
    startActivity(accountScreen);
  }

  /**
   * Each call loads a fresh User from the session. changeBreakdown modifies that
   * instance and then saves it.
   */
  private User getTargetsSettings() {
    SessionLoader sessionLoader = sessionProvider.build();
    return sessionLoader.load().get();
  }

  private void openAppStorePage() {
    Intent appPage = new Intent(Intent.ACTION_VIEW);
    String marketAddress = "market://details?id=com.example.hifdhtracker";
    appPage.setData(Uri.parse(marketAddress));

    // resolveActivity returns null when no app handles the market URI; startActivity would then
    // throw, so a message is shown instead.
    if (appPage.resolveActivity(getPackageManager()) != null) {
      startActivity(appPage);
    } else {
      showMessageResource(
          R.string.toast_GooglePlayAppNotInstalledToast, Toast.LENGTH_LONG, false, true);
    }
  }

  /**
   * Runs a navigation choice only once the drawer has fully closed: NavigationItemListener stores
   * the item and closes the drawers, and onDrawerClosed then acts on it.
   */
  private static class DrawerToggle extends ActionBarDrawerToggle {

    private final MyTargetsActivity activity;
    /**
     * Set by NavigationItemListener and cleared after each close, so closing the drawer without a
     * choice does nothing.
     */
    private MenuItem pendingMenuItem;

    DrawerToggle(MyTargetsActivity activity, DrawerLayout layout, Toolbar toolbar) {
      super(
          activity,
          layout,
          toolbar,
          R.string.lblNavigationDrawerOpen,
          R.string.lblNavigationDrawerClose);
      this.activity = activity;
    }

    void setPendingMenuItem(MenuItem pendingMenuItem) {
      this.pendingMenuItem = pendingMenuItem;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
      if (pendingMenuItem != null) {
        // Ids that match no case do nothing, and the pending item is still cleared.
        switch (pendingMenuItem.getItemId()) {
          case R.id.menu_item_timeline:
            activity.openTimelineScreen();
            break;
          case R.id.menu_item_settings:
            activity.openSettingsScreen();
            break;
          case R.id.menu_item_about:
            activity.openAboutScreen();
            break;
          case R.id.menu_item_account:
            activity.openAccountScreen();
            break;
          case R.id.menu_item_targets_weekly:
            activity.changeBreakdown(TargetPeriod.WEEKLY);
            break;
          case R.id.menu_item_targets_daily:
            activity.changeBreakdown(TargetPeriod.DAILY);
            break;
          case R.id.menu_item_targets_monthly:
            activity.changeBreakdown(TargetPeriod.MONTHLY);
            break;
          case R.id.menu_item_feedback:
            activity.sendFeedbackEmail();
            break;
          case R.id.menu_item_review:
            activity.openAppStorePage();
            break;
          case R.id.menu_item_share:
            activity.shareApp();
            break;
        }

        // Clearing here stops a later close of the drawer from repeating the same action.
        setPendingMenuItem(null);
      }
    }
  }

  private static class NavigationItemListener
      implements NavigationView.OnNavigationItemSelectedListener {

    private final DrawerToggle toggle;
    private final DrawerLayout drawer;

    NavigationItemListener(DrawerToggle toggle, DrawerLayout drawer) {
      this.toggle = toggle;
      this.drawer = drawer;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
      toggle.setPendingMenuItem(item);
      drawer.closeDrawers();
      // Returning true marks the item as handled and displays it as selected.
      return true;
    }
  }

  private static class FloatingActionButtonPageListener implements ViewPager.OnPageChangeListener {

    private final FloatingActionButton fab;

    FloatingActionButtonPageListener(FloatingActionButton fab) {
      this.fab = fab;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {
      // The button hides while the user drags the pager and shows again in the idle and settling
      // states.
      switch (state) {
        case ViewPager.SCROLL_STATE_DRAGGING:
          fab.hide();
          break;
        default:
          fab.show();
          break;
      }
    }
  }
}
