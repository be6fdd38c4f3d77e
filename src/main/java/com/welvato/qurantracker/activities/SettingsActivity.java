/*
 * Lets the user choose how often and at what time a reminder fires. onResume loads the stored User
 * and shows its interval in the spinner and its time in a label. A spinner selection or a saveTime
 * call changes that same User object, saves it, and reschedules the reminder with its interval,
 * hour and minute. Tapping the label opens a dialog prefilled with the current time.
 */
package com.welvato.qurantracker.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.dialogs.NotificationTimeDialog;
import com.welvato.qurantracker.model.ReminderInterval;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.utils.views.SpinnerLookalikeView;

import java.text.DateFormat;
import java.util.Calendar;

public class SettingsActivity extends BaseActivity {

    SessionLoader.Builder settingsStore;
    SessionSaver.Builder settingsSaver;
    @BindView(R.id.spinnerNotificationFrequency)
    Spinner spinnerNotificationFrequency;
    @BindView(R.id.spinnerLookalikeViewNotificationTime)
    SpinnerLookalikeView spinnerLookalikeViewNotificationTime;
    ReminderScheduler notificationScheduler;
    CalendarProvider clock;
    /**
     * Loaded in onResume.
     */
    private User settings;

    @Override
    protected String getScreenName() {
        return "Settings";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding needs the layout that setContentView inflated, and must come before
        // setupFrequencySpinner, which uses the bound spinner.
        ButterKnife.bind(this);
        setupToolbar();
        enableUpNavigation();
        QuranTrackerApplication.getInstance().getAppComponent().inject(this);
        setupFrequencySpinner();
    }

    @OnItemSelected(R.id.spinnerNotificationFrequency)
    void onNotificationFrequencySpinnerItemSelected(int position) {
        // Spinner positions equal ReminderInterval ordinals because the adapter lists
        // ReminderInterval.values() in order, so position 0 maps to the first constant.
        settings.setReminderInterval(ReminderInterval.fromOrdinal(position));

        // Saving comes before rescheduling; both use the hour and minute already on the User, so
        // only the interval changes.
        settingsSaver.build(settings).save();
        notificationScheduler.scheduleReminder(settings.getReminderInterval(), settings.getReminderHour(), settings.getReminderMinute());
    }

    @OnClick(R.id.spinnerLookalikeViewNotificationTime)
    void onNotificationTimeButtonClicked() {
        // The dialog opens at the stored time and is shown with no fragment tag.
        NotificationTimeDialog dialog = NotificationTimeDialog.newInstance(settings.getReminderHour(), settings.getReminderMinute());
        dialog.show(getFragmentManager(), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        settings = settingsStore.build().load().get();
        // The ordinal doubles as the spinner position, matching the adapter order set in
        // setupFrequencySpinner.
        int frequency = settings.getReminderInterval().ordinal();
        int hour = settings.getReminderHour();
        int minute = settings.getReminderMinute();
        spinnerNotificationFrequency.setSelection(frequency);
        showTime(hour, minute);
    }

    private void showTime(int hour, int minute) {
        // Only hour and minute come from the settings and seconds are zeroed; the short time
        // format never shows the calendar's date. Hour 14, minute 5 reads 2:05 PM in a US locale
        // and 14:05 in many others.
        Calendar calendar = clock.createCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        String text = DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.getTime());
        spinnerLookalikeViewNotificationTime.setText(text);
    }

    private void setupFrequencySpinner() {
        // The adapter shows each constant's toString in the spinner_textview layout.
        ArrayAdapter<ReminderInterval> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_textview,
                ReminderInterval.values());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerNotificationFrequency.setAdapter(adapter);
    }

    /**
     * Public so code outside the activity can hand in a newly chosen time; it needs settings
     * already loaded by onResume.
     */
    public void saveTime(int hour, int minute) {
        settings.setReminderHour(hour);
        settings.setReminderMinute(minute);

        settingsSaver.build(settings).save();
        notificationScheduler.scheduleReminder(settings.getReminderInterval(), settings.getReminderHour(), settings.getReminderMinute());
        showTime(hour, minute);
    }
}
