/*
 * Drives the My Targets and Add Targets screens and the navigation drawer under Robolectric,
 * starting from the launcher as a user would. Many tests first start and destroy an anonymous
 * session, save targets directly with saveTarget, and then reopen, so Home leads on to a My
 * Targets page showing those targets. Checks read the page's RecyclerView rows, the squares'
 * drawables, snackbars, toasts and dialogs, and the database through getTargetsForDate. Nearly
 * every step that waits on background work goes through waitUntil. returnResult hands the Add
 * screen's result back to My Targets by hand with receiveResult.
 */
package com.welvato.qurantracker;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.welvato.qurantracker.activities.AboutActivity;
import com.welvato.qurantracker.activities.AccountActivity;
import com.welvato.qurantracker.activities.AddTargetsActivity;
import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.activities.SettingsActivity;
import com.welvato.qurantracker.activities.TimelineActivity;
import com.welvato.qurantracker.adapters.PeriodPagerAdapter;
import com.welvato.qurantracker.fragments.AddTargetsFragment;
import com.welvato.qurantracker.fragments.MyTargetsFragment;
import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetType;
import com.welvato.qurantracker.receivers.ShowLaunchAppNotificationBroadcastReceiver;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My Targets jobs, run from the app's start as a user runs them, on a screen tall enough to show
 * a page's cards at once.
 */
@Config(qualifiers = "h1200dp")
public class MyTargetsJobsTest extends AppTest {

    /**
     * Starting and destroying an anonymous session first means the targets saved next belong to
     * it, and reopen lands on My Targets.
     */
    @Test
    public void myTargetsListsThePeriodsTargetsInSectionsWithASummary() throws Exception {
        startAnonymous(MyTargetsActivity.class).pause().stop().destroy();
        Calendar today = Calendar.getInstance();
        saveTarget(TargetType.Surah_001, today, true);
        saveTarget(TargetType.Juz_30, today, false);
        saveTarget(TargetType.Juz_30, today, false);

        MyTargetsActivity screen = reopen().get();
        ViewPager pager = screen.findViewById(R.id.myTargetsViewPager);

        // Monthly view: twelve pages, one per month, opened at today's month index.
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(today.get(Calendar.MONTH), pager.getCurrentItem());
        View page = currentPage(screen).getView();
        // The two Juz 30 targets share one card, and each breakdown gets its own header, with
        // Surahs before Juz.
        assertEquals(list("Surahs", "1. Al-Fatihah", "Juz", "Juz 30"), rowTexts(page));
        // Only Al-Fatihah is saved done. 1,135 is its 7 verses plus 564 for each Juz 30 target,
        // and 7 / 1,135 ≈ 0.62% shows as 0.6%.
        assertEquals("0.6% of verses read", text(page, R.id.textview_targets_summary_1));
        assertEquals("7 of 1,135 verses read", text(page, R.id.textview_targets_summary_2));

        // Moves to a neighbouring month (the next one when today is January). That month holds no
        // targets, so the empty-page prompts show.
        pager.setCurrentItem(pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem() - 1);
        View empty = loadedPage(screen).getView();
        assertEquals("No targets for this month. Tap here to add some.",
                text(empty, R.id.textview_no_targets_found_line_1));
        assertEquals("Or tap here to copy the targets of the month before.",
                text(empty, R.id.textview_no_targets_found_line_2));
    }

    @Test
    public void addTargetsSavesTheSelectionForThePagesDate() throws Exception {
        MyTargetsActivity screen = startAnonymous(MyTargetsActivity.class).get();
        loadedPage(screen);
        ViewPager pager = screen.findViewById(R.id.myTargetsViewPager);
        // The first prompt line opens the Add screen for the page's own period.
        tap(currentPage(screen).getView().findViewById(R.id.textview_no_targets_found_line_1));
        AddTargetsActivity add = follow(screen, AddTargetsActivity.class).get();
        Calendar today = Calendar.getInstance();
        assertEquals("Add targets for " + new SimpleDateFormat("MMMM yyyy").format(today.getTime()),
                text(add.getWindow().getDecorView(), R.id.textview_add_targets_title));

        // Pressing Add with nothing chosen keeps the screen open and shows a toast.
        pressAdd(add);
        waitUntil(() -> "No targets are selected.".equals(lastToast()));

        RecyclerView juz = addList(add, BreakdownType.JUZ);
        RecyclerView surah = addList(add, BreakdownType.SURAH);
        // Two taps on Juz 1 give it quantity 2. Juz 2 is tapped and then cleared again. One tap on
        // the second surah row brings the total to 3.
        juz.getChildAt(0).performClick();
        juz.getChildAt(0).performClick();
        juz.getChildAt(1).performClick();
        juz.getChildAt(1).findViewById(R.id.imageview_add_target_clear).performClick();
        surah.getChildAt(1).performClick();
        waitUntil(() -> text(add.getWindow().getDecorView(), R.id.textview_selected_targets_summary_1)
                .equals("3 targets selected"));
        assertEquals("2", text(juz.getChildAt(0), R.id.textview_add_target_quantity));

        pressAdd(add);
        returnResult(add, screen);

        // Back on My Targets the two Juz 1 copies form one card. The database still holds three
        // rows, in the order Surah 2, Juz 1, Juz 1.
        assertEquals(list("Surahs", "2. Al-Baqarah", "Juz", "Juz 1"),
                rowTexts(currentPage(screen).getView()));
        assertEquals(today.get(Calendar.MONTH), pager.getCurrentItem());
        assertTrue(snackbarTexts(screen).contains("3 targets added to " + monthYear(0)));
        assertEquals(list(TargetType.Surah_002, TargetType.Juz_01, TargetType.Juz_01), targetsInMonth(0));
    }

    @Test
    public void backWithASelectionAsksToAddOrDiscardIt() throws Exception {
        MyTargetsActivity screen = startAnonymous(MyTargetsActivity.class).get();
        loadedPage(screen);
        // The + button opens the same Add screen.
        screen.findViewById(R.id.floatingActionButton).performClick();
        AddTargetsActivity add = follow(screen, AddTargetsActivity.class).get();
        addList(add, BreakdownType.HIZB).getChildAt(0).performClick();
        add.onBackPressed();
        // The negative button discards the selection: the screen finishes cancelled and nothing is
        // saved.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());

        screen.findViewById(R.id.floatingActionButton).performClick();
        AddTargetsActivity again = follow(screen, AddTargetsActivity.class).get();
        addList(again, BreakdownType.HIZB).getChildAt(0).performClick();
        again.onBackPressed();
        // The positive button adds the selection: the screen finishes with RESULT_OK and one Hizb
        // 1 is stored this month.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals(list(TargetType.Hizb_01), targetsInMonth(0));

        screen.findViewById(R.id.floatingActionButton).performClick();
        AddTargetsActivity nothingSelected = follow(screen, AddTargetsActivity.class).get();
        // This call only waits for the Hizb list to show. With nothing selected, back finishes at
        // once without a dialog.
        addList(nothingSelected, BreakdownType.HIZB);
        nothingSelected.onBackPressed();
        assertTrue(nothingSelected.isFinishing());
    }

    @Test
    public void openingAVerseWithoutTheQuranAppOpensItsStorePage() throws Exception {
        startAnonymous(MyTargetsActivity.class).pause().stop().destroy();
        saveTarget(TargetType.Surah_036, Calendar.getInstance(), false);
        MyTargetsActivity screen = reopen().get();
        // Only the store page gets a handler here, so opening the verse falls back to the store
        // with a toast.
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.quran.labs.androidquran"));
        installActivityFor(store);

        // Long-presses the first card; its first dialog item opens the target's verse.
        card(currentPage(screen).getView(), 0).performLongClick();
        chooseInDialog(0);
        assertEquals(store.getData(), shadowOf(screen).getNextStartedActivity().getData());
        waitUntil(() -> "Quran for Android is not installed. Opening its store page.".equals(lastToast()));
    }

    @Test
    public void copyTargetsCopiesThePreviousPeriodsTargets() throws Exception {
        startAnonymous(MyTargetsActivity.class).pause().stop().destroy();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        saveTarget(TargetType.Surah_001, lastMonth, true);
        saveTarget(TargetType.Juz_30, lastMonth, false);
        MyTargetsActivity screen = reopen().get();
        ViewPager pager = screen.findViewById(R.id.myTargetsViewPager);

        // The current month is empty and the one before holds two targets, so the second prompt
        // line copies them.
        tap(currentPage(screen).getView().findViewById(R.id.textview_no_targets_found_line_2));
        waitUntil(() -> snackbarTexts(screen).contains("Targets copied"));
        assertEquals(list("Surahs", "1. Al-Fatihah", "Juz", "Juz 30"), rowTexts(currentPage(screen).getView()));
        assertEquals(list(TargetType.Surah_001, TargetType.Juz_30), targetsInMonth(0));

        // Moves two months away within the year. The month before that page is empty either way,
        // so there is nothing to copy.
        pager.setCurrentItem(pager.getCurrentItem() + 2 < pager.getAdapter().getCount()
                ? pager.getCurrentItem() + 2 : pager.getCurrentItem() - 2);
        tap(loadedPage(screen).getView().findViewById(R.id.textview_no_targets_found_line_2));
        waitUntil(() -> "There are no targets to copy.".equals(lastToast()));
    }

    @Test
    public void tappingASquareMarksItsTargetDoneOrNotAndPastOnesShowOverdue() throws Exception {
        startAnonymous(MyTargetsActivity.class).pause().stop().destroy();
        Calendar today = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        saveTarget(TargetType.Juz_30, today, false);
        saveTarget(TargetType.Surah_001, lastMonth, false);
        saveTarget(TargetType.Juz_30, lastMonth, true);
        MyTargetsActivity screen = reopen().get();
        ViewPager pager = screen.findViewById(R.id.myTargetsViewPager);

        // Today's Juz 30 starts open. Each tap flips both the square and the stored completion.
        assertEquals(list("Juz 30: open"), squares(currentPage(screen).getView()));
        square(currentPage(screen).getView(), 0).performClick();
        waitUntil(() -> squares(currentPage(screen).getView()).equals(list("Juz 30: done")));
        assertTrue(targetDueToday().isCompleted());
        square(currentPage(screen).getView(), 0).performClick();
        waitUntil(() -> squares(currentPage(screen).getView()).equals(list("Juz 30: open")));
        assertFalse(targetDueToday().isCompleted());

        // Goes one month back. In January that month is December of the year before, so the year
        // spinner has to change first.
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        if (today.get(Calendar.MONTH) == Calendar.JANUARY) {
            selectYear(screen, today.get(Calendar.YEAR) - 1);
            pager.setCurrentItem(Calendar.DECEMBER);
        }
        // In a past period the undone Surah 1 shows overdue and the done Juz 30 shows done.
        assertEquals(list("Surah 1: overdue", "Juz 30: done"), squares(loadedPage(screen).getView()));
    }

    @Test
    public void targetAndGroupDialogsOpenMarkAddMoveAndDelete() throws Exception {
        startAnonymous(MyTargetsActivity.class).pause().stop().destroy();
        Calendar today = Calendar.getInstance();
        saveTarget(TargetType.Surah_001, today, false);
        saveTarget(TargetType.Surah_002, today, false);
        saveTarget(TargetType.Juz_30, today, false);
        MyTargetsActivity screen = reopen().get();
        // Gives the Juz 30 verse link a handler so its view intent can start.
        installActivityFor(new Intent(Intent.ACTION_VIEW, Uri.parse("quran://78/1")));

        // Squares count in row order with Surahs first, so index 2 is Juz 30. Dialog item 0 opens
        // its verse, item 1 marks it done and item 2 moves it to next month.
        square(currentPage(screen).getView(), 2).performLongClick();
        chooseInDialog(0);
        Intent verse = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, verse.getAction());
        assertEquals("quran://78/1", verse.getDataString());

        square(currentPage(screen).getView(), 2).performLongClick();
        chooseInDialog(1);
        waitUntil(() -> squares(currentPage(screen).getView()).get(2).equals("Juz 30: done"));

        square(currentPage(screen).getView(), 2).performLongClick();
        chooseInDialog(2);
        waitUntil(() -> snackbarTexts(screen).contains("Target moved to " + monthYear(1)));

        // Card 0 is the Surah 1 group. Item 1 adds one more of it, giving two Surah 1 squares.
        card(currentPage(screen).getView(), 0).performLongClick();
        chooseInDialog(1);
        waitUntil(() -> squares(currentPage(screen).getView()).equals(
                list("Surah 1: open", "Surah 1: open", "Surah 2: open")));

        // Item 3 moves the whole group, both Surah 1 targets, to last month. Card 0 then becomes
        // the Surah 2 group.
        card(currentPage(screen).getView(), 0).performLongClick();
        chooseInDialog(3);
        waitUntil(() -> snackbarTexts(screen).contains("Targets moved to " + monthYear(-1)));

        // Item 4 deletes that group's single target, which leaves the month empty.
        card(currentPage(screen).getView(), 0).performLongClick();
        chooseInDialog(4);
        waitUntil(() -> snackbarTexts(screen).contains("Target deleted"));
        assertEquals(View.VISIBLE, currentPage(screen).getView()
                .findViewById(R.id.container_no_targets_found).getVisibility());

        // End state: nothing this month, Juz 30 next month, and the two Surah 1 targets last
        // month.
        assertEquals(list(), targetsInMonth(0));
        assertEquals(list(TargetType.Juz_30), targetsInMonth(1));
        assertEquals(list(TargetType.Surah_001, TargetType.Surah_001), targetsInMonth(-1));
    }

    @Test
    public void yearSpinnerAndDrawerSwitchTheYearAndThePeriod() throws Exception {
        startAnonymous(MyTargetsActivity.class).pause().stop().destroy();
        Calendar today = Calendar.getInstance();
        Calendar twoYearsAgo = Calendar.getInstance();
        twoYearsAgo.add(Calendar.YEAR, -2);
        saveTarget(TargetType.Surah_001, twoYearsAgo, false);
        saveTarget(TargetType.Juz_30, today, false);
        MyTargetsActivity screen = reopen().get();
        ViewPager pager = screen.findViewById(R.id.myTargetsViewPager);
        int year = today.get(Calendar.YEAR);

        // The spinner runs from the earliest target's year to the year after today.
        assertEquals(list(year - 2, year - 1, year, year + 1), spinnerYears(screen));
        selectYear(screen, year - 2);
        assertEquals(year - 2, ((PeriodPagerAdapter) pager.getAdapter()).getYear());
        assertEquals(list("Surah 1: overdue"), squares(loadedPage(screen).getView()));

        // Choosing the period already shown keeps the same adapter.
        PagerAdapter monthly = pager.getAdapter();
        chooseInDrawer(screen, R.id.menu_item_targets_monthly);
        assertSame(monthly, pager.getAdapter());
        chooseInDrawer(screen, R.id.menu_item_targets_daily);
        // Daily view keeps the date: one page per day of that year, opened at the same day's
        // zero-based index.
        assertEquals(twoYearsAgo.getActualMaximum(Calendar.DAY_OF_YEAR), pager.getAdapter().getCount());
        assertEquals(twoYearsAgo.get(Calendar.DAY_OF_YEAR) - 1, pager.getCurrentItem());
        assertEquals(list("Surah 1: overdue"), squares(loadedPage(screen).getView()));
        chooseInDrawer(screen, R.id.menu_item_targets_weekly);
        assertEquals(weeksIn(twoYearsAgo), pager.getAdapter().getCount());

        // Reopening returns to the current year but keeps the weekly period.
        screen = reopen().get();
        pager = screen.findViewById(R.id.myTargetsViewPager);
        assertEquals(weeksIn(today), pager.getAdapter().getCount());
        assertEquals(list("Juz 30: open"), squares(loadedPage(screen).getView()));
    }

    @Test
    public void helpTipsShowOnResumeOnceTargetsExistAndDismissingMovesToTheNext() throws Exception {
        ActivityController<MyTargetsActivity> first = startAnonymous(MyTargetsActivity.class);
        loadedPage(first.get());
        // With no targets saved yet, no tip shows.
        assertEquals(list(), snackbarTexts(first.get()));
        first.pause().stop().destroy();
        saveTarget(TargetType.Juz_30, Calendar.getInstance(), false);

        ActivityController<MyTargetsActivity> controller = reopen();
        MyTargetsActivity screen = controller.get();
        waitUntil(() -> snackbarTexts(screen).contains("Tap the + button to add reading targets for the period shown."));
        // The snackbar action acknowledges the tip, and the count is stored in the user
        // preferences.
        screen.findViewById(R.id.snackbar_action).performClick();
        SharedPreferences user = app().getSharedPreferences("SharedPreferences_UserInfo", 0);
        waitUntil(() -> user.getInt("numHelpTipsAcknowledged", 0) == 1);

        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // Cancelling needs an equal PendingIntent (request code 1, same receiver). Afterwards no
        // alarm is left scheduled.
        alarms.cancel(PendingIntent.getBroadcast(app(), 1,
                new Intent(app(), ShowLaunchAppNotificationBroadcastReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // Resuming shows the next tip and schedules the alarm again.
        controller.pause().resume();
        waitUntil(() -> snackbarTexts(screen).contains("Tap a coloured square to mark that target as read."));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndStartTheirIntents() throws Exception {
        MyTargetsActivity screen = startAnonymous(MyTargetsActivity.class).get();
        loadedPage(screen);
        // items and screens pair up by index; each item must start its screen's activity.
        int[] items = {R.id.menu_item_timeline, R.id.menu_item_settings, R.id.menu_item_about,
                R.id.menu_item_account};
        Class<?>[] screens = {TimelineActivity.class, SettingsActivity.class, AboutActivity.class,
                AccountActivity.class};
        for (int i = 0; i < items.length; i++) {
            chooseInDrawer(screen, items[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }

        chooseInDrawer(screen, R.id.menu_item_feedback);
        // Feedback and share start a chooser, so the real intent is read from its EXTRA_INTENT.
        Intent feedback = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());
        chooseInDrawer(screen, R.id.menu_item_share);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        // While the store link has no handler, the review item only shows a toast. Once a handler
        // is installed, it opens the store page.
        chooseInDrawer(screen, R.id.menu_item_review);
        waitUntil(() -> "Google Play is not installed.".equals(lastToast()));
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hifdhtracker"));
        installActivityFor(store);
        chooseInDrawer(screen, R.id.menu_item_review);
        assertEquals(store.getData(), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void addTargetsOnTheLastWeekOfTheYearAddsThemToThatWeek() throws Exception {
        MyTargetsActivity screen = startAnonymous(MyTargetsActivity.class).get();
        ViewPager pager = screen.findViewById(R.id.myTargetsViewPager);
        chooseInDrawer(screen, R.id.menu_item_targets_daily);
        Calendar sunday = Calendar.getInstance();
        // Steps forward from 1 January to the year's first Sunday, then moves the daily pager to
        // that day before switching to weekly.
        sunday.set(Calendar.DAY_OF_YEAR, 1);
        while (sunday.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            sunday.add(Calendar.DAY_OF_YEAR, 1);
        }
        pager.setCurrentItem(sunday.get(Calendar.DAY_OF_YEAR) - 1);
        chooseInDrawer(screen, R.id.menu_item_targets_weekly);
        // Opens the last week of the year; its title is what the Add screen must show.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        loadedPage(screen);
        String week = ((PeriodPagerAdapter) pager.getAdapter()).getTitle(pager.getCurrentItem());

        screen.findViewById(R.id.floatingActionButton).performClick();
        AddTargetsActivity add = follow(screen, AddTargetsActivity.class).get();
        assertEquals("Add targets for " + week,
                text(add.getWindow().getDecorView(), R.id.textview_add_targets_title));
        addList(add, BreakdownType.JUZ).getChildAt(0).performClick();
        pressAdd(add);
        returnResult(add, screen);
        // The added Juz 1 appears on that last week's page.
        assertEquals(list("Juz", "Juz 1"), rowTexts(currentPage(screen).getView()));
    }

    @Test
    public void theAddScreenLoadsAgainWhenTurnedMidLoadAndSubmitsAgainWhenLeftMidSubmit() throws Exception {
        MyTargetsActivity screen = startAnonymous(MyTargetsActivity.class).get();
        loadedPage(screen);
        // Work scheduled on this scheduler does not run until triggerActions is called.
        TestScheduler io = holdBackgroundWork();
        screen.findViewById(R.id.floatingActionButton).performClick();
        ActivityController<AddTargetsActivity> add = follow(screen, AddTargetsActivity.class);
        // The Add screen is recreated while its load is still held back. Releasing the load must
        // still fill the new screen's list.
        add.recreate();
        io.triggerActions();
        addList(add.get(), BreakdownType.HIZB).getChildAt(0).performClick();

        // Add is pressed, the screen is paused and resumed while the submit is still held, and Add
        // is pressed again. Only one Hizb 1 ends up saved.
        pressAdd(add.get());
        add.pause().resume();
        pressAdd(add.get());
        io.triggerActions();
        returnResult(add.get(), screen);
        assertEquals(list(TargetType.Hizb_01), targetsInMonth(0));
    }

    // ---- helpers

    /** Opens the app again from the launcher; with a session, Home goes on to My Targets. */
    private ActivityController<MyTargetsActivity> reopen() throws Exception {
        // launch shows Home, which starts My Targets. The page is waited on before the controller
        // is returned.
        ActivityController<MyTargetsActivity> screen = follow(launch().get(), MyTargetsActivity.class);
        loadedPage(screen.get());
        return screen;
    }

    private static MyTargetsFragment currentPage(MyTargetsActivity screen) {
        ViewPager pager = screen.findViewById(R.id.myTargetsViewPager);
        // Asks the adapter for the fragment at the current position.
        return (MyTargetsFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** Waits until the current page has loaded its targets. */
    private static MyTargetsFragment loadedPage(MyTargetsActivity screen) {
        // A page counts as loaded once the pager is shown, the fragment has a view and its hint
        // text has gone.
        waitUntil(() -> screen.findViewById(R.id.myTargetsViewPager).isShown()
                && currentPage(screen).getView() != null
                && currentPage(screen).getView().findViewById(R.id.textview_hint).getVisibility() == View.GONE);
        return currentPage(screen);
    }

    /** The list of a page, laid out. */
    private static RecyclerView rows(View page) {
        // Runs 100 ms of queued main-thread work so pending list changes are laid out before
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return page.findViewById(R.id.recyclerview_my_targets);
    }

    /** Section headers and group titles of a page, in order. */
    private static List<String> rowTexts(View page) {
        RecyclerView rows = rows(page);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView header = row.findViewById(R.id.textview_section_header_title);
            // Header rows give their header text; every other row is read as a group card.
            texts.add(header != null ? header.getText().toString() : groupName(row));
        }
        return texts;
    }

    private static String groupName(View card) {
        // Cuts from the first " (" onward, so a title like "Juz 30 (2)" reads "Juz 30".
        return text(card, R.id.textview_targetgroup_title).replaceAll(" \\(.*", "");
    }

    /** The squares of a page as "name: state", state being done, open or overdue. */
    private static List<String> squares(View page) {
        RecyclerView rows = rows(page);
        List<String> squares = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Header rows have no squares container, which is why the loop checks for null.
            ViewGroup targets = rows.getChildAt(i).findViewById(R.id.viewgroup_targetgroup_targets);
            for (int j = 0; targets != null && j < targets.getChildCount(); j++) {
                ImageButton square = (ImageButton) targets.getChildAt(j);
                int image = shadowOf(square.getDrawable()).getCreatedFromResId();
                // Surah titles such as "1. Al-Fatihah" become "Surah 1", and other titles pass
                // unchanged. A square's state comes from the drawable resource it was built from.
                squares.add(groupName(rows.getChildAt(i)).replaceAll("^(\\d+)\\. .*", "Surah $1") + ": "
                        + (image == R.drawable.target_tick_white ? "done"
                        : image == R.drawable.target_cross_black ? "overdue" : "open"));
            }
        }
        return squares;
    }

    private static View square(View page, int index) {
        RecyclerView rows = rows(page);
        // The index counts across groups in row order, and each group too small subtracts its
        // squares. For example, with groups of 2 and 1 squares and index 2, the first group is
        // skipped and the second group's square 0 is returned.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup targets = rows.getChildAt(i).findViewById(R.id.viewgroup_targetgroup_targets);
            if (targets != null && index < targets.getChildCount()) {
                return targets.getChildAt(index);
            } else if (targets != null) {
                index -= targets.getChildCount();
            }
        }
        throw new AssertionError("no square " + index);
    }

    private static View card(View page, int index) {
        RecyclerView rows = rows(page);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View card = rows.getChildAt(i).findViewById(R.id.cardview_targetgroup);
            // Rows without a card, such as headers, are skipped. The post-decrement returns the
            // card once the count reaches it.
            if (card != null && index-- == 0) {
                return card;
            }
        }
        throw new AssertionError("no card");
    }

    /** The list of the Add screen's page for a breakdown, once its rows are shown. */
    private static RecyclerView addList(AddTargetsActivity add, BreakdownType type) {
        // A one-element array lets the lambda pass the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment page : add.getSupportFragmentManager().getFragments()) {
                if (page instanceof AddTargetsFragment && page.getView() != null
                        && page.getArguments().getInt("quranBreakdownType") == type.ordinal()) {
                    list[0] = page.getView().findViewById(R.id.recyclerview_add_targets);
                }
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private static void pressAdd(AddTargetsActivity add) {
        Toolbar toolbar = add.findViewById(R.id.toolbar);
        // Selects the toolbar's Add menu item directly.
        add.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.menu_item_add_targets));
    }

    /** Waits until the Add screen has finished and hands its result back to My Targets. */
    private static void returnResult(AddTargetsActivity add, MyTargetsActivity screen) {
        waitUntil(add::isFinishing);
        // Passes the Add screen's starting intent, result code and data to My Targets as the
        // result of that launch.
        shadowOf(screen).receiveResult(add.getIntent(), shadowOf(add).getResultCode(),
                shadowOf(add).getResultIntent());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at (1,1) go through the view's touch handling, which performClick
        // bypasses.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static List<String> snackbarTexts(MyTargetsActivity screen) {
        List<String> texts = new ArrayList<>();
        collectSnackbarTexts(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Walks the whole view tree depth-first and collects every snackbar text view.
     */
    private static void collectSnackbarTexts(View view, List<String> texts) {
        if (view.getId() == R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSnackbarTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks an item of the dialog list on screen, as the user taps it. */
    private static void chooseInDialog(int item) {
        // Waits for the dialog, clicks the item, then waits for the dialog to close so the next
        // step sees the effect.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(item);
        waitUntil(() -> !dialog.isShowing());
    }

    private static void clickDialogButton(int button) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        waitUntil(() -> !dialog.isShowing());
    }

    private static Spinner yearSpinner(MyTargetsActivity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The year spinner is the action view of the toolbar's year item.
        return (Spinner) toolbar.getMenu().findItem(R.id.menu_item_year_selection).getActionView();
    }

    private static List<Integer> spinnerYears(MyTargetsActivity screen) {
        Spinner spinner = yearSpinner(screen);
        List<Integer> years = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            years.add((Integer) spinner.getItemAtPosition(i));
        }
        return years;
    }

    private static void selectYear(MyTargetsActivity screen, int year) {
        // setSelection takes the year's position in the spinner. The short idle lets the selection
        // listener run.
        yearSpinner(screen).setSelection(spinnerYears(screen).indexOf(year));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void installActivityFor(Intent intent) {
        // Registers a made-up handler for this intent so that resolving it finds an activity.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "com.example.handler.Handler";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static String monthYear(int monthsFromNow) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, monthsFromNow);
        // Uses the same pattern as the Add screen title, in the default locale.
        return new SimpleDateFormat("MMMM yyyy").format(month.getTime());
    }

    private List<TargetType> targetsInMonth(int monthsFromNow) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, monthsFromNow);
        List<TargetType> types = new ArrayList<>();
        // Day -1 asks for the month's targets; Calendar's zero-based month is passed unchanged.
        for (Target target : app().quranDatabase.getTargetsForDate(
                month.get(Calendar.YEAR), month.get(Calendar.MONTH), -1)) {
            types.add(target.targetType());
        }
        return types;
    }

    private Target targetDueToday() {
        Calendar today = Calendar.getInstance();
        // Returns only the first target dated today.
        return app().quranDatabase.getTargetsForDate(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).get(0);
    }

    /** Weeks in the date's year, counted from Monday, the first week being the first full one. */
    private static int weeksIn(Calendar date) {
        // Cloned so the caller's calendar keeps its settings. With weeks starting Monday and a
        // seven-day minimum, only a full Monday-to-Sunday week counts as week 1.
        Calendar weeks = (Calendar) date.clone();
        weeks.setFirstDayOfWeek(Calendar.MONDAY);
        weeks.setMinimalDaysInFirstWeek(7);
        return weeks.getActualMaximum(Calendar.WEEK_OF_YEAR);
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        // List.equals compares element by element, so this fixed-size list matches the ArrayLists
        // built by the helpers.
        return Arrays.asList(items);
    }
}
