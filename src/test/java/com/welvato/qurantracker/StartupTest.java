/*
 * Launches HomeActivity under different stored states and checks what start-up leaves behind: a
 * first start, an existing session, an upgrade from an older version code, and a database that
 * fails to open. The results are read from the SQLite schema, the notification channel, the alarm
 * and job schedulers, and the two preference files. In these files, lastRunAppVersionCode is
 * stamped when initialization completes. That value decides whether the one-time upgrade steps run
 * again.
 */
package com.welvato.qurantracker;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.welvato.qurantracker.activities.HomeActivity;
import com.welvato.qurantracker.activities.MyTargetsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up: HomeActivity runs the app's initialization, then shows Start or goes to My Targets. */
public class StartupTest extends AppTest {

    /** The start command of the README: the home screen is saved as target/screens/home.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstStartPreparesAppAndShowsStartControls() throws Exception {
        ActivityController<Activity> home = launch();

        Activity screen = home.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button_home_start).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button_home_login).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageview_home_info).getVisibility());
        // The loading message is hidden again once initialization has finished.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.textview_loading_message).getVisibility());
        // No activity has been started, so a first start stays on Home.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        // Counts every index SQLite lists for Targets in sqlite_master, including any it created
        // itself for constraints.
        assertEquals(5, count("SELECT count(*) FROM sqlite_master WHERE type = 'index' AND tbl_name = 'Targets'"));
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Reading reminders", notifications.getNotificationChannel("update_progress_reminders").getName());
        // 108 is the version code stamped by a successful start; the upgrade test expects the same
        // value.
        assertEquals(108, appInfo().getInt("lastRunAppVersionCode", -1));
        // Needs the NATIVE graphics mode so that drawing produces real pixels; the file is written
        // relative to the working directory.
        screenshot(screen, "home");
    }

    @Test
    public void withSessionHomeGoesStraightToMyTargets() throws Exception {
        startAnonymous(MyTargetsActivity.class);

        ActivityController<Activity> home = launch();

        assertEquals(MyTargetsActivity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.get().isFinishing());
        // Home forwards to My Targets and finishes without ever showing its start controls.
        assertEquals(View.INVISIBLE, home.get().findViewById(R.id.button_home_start).getVisibility());
    }

    @Test
    public void olderVersionCancelsLegacyAlarmsAndTrimsHistoryOnce() throws Exception {
        startAnonymous(MyTargetsActivity.class);
        // The following steps rebuild the state of an install last run at version 98. There are no
        // jobs and no current reminder. Two old alarms are set with request codes 1 and 2. The
        // help-tip count is set to 500, far above the number of messages.
        JobScheduler jobs = jobScheduler();
        jobs.cancelAll();
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(shadowOf(alarms).getNextScheduledAlarm().operation); // today's reminder
        alarms.set(AlarmManager.RTC, 1000L, legacyAlarm("LaunchAppBroadcastReceiver", 1));
        alarms.set(AlarmManager.RTC, 2000L, legacyAlarm("SynchronizeDataBroadcastReceiver", 2));
        appInfo().edit().putInt("lastRunAppVersionCode", 98).commit();
        userInfo().edit().putInt("numHelpTipsAcknowledged", 500).commit();

        launch();

        // Both old alarms are gone, and this launch does not add a new reminder alarm.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // The job list was emptied above, so this single job was scheduled by the upgrade path.
        assertEquals(1, jobs.getAllPendingJobs().size());
        int messageCount = app().getResources().getStringArray(R.array.array_help_messages).length;
        // The count is set to the number of help messages. With 20 messages, for example, the
        // stored 500 becomes 20.
        assertEquals(messageCount, userInfo().getInt("numHelpTipsAcknowledged", -1));
        assertEquals(108, appInfo().getInt("lastRunAppVersionCode", -1));

        // Once the new version is stamped, neither step runs again.
        userInfo().edit().putInt("numHelpTipsAcknowledged", 500).commit();
        // A second launch now sees 108, so the count stays at 500. The job list also stays empty,
        // which shows that a launch after the stamp does not schedule the job again.
        jobs.cancelAll();
        launch();
        assertEquals(500, userInfo().getInt("numHelpTipsAcknowledged", -1));
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }

    @Test
    public void initializationFailureIsReportedAndShownInErrorDialog() throws Exception {
        // A database left by a newer version cannot be opened by this one.
        app().getDatabasePath("QuranTrackerDatabase").getParentFile().mkdirs();
        // setVersion writes SQLite's user_version. SQLiteOpenHelper compares that value with its
        // own version, and its default downgrade handling throws when the stored version is
        // higher.
        SQLiteDatabase newer = SQLiteDatabase.openOrCreateDatabase(app().getDatabasePath("QuranTrackerDatabase"), null);
        newer.setVersion(6);
        newer.close();

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The error dialog appears after initialization fails, which happens after setup returns,
        // so it is awaited.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.lblErrorInitialisingAppMessage),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(ShadowLog.getLogsForTag("FirebaseCrash").isEmpty());
        assertEquals(View.INVISIBLE, home.get().findViewById(R.id.button_home_start).getVisibility());
        // Still the default -1, so a failed start leaves the version unstamped.
        assertEquals(-1, appInfo().getInt("lastRunAppVersionCode", -1));

        // The dialog's neutral button closes Home.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitUntil(() -> home.get().isFinishing());
    }

    private PendingIntent legacyAlarm(String receiver, int requestCode) {
        // AlarmManager cancels by PendingIntent equality: request code plus the intent's
        // component, action, data and categories. So this package, class name and request code
        // decide what the app must match in order to remove the alarm.
        Intent intent = new Intent().setClassName("com.welvato.qurantracker", "com.welvato.qurantracker.receivers." + receiver);
        return PendingIntent.getBroadcast(app(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private long count(String sql) {
        return android.database.DatabaseUtils.longForQuery(app().quranDatabase.getReadableDatabase(), sql, null);
    }

    private SharedPreferences appInfo() {
        return app().getSharedPreferences("SharedPreferences_AppInfo", 0);
    }

    private SharedPreferences userInfo() {
        return app().getSharedPreferences("SharedPreferences_UserInfo", 0);
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the decor view has zero width or height, so the activity must
        // already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
