package com.welvato.qurantracker;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Gravity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetType;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host does: Robolectric creates the Application that the manifest names,
 * and the screens are started from the launcher activity and the intents the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected QuranTrackerApplication app() {
        return (QuranTrackerApplication) RuntimeEnvironment.getApplication();
    }

    protected JobScheduler jobScheduler() {
        return (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /** Holds the app's background work until the returned scheduler runs it. */
    protected static TestScheduler holdBackgroundWork() {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        return io;
    }

    @After
    public void releaseBackgroundWork() {
        RxJavaPlugins.reset();
    }

    /** Leaves the screen while the request behind its progress dialog runs, and comes back. */
    protected static void assertLeavingClosesProgress(ActivityController<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
    }

    /** Idles the main looper until the condition holds, while the app's worker threads run. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Condition not met in time");
    }

    /** Starts the manifest's launcher activity and waits until its initialization has run. */
    protected ActivityController<Activity> launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
        assertNotNull(launcher);
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(launcher.activityInfo.name);
        final ActivityController<Activity> home = Robolectric.buildActivity(type, main).setup().visible();
        waitUntil(() -> home.get().findViewById(R.id.button_home_start).getVisibility() == View.VISIBLE
                || shadowOf(home.get()).peekNextStartedActivity() != null);
        return home;
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().visible();
    }

    /** Starts from the launcher, presses Start and opens My Targets. */
    protected <T extends Activity> ActivityController<T> startAnonymous(Class<T> targets) throws Exception {
        ActivityController<Activity> home = launch();
        home.get().findViewById(R.id.button_home_start).performClick();
        waitUntil(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        return follow(home.get(), targets);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the first message, lets the app's queue show the rest, and checks each was shown. */
    protected void assertMessages(int... messageIds) {
        waitUntil(() -> ShadowToast.showedToast(app().getString(messageIds[0])));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        for (int id : messageIds) {
            assertTrue(app().getString(id), ShadowToast.showedToast(app().getString(id)));
        }
    }

    /** 5 March 2020, a past day that tests store targets on. */
    protected static Calendar march5of2020() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2020, Calendar.MARCH, 5);
        return day;
    }

    /** Opens the drawer, taps the item and waits until the drawer has closed. */
    protected static void chooseInDrawer(Activity screen, int item) {
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.START);
        // The drawer slides as frames are drawn, each frame settling it a step.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        NavigationView navigation = screen.findViewById(R.id.navigationView);
        navigation.getMenu().performIdentifierAction(item, 0);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
            return !drawer.isDrawerVisible(Gravity.START);
        });
        // The closed state, and with it onDrawerClosed, is posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the drawer item and starts the screen it opens once the drawer has closed. */
    protected <T extends Activity> ActivityController<T> openFromDrawer(Activity targets, int itemId,
                                                                        Class<T> expected) {
        chooseInDrawer(targets, itemId);
        return follow(targets, expected);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Saves a target of the given type, due on the given date, in the app's own database. */
    protected Target saveTarget(TargetType type, Calendar due, boolean done) throws Exception {
        Calendar today = Calendar.getInstance();
        Target.Builder target = new Target.Builder().setTargetType(type)
                .setDeleted(false).setUserObjectId("reader").setYear(due.get(Calendar.YEAR))
                .setMonthIndex(due.get(Calendar.MONTH))
                .setDay(due.get(Calendar.DAY_OF_MONTH))
                .setYearAdded(today.get(Calendar.YEAR))
                .setMonthAddedIndex(today.get(Calendar.MONTH))
                .setDayAdded(today.get(Calendar.DAY_OF_MONTH));
        if (done) {
            target.setYearCompleted(today.get(Calendar.YEAR))
                    .setMonthCompletedIndex(today.get(Calendar.MONTH))
                    .setDayCompleted(today.get(Calendar.DAY_OF_MONTH));
        }
        return app().quranDatabase.insertTarget(target.build());
    }
}
