/*
 * Checks the analytics events the app sends by reading back the log lines that the
 * FirebaseAnalytics stub writes under its tag, one for each screen shown or event logged. The
 * first test runs a chain of target actions from My Targets and compares the whole event list in
 * order. The second clears the stored user info and checks which event still appears when the
 * actions fail.
 */
package com.welvato.qurantracker.activities;

import android.app.AlertDialog;

import com.welvato.qurantracker.AppTest;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.TargetType;

import com.welvato.qurantracker.exception.TrackerException;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each tracked action reaches the analytics service with its event name and value.
 */
public class AnalyticsTest extends AppTest {

    @Test
    public void tracksScreensAndTargetActions() throws Exception {
        // This start alone yields the first two expected events, the Home screen and then the My
        // Targets screen.
        MyTargetsActivity targets = startAnonymous(MyTargetsActivity.class).get();
        targets.findViewById(R.id.floatingActionButton).performClick();
        AddTargetsActivity add = follow(targets, AddTargetsActivity.class).get();
        Calendar today = Calendar.getInstance();

        // Saving two targets for today logs TargetsAdded value=2; saved is reused below, so the
        // later counts are also 2.
        List<Target> saved = add.addTargetsRequestFactory.create(Arrays.asList(
                target(TargetType.Juz_01, today), target(TargetType.Surah_002, today))).run();
        // Runs from today to 1 January 2030, where month index 0 is January; the expected list has
        // TargetsCopied value=2 next.
        targets.targetsQueryFactory.create(TargetPeriod.DAILY, today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 2030, 0, 1).run();
        // With DAILY and 1, the two saved targets are shifted, which logs TargetsMoved value=2.
        List<Target> moved = targets.moveTargetsUseCase.create(saved, TargetPeriod.DAILY, 1).shiftDates();
        // Adding moved.get(1), the Surah_002 target, again logs TargetDuplicated with the type's
        // name as item_name.
        targets.addTargetUseCase.create(moved.get(1)).run();
        targets.deleteTargetsUseCase.create(moved).run();
        // Opens the options for the Juz_01 target; tapping the first item logs
        // OpenVerseInQuranAndroidApp, and the wait lets the dialog close first.
        targets.onShowOptions(moved.get(0));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        waitUntil(() -> !dialog.isShowing());

        // Comparing the whole list means that any extra, missing or reordered event fails the
        // test.
        assertEquals(Arrays.asList(
                "screen Home HomeActivity",
                "screen My Targets MyTargetsActivity",
                "screen Add Targets AddTargetsActivity",
                "TargetsAdded value=2",
                "TargetsCopied value=2",
                "TargetsMoved value=2",
                "TargetDuplicated item_name=Surah_002",
                "TargetsDeleted value=2",
                "OpenVerseInQuranAndroidApp item_name=Juz_01"), events());
    }

    @Test
    public void actionWithoutSessionFailsButDuplicateIsStillCounted() throws Exception {
        MyTargetsActivity targets = startAnonymous(MyTargetsActivity.class).get();
        // Clears the stored user info with commit, which writes before it returns, so the actions
        // below run without a session.
        app().getSharedPreferences("SharedPreferences_UserInfo", 0).edit().clear().commit();
        Calendar today = Calendar.getInstance();

        assertThrows(TrackerException.class,
                () -> targets.addTargetUseCase.create(target(TargetType.Juz_01, today)).run());
        assertThrows(TrackerException.class, () -> targets.targetsQueryFactory.create(TargetPeriod.DAILY,
                2020, 0, 1, 2020, 0, 2).run());

        // The last event is the add's TargetDuplicated, so the add logged it before failing and
        // the failed query logged nothing after it.
        List<String> events = events();
        assertEquals("TargetDuplicated item_name=Juz_01", events.get(events.size() - 1));
    }

    /**
     * Due and added on the same day, with no completion set.
     */
    private static Target target(TargetType type, Calendar day) {
        return new Target.Builder().setTargetType(type).setUserObjectId("user").setDeleted(false)
                .setYear(day.get(Calendar.YEAR)).setMonthIndex(day.get(Calendar.MONTH))
                .setDay(day.get(Calendar.DAY_OF_MONTH)).setYearAdded(day.get(Calendar.YEAR))
                .setMonthAddedIndex(day.get(Calendar.MONTH)).setDayAdded(day.get(Calendar.DAY_OF_MONTH))
                .build();
    }

    /**
     * Keeps only the message text of each log line under the stub's tag, in the order logged.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        return events;
    }
}
