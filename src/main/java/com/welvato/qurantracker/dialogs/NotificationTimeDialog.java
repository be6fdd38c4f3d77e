/*
 * Lets the user pick a notification time. newInstance stores the starting hour and minute as
 * arguments, and onCreateDialog opens a 12-hour TimePickerDialog on them. onTimeSet hands the
 * chosen time to SettingsActivity.saveTime. The class extends DialogFragment directly, so
 * BaseDialogFragment's styling, cancel rules and key handling do not apply.
 */
package com.welvato.qurantracker.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import com.welvato.qurantracker.activities.SettingsActivity;

public class NotificationTimeDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
	
	public static NotificationTimeDialog newInstance(int hourOfDay, int minuteOfHour) {
		Bundle bundle = new Bundle();
		bundle.putInt("notificationTimeHour", hourOfDay);
		bundle.putInt("notificationTimeMinute", minuteOfHour);
		NotificationTimeDialog dialogFragment = new NotificationTimeDialog();
		dialogFragment.setArguments(bundle);
		return dialogFragment;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		int hour = getArguments().getInt("notificationTimeHour");
		int minute = getArguments().getInt("notificationTimeMinute");
		return new TimePickerDialog(getActivity(), this, hour, minute, false);
	}
	
	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// hourOfDay arrives as 0 to 23 even though the picker shows a 12-hour clock, and any other
		// host drops the time silently.
		if (getActivity() instanceof SettingsActivity) {
			((SettingsActivity) getActivity()).saveTime(hourOfDay, minute);
		}
	}
}
