/*
 * Lists the choices for how often reminders fire, each pairing a label resource with a length in
 * milliseconds; ONE_DAY is the default.
 */
package com.welvato.qurantracker.model;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;

public enum ReminderInterval {

	
	/**
	 * Each length is a number of days times 86,400,000 ms: ONE_DAY is 24 hours, ONE_MONTH is a
	 * flat 30 days, and NO_REMINDERS is zero.
	 */
	NO_REMINDERS(R.string.lblNoReminders, 0L), ONE_DAY(R.string.lblOneDay, 86400000L), THREE_DAYS(R.string.lblThreeDays, 259200000L), ONE_WEEK(R.string.lblOneWeek, 604800000L), ONE_MONTH(R.string.lblOneMonth, 2592000000L);

    public static final ReminderInterval DEFAULT = ONE_DAY;

    private int labelRes;
	private long intervalMillis;

	ReminderInterval(int labelRes, long intervalMillis) {
        this.labelRes = labelRes;
		this.intervalMillis = intervalMillis;
	}

    public static ReminderInterval fromOrdinal(final int ordinal) {
		return ReminderInterval.values()[ordinal];
	}

	public long getIntervalMillis() {
		return intervalMillis;
	}

    public String getLabel() {
        return QuranTrackerApplication.getContext().getString(labelRes);
    }

    @Override
	public String toString() {
		return getLabel();
	}
	
}
