/*
 * Drives the Timeline screen under Robolectric against targets written straight into the app's
 * database by insert, each with a due day, an added date three days earlier and an optional
 * completion date. Each test seeds the database first, then opens TimelineActivity and waits until
 * its list or its empty text is visible before asserting. The first test reaches the screen from
 * My Targets' drawer and follows a row's click into TargetInfoActivity; the others build the
 * activity directly through open.
 */
package com.welvato.qurantracker;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.activities.TargetInfoActivity;
import com.welvato.qurantracker.activities.TimelineActivity;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's Timeline lists the completed targets, newest first, and a row opens its target's info.
 */
public class TimelineTest extends AppTest {

    @Test
    public void listsCompletedTargetsAndOpensTargetInfo() throws Exception {
        // My Targets is started first because the Timeline is opened from its drawer below.
        ActivityController<MyTargetsActivity> targets = startAnonymous(MyTargetsActivity.class);
        Calendar now = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Two targets are completed, this one now and the next one last month; Juz_03 has no
        // completion date and must not be listed.
        insert(TargetType.Juz_01, now, now);
        insert(TargetType.Surah_002, lastMonth, lastMonth);
        insert(TargetType.Juz_03, now, null);

        ActivityController<TimelineActivity> timeline =
                openFromDrawer(targets.get(), R.id.menu_item_timeline, TimelineActivity.class);
        RecyclerView list = timeline.get().findViewById(R.id.recyclerview_timeline);
        waitUntil(() -> list.getVisibility() == View.VISIBLE);

        // Only the two completed targets count; the open Juz_03 is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest completion first: Juz 1, done now, comes before Al-Baqarah, done a month ago.
        assertEquals("Completed Juz 1", text(list.getChildAt(0), R.id.textview_target));
        assertEquals("Completed 2. Al-Baqarah", text(list.getChildAt(1), R.id.textview_target));
        // The row's date is the completion date in date's form, such as '3 March 2021'.
        assertEquals(date(lastMonth), text(list.getChildAt(1), R.id.textview_date));

        list.getChildAt(1).performClick();
        // The click starts the info screen through an intent, and follow is called only once that
        // intent is recorded.
        waitUntil(() -> shadowOf(timeline.get()).peekNextStartedActivity() != null);
        View info = follow(timeline.get(), TargetInfoActivity.class).get().getWindow().getDecorView();
        assertEquals("2. Al-Baqarah:", text(info, R.id.textview_target_name));
        // The expected snippet is the reference 2:1 followed by an ellipsis character.
        assertEquals("2:1\u2026", text(info, R.id.textview_target_snippet));
        // Rebuilds the added date as insert does, three days before the due day, so a due day of 2
        // March gives 27 February.
        Calendar added = (Calendar) lastMonth.clone();
        added.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals(date(added), text(info, R.id.textview_date_added));
        assertEquals(date(lastMonth), text(info, R.id.textview_date_completed));
    }

    /**
     * A target completed eleven months ago is listed and one completed twelve months ago is not,
     * so one row remains.
     */
    @Test
    public void listsTheCurrentAndElevenPreviousMonthsOnly() throws Exception {
        Calendar elevenAgo = Calendar.getInstance();
        elevenAgo.add(Calendar.MONTH, -11);
        Calendar twelveAgo = Calendar.getInstance();
        twelveAgo.add(Calendar.MONTH, -12);
        insert(TargetType.Juz_01, elevenAgo, elevenAgo);
        insert(TargetType.Juz_02, twelveAgo, twelveAgo);

        RecyclerView list = open().findViewById(R.id.recyclerview_timeline);
        waitUntil(() -> list.getVisibility() == View.VISIBLE);

        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void showsEmptyTextWithoutCompletedTargets() throws Exception {
        // Only an open target exists, so there is nothing to list.
        insert(TargetType.Juz_01, Calendar.getInstance(), null);

        Activity timeline = open();
        waitUntil(() -> timeline.findViewById(R.id.textview_empty).getVisibility() == View.VISIBLE);

        // With the empty text shown, the loading text and the list are both GONE.
        assertEquals(View.GONE, timeline.findViewById(R.id.textview_loading).getVisibility());
        assertEquals(View.GONE, timeline.findViewById(R.id.recyclerview_timeline).getVisibility());
    }

    /**
     * Builds TimelineActivity without the drawer; setup() takes it through create, start and
     * resume before get() returns it.
     */
    private Activity open() {
        return Robolectric.buildActivity(TimelineActivity.class).setup().visible().get();
    }

    /**
     * Month fields take Calendar's zero-based MONTH, so March is index 2; a null completed leaves
     * all three completion fields null.
     */
    private void insert(TargetType type, Calendar day, Calendar completed) throws Exception {
        // Cloned so that day is not shifted: the first test passes the same Calendar as day and
        // completed, and shifting it would move the completion date too.
        Calendar added = (Calendar) day.clone();
        added.add(Calendar.DAY_OF_MONTH, -3);
        app().quranDatabase.insertTarget(new Target.Builder()
                .setTargetType(type).setUserObjectId("user").setDeleted(false)
                .setYear(day.get(Calendar.YEAR)).setMonthIndex(day.get(Calendar.MONTH))
                .setDay(day.get(Calendar.DAY_OF_MONTH))
                .setYearAdded(added.get(Calendar.YEAR)).setMonthAddedIndex(added.get(Calendar.MONTH))
                .setDayAdded(added.get(Calendar.DAY_OF_MONTH))
                .setYearCompleted(completed == null ? null : completed.get(Calendar.YEAR))
                .setMonthCompletedIndex(completed == null ? null : completed.get(Calendar.MONTH))
                .setDayCompleted(completed == null ? null : completed.get(Calendar.DAY_OF_MONTH))
                .build());
    }

    /**
     * Uses the default locale with day, full month name and year, e.g. '3 March 2021'.
     */
    private static String date(Calendar day) {
        return new java.text.SimpleDateFormat("d MMMM yyyy").format(day.getTime());
    }
}
