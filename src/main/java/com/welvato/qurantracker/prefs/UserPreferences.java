/*
 * Typed getters and setters over one private SharedPreferences file that holds the user's profile,
 * sync, reminder and help-tip state. Every call reopens the file through preferences(), and every
 * write uses apply(), which saves asynchronously and reports no failure. Missing values fall back
 * to -1 for dates and reminder times, 0 for counts, null for strings, and the enum defaults for
 * the reminder interval and target period.
 */
package com.welvato.qurantracker.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvato.qurantracker.model.ReminderInterval;
import com.welvato.qurantracker.model.TargetPeriod;

public class UserPreferences {

    private final Context context;

    public UserPreferences(Context context) {
        this.context = context;
    }

    /**
     * The file is looked up by name on each call, so every UserPreferences instance in the app
     * reads and writes the same stored data.
     */
    private SharedPreferences preferences() {
        return context.getSharedPreferences("SharedPreferences_UserInfo", Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in the file, so afterwards each getter returns its default.
     */
    public void clearAll() {
        preferences().edit().clear().apply();
    }

    // -1 means no date has been stored yet
    public long getLastHelpTipAcknowledgementDate() {
        return preferences().getLong("lastHelpTipAcknowledgementDate", -1L);
    }

    /**
     * A null date removes the key rather than storing a value, so the getter returns -1 again.
     */
    public void setLastHelpTipAcknowledgementDate(Long date) {
        SharedPreferences.Editor editor = preferences().edit();
        if (date != null) {
            editor.putLong("lastHelpTipAcknowledgementDate", date);
        } else {
            editor.remove("lastHelpTipAcknowledgementDate");
        }
        editor.apply();
    }

    public long getLastHelpTipProvidedDate() {
        return preferences().getLong("lastHelpTipProvidedDate", -1L);
    }

    /**
     * Same null handling as the acknowledgement date: null removes the key.
     */
    public void setLastHelpTipProvidedDate(Long date) {
        SharedPreferences.Editor editor = preferences().edit();
        if (date != null) {
            editor.putLong("lastHelpTipProvidedDate", date);
        } else {
            editor.remove("lastHelpTipProvidedDate");
        }
        editor.apply();
    }

    /**
     * Returns -1 when no sync date has been stored.
     */
    public long getLastSynchDate() {
        return preferences().getLong("lastSynchDate", -1L);
    }

    /**
     * The interval is stored as its enum ordinal, so reordering the ReminderInterval constants
     * would change the meaning of values already saved. A stored -1 or a missing key gives
     * DEFAULT; any other code goes through fromOrdinal.
     */
    public ReminderInterval getNotificationFrequency() {
        int code = preferences().getInt("notificationFrequency", -1);
        return code == -1 ?
            ReminderInterval.DEFAULT : ReminderInterval.fromOrdinal(code);
    }

    public void setNotificationFrequency(ReminderInterval interval) {
        preferences().edit().putInt(
            "notificationFrequency", interval.ordinal()).apply();
    }

    /**
     * Hour and minute are separate keys, and each stays -1 until it is set on its own, so a caller
     * can find one set and the other not.
     */
    public int getNotificationTimeHour() {
        return preferences().getInt("notificationTimeHour", -1);
    }

    public void setNotificationTimeHour(int hour) {
        preferences().edit().putInt("notificationTimeHour", hour).apply();
    }

    public int getNotificationTimeMinute() {
        return preferences().getInt("notificationTimeMinute", -1);
    }

    public void setNotificationTimeMinute(int minute) {
        preferences().edit().putInt("notificationTimeMinute", minute).apply();
    }

    /**
     * Counts default to 0, not -1, when they have never been stored.
     */
    public int getNumHelpTipsAcknowledged() {
        return preferences().getInt("numHelpTipsAcknowledged", 0);
    }

    public void setNumHelpTipsAcknowledged(int count) {
        preferences().edit().putInt("numHelpTipsAcknowledged", count).apply();
    }

    public int getNumQuranQuotesProvided() {
        return preferences().getInt("numQuranQuotesProvided", 0);
    }

    public void setNumQuranQuotesProvided(int count) {
        preferences().edit().putInt("numQuranQuotesProvided", count).apply();
    }

    public String getObjectId() {
        return preferences().getString("objectId", null);
    }

    public void setObjectId(String objectId) {
        preferences().edit().putString("objectId", objectId).apply();
    }

    /**
     * Writes period.ordinal() and reads it back through TargetPeriod.fromIndex; a missing key
     * gives DEFAULT_PERIOD.
     */
    public TargetPeriod getTargetsBreakdownPreference() {
        int code = preferences().getInt("targetsBreakdownPreference", -1);
        return code == -1 ?
            TargetPeriod.DEFAULT_PERIOD : TargetPeriod.fromIndex(code);
    }

    public void setTargetsBreakdownPreference(TargetPeriod period) {
        preferences().edit().putInt("targetsBreakdownPreference", period.ordinal()).apply();
    }

    public String getEmail() {
        return preferences().getString("email", null);
    }

    /**
     * A null email removes the key instead of storing an empty value; setName does the same.
     */
    public void setEmail(String email) {
        SharedPreferences.Editor editor = preferences().edit();
        if (email != null) {
            editor.putString("email", email);
        } else {
            editor.remove("email");
        }
        editor.apply();
    }

    public String getName() {
        return preferences().getString("name", null);
    }

    public void setName(String name) {
        SharedPreferences.Editor editor = preferences().edit();
        if (name != null) {
            editor.putString("name", name);
        } else {
            editor.remove("name");
        }
        editor.apply();
    }

}
