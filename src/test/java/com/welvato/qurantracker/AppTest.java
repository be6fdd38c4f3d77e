package com.welvato.qurantracker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.welvato.qurantracker.activities.HomeActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    /** Saves a target of the given type, due on the given date, in the app's own database. */
    protected com.welvato.qurantracker.model.Target saveTarget(
            com.welvato.qurantracker.model.TargetType type, java.util.Calendar due, boolean done)
            throws Exception {
        java.util.Calendar today = java.util.Calendar.getInstance();
        com.welvato.qurantracker.model.Target.Builder target =
                new com.welvato.qurantracker.model.Target.Builder().setTargetType(type)
                .setDeleted(false).setUserObjectId("reader").setYear(due.get(java.util.Calendar.YEAR))
                .setMonthIndex(due.get(java.util.Calendar.MONTH))
                .setDay(due.get(java.util.Calendar.DAY_OF_MONTH))
                .setYearAdded(today.get(java.util.Calendar.YEAR))
                .setMonthAddedIndex(today.get(java.util.Calendar.MONTH))
                .setDayAdded(today.get(java.util.Calendar.DAY_OF_MONTH));
        if (done) {
            target.setYearCompleted(today.get(java.util.Calendar.YEAR))
                    .setMonthCompletedIndex(today.get(java.util.Calendar.MONTH))
                    .setDayCompleted(today.get(java.util.Calendar.DAY_OF_MONTH));
        }
        return app().quranDatabase.insertTarget(target.build());
    }
}
