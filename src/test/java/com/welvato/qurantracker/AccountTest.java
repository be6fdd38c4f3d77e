/*
 * Checks logout from the Account screen, which each test reaches by pressing Start on Home and
 * then choosing Account in My Targets' drawer. A confirmed logout must clear the saved targets,
 * the session preferences, the scheduled alarm and the pending job, and then open a fresh Home
 * with the task cleared. A cancelled logout must keep everything. A logout whose database step
 * fails must show two messages and keep the session. The last test holds background work so that
 * logout never finishes, which shows its progress dialog closing when the screen is paused and
 * resumed.
 */
package com.welvato.qurantracker;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvato.qurantracker.activities.AccountActivity;
import com.welvato.qurantracker.activities.HomeActivity;
import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.model.TargetType;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and logout: My Targets' drawer opens Account, whose logout returns to a fresh Home. */
public class AccountTest extends AppTest {

    @Test
    public void confirmedLogoutClearsEverythingAndReturnsToHomeWithStart() throws Exception {
        AccountActivity account = openAccount();
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        JobScheduler jobs = jobScheduler();
        // One alarm and one pending job exist before logout. These are the baseline that the
        // confirmed logout must clear.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(1, jobs.getAllPendingJobs().size());

        logoutDialog(account).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(account).peekNextStartedActivity() != null);

        Intent home = shadowOf(account).peekNextStartedActivity();
        // Masks the flags so that only these two bits are compared, and any other flags on the
        // intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // This is the same query that found the two saved targets. Month index 2 is March in
        // Calendar.
        assertTrue(app().quranDatabase.getTargetsForDate(2020, 2, -1).isEmpty());
        // The whole session preferences file must be empty, not just the id removed.
        assertTrue(app().getSharedPreferences("SharedPreferences_UserInfo", 0).getAll().isEmpty());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertTrue(jobs.getAllPendingJobs().isEmpty());

        HomeActivity fresh = follow(account, HomeActivity.class).get();
        // Waits because Home's initialization runs while worker threads are active, so Start may
        // not be visible at once.
        waitUntil(() -> fresh.findViewById(R.id.button_home_start).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancelledLogoutKeepsSessionAndFailedLogoutShowsBothMessages() throws Exception {
        AccountActivity account = openAccount();

        logoutDialog(account).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs a second of main-looper time so that any work posted by the cancel has run before
        // the test checks that nothing started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(account).peekNextStartedActivity());
        assertEquals(2, app().quranDatabase.getTargetsForDate(2020, 2, -1).size());

        // Dropping the Targets table makes the logout's database step fail, which drives the error
        // path.
        app().quranDatabase.getWritableDatabase().execSQL("DROP TABLE Targets");
        logoutDialog(account).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertMessages(R.string.toast_FailedLoggingOut, R.string.toast_CheckInternetConnection);
        assertNull(shadowOf(account).peekNextStartedActivity());
        // The session id survives the failed logout.
        assertNotNull(app().getSharedPreferences("SharedPreferences_UserInfo", 0).getString("objectId", null));
    }

    @Test
    public void leavingWhileLogoutRunsClosesItsProgressDialog() throws Exception {
        ActivityController<AccountActivity> account = openFromDrawer(
                startAnonymous(MyTargetsActivity.class).get(), R.id.menu_item_account, AccountActivity.class);
        // Background work is held on a TestScheduler, so the logout stays running while its
        // progress dialog is checked.
        holdBackgroundWork();
        logoutDialog(account.get()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertLeavingClosesProgress(account);
    }

    /** Start, two targets, then My Targets' drawer item Account. */
    private AccountActivity openAccount() throws Exception {
        MyTargetsActivity targets = startAnonymous(MyTargetsActivity.class).get();
        // Both targets are due on 5 March 2020, so the date query finds exactly these two.
        saveTarget(TargetType.Juz_01, march5of2020(), false);
        saveTarget(TargetType.Surah_018, march5of2020(), false);

        return openFromDrawer(targets, R.id.menu_item_account, AccountActivity.class).get();
    }

    private static AlertDialog logoutDialog(AccountActivity account) {
        account.findViewById(R.id.btnLogout).performClick();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
