/*
 * Drives SettingsActivity through its frequency spinner and its time picker and checks the single
 * reminder alarm left in the shadow AlarmManager. choose() waits for layout so the spinner's
 * selection has reached the app before anything is asserted. assertAlarm rebuilds the expected
 * first trigger from the current clock: today at the chosen time, moved forward by one calendar
 * step. A second, freshly built SettingsActivity then shows that the choices were saved.
 */
package com.welvato.qurantracker;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Spinner;

import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.activities.SettingsActivity;
import com.welvato.qurantracker.receivers.ShowLaunchAppNotificationBroadcastReceiver;
import com.welvato.utils.ResourceIds;
import com.welvato.utils.views.SpinnerLookalikeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings saves the reminder frequency and time in the session and schedules the reminder alarm.
 */
public class SettingsTest extends AppTest {

    @Test
    public void savesFrequencyAndTimeAndSchedulesReminder() throws Exception {
        SettingsActivity settings = openFromDrawer(startAnonymous(MyTargetsActivity.class).get(),
                R.id.menu_item_settings, SettingsActivity.class).get();
        SpinnerLookalikeView time = settings.findViewById(R.id.spinnerLookalikeViewNotificationTime);
        // time() formats with the default locale's short time style, so the expected text follows
        // that locale whether it uses 12- or 24-hour form.
        assertEquals(time(21, 0), time.getText().toString());

        choose(settings, 2);
        // Position 2 is the three-day choice: the interval is 3 × INTERVAL_DAY and the first ring
        // is today's 21:00 plus three days.
        assertAlarm(AlarmManager.INTERVAL_DAY * 3, 21, 0, Calendar.DAY_OF_MONTH, 3);

        // The picker opens from a click on the lookalike view's root, and the dialog is awaited
        // because it may only appear after queued work runs.
        time.findViewById(ResourceIds.Ids.view_root).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !picker.isShowing());
        assertEquals(time(7, 5), time.getText().toString());
        // Changing the time keeps the chosen frequency, so the interval stays at three days while
        // the trigger moves to 07:05.
        assertAlarm(AlarmManager.INTERVAL_DAY * 3, 7, 5, Calendar.DAY_OF_MONTH, 3);

        // Built directly rather than through the drawer, so it can only show the saved values if
        // they were stored.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(2, ((Spinner) reopened.findViewById(R.id.spinnerNotificationFrequency)).getSelectedItemPosition());
        assertEquals(time(7, 5), ((SpinnerLookalikeView) reopened.findViewById(
                R.id.spinnerLookalikeViewNotificationTime)).getText().toString());

        choose(reopened, 0);
        // Position 0 switches the reminder off, so no alarm may remain.
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void eachIntervalFirstRingsOneIntervalAhead() throws Exception {
        SettingsActivity settings = openFromDrawer(startAnonymous(MyTargetsActivity.class).get(),
                R.id.menu_item_settings, SettingsActivity.class).get();

        choose(settings, 1);
        assertAlarm(AlarmManager.INTERVAL_DAY, 21, 0, Calendar.DAY_OF_MONTH, 1);
        choose(settings, 3);
        assertAlarm(AlarmManager.INTERVAL_DAY * 7, 21, 0, Calendar.DAY_OF_MONTH, 7);
        choose(settings, 4);
        // The 30-day interval is fixed, but the first ring is one calendar month ahead. From the
        // 15th of a 31-day month the first ring is on the 15th of the next month, 31 days later,
        // not 30.
        assertAlarm(AlarmManager.INTERVAL_DAY * 30, 21, 0, Calendar.MONTH, 1);
    }

    private static void choose(SettingsActivity settings, int position) {
        Spinner frequency = settings.findViewById(R.id.spinnerNotificationFrequency);
        frequency.setSelection(position);
        // A Spinner reports a new selection as part of layout, so waiting until the window is laid
        // out and no layout is pending means the app's listener has run.
        waitUntil(() -> settings.getWindow().getDecorView().isLaidOut() && !frequency.isLayoutRequested());
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * The first trigger is given as a Calendar field and amount, separate from the interval,
     * because a month is not a fixed number of days.
     */
    private void assertAlarm(long interval, int hour, int minute, int field, int amount) {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        Calendar first = Calendar.getInstance();
        first.set(Calendar.HOUR_OF_DAY, hour);
        first.set(Calendar.MINUTE, minute);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        first.add(field, amount);
        // Exactly one alarm must be scheduled, so each new choice has to replace the earlier alarm
        // rather than add another.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(interval, alarm.getIntervalMs());
        assertEquals(first.getTimeInMillis(), alarm.getTriggerAtMs());
        // The alarm's operation must target the notification receiver class by its component.
        assertEquals(ShowLaunchAppNotificationBroadcastReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Only the hour and minute are set on today's date, because only they show in the short time
     * format.
     */
    private static String time(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.getTime());
    }
}
