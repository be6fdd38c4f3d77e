/*
 * Checks Home's Start button, which logs out any earlier account and then writes a new anonymous
 * session. A successful start must empty the targets table and write the session id and default
 * reminder fields. It must also schedule one periodic sync job and finish Home on its way to My
 * Targets. A held start shows its progress dialog closing when Home is paused and resumed. A
 * failed start shows two messages, stays on Home and writes no session.
 */
package com.welvato.qurantracker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.content.SharedPreferences;

import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.model.TargetType;
import com.welvato.qurantracker.services.SyncDataService;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start: Home's Start button creates an anonymous session and opens My Targets. */
public class AnonymousStartTest extends AppTest {

    @Test
    public void startCreatesAnonymousSessionSchedulesSyncAndOpensMyTargets() throws Exception {
        ActivityController<Activity> home = launch();
        // Targets left from an earlier account go with the log-out that Start begins with.
        saveTarget(TargetType.Juz_01, march5of2020(), false);
        saveTarget(TargetType.Surah_018, march5of2020(), false);
        assertEquals(2, app().quranDatabase.getTargetsForDate(2020, 2, -1).size());

        home.get().findViewById(R.id.button_home_start).performClick();
        // The progress dialog must already be showing right after the click, before the background
        // work ends.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitUntil(() -> shadowOf(home.get()).peekNextStartedActivity() != null);

        follow(home.get(), MyTargetsActivity.class);
        // By the time My Targets starts, Home is finishing and its progress dialog has been
        // dismissed.
        assertTrue(home.get().isFinishing());
        assertFalse(progress.isShowing());
        assertTrue(app().quranDatabase.getTargetsForDate(2020, 2, -1).isEmpty());
        SharedPreferences session = app().getSharedPreferences("SharedPreferences_UserInfo", 0);
        // Only the id's length is fixed by the test, not its value.
        assertEquals(36, session.getString("objectId", "").length());
        assertEquals(21, session.getInt("notificationTimeHour", -1));
        assertEquals(0, session.getInt("notificationTimeMinute", -1));
        assertEquals(0, session.getInt("numHelpTipsAcknowledged", -1));
        List<JobInfo> jobs = jobScheduler().getAllPendingJobs();
        assertEquals(1, jobs.size());
        // The job id is compared with the hash code of this tag string, so the test depends on
        // that exact string.
        assertEquals("synchronize-data-job-service".hashCode(), jobs.get(0).getId());
        assertEquals(SyncDataService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(jobs.get(0).isPeriodic());
    }

    @Test
    public void leavingHomeWhileStartRunsClosesItsProgressDialog() throws Exception {
        ActivityController<Activity> home = launch();
        // Holding the io scheduler keeps Start running, so its progress dialog is still up when
        // Home leaves and returns.
        holdBackgroundWork();
        home.get().findViewById(R.id.button_home_start).performClick();

        assertLeavingClosesProgress(home);
    }

    @Test
    public void failedStartShowsBothMessagesAndStaysHome() throws Exception {
        ActivityController<Activity> home = launch();
        // Dropping the Targets table makes Start's database step fail.
        app().quranDatabase.getWritableDatabase().execSQL("DROP TABLE Targets");

        home.get().findViewById(R.id.button_home_start).performClick();

        assertMessages(R.string.toast_FailedCreatingNewAccount, R.string.toast_CheckInternetConnection);
        assertNull(shadowOf(home.get()).peekNextStartedActivity());
        // The latest dialog is the progress dialog, which must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No session id is written when Start fails.
        assertNull(app().getSharedPreferences("SharedPreferences_UserInfo", 0).getString("objectId", null));
    }
}
