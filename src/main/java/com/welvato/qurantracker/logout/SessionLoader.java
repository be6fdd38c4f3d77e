/*
 * Rebuilds the stored User from UserPreferences, returning an empty OptionalValue when no object
 * id is stored. It is a raw ThrowingSupplier so AsyncRunner can run it, with get() returning the
 * OptionalValue as an Object.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.model.ReminderInterval;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.prefs.UserPreferences;
import com.welvato.utils.optional.OptionalValue;

public class SessionLoader implements ThrowingSupplier {

    private UserPreferences session;

    private SessionLoader(UserPreferences session) {
        this.session = session;
    }

    @Override
    public Object get() {
        return this.load();
    }

    public OptionalValue<User> load() {
        final OptionalValue<User> result;
        final String userId = this.session.getObjectId();
        // The object id alone decides presence; when it is null no other preference is read and
        // load returns OptionalValue.empty().
        if (userId == null) {
            result = OptionalValue.empty();
        } else {
            final String email = this.session.getEmail();
            // Keep this mapping in step with SessionSaver.saveFields.
            final long started = this.session.getLastHelpTipAcknowledgementDate();
            final long completed = this.session.getLastHelpTipProvidedDate();
            final long lastUpdated = this.session.getLastSynchDate();
            final String name = this.session.getName();
            final ReminderInterval frequency = this.session.getNotificationFrequency();
            // Hour and minute are copied as stored, with no range check.
            final int hour = this.session.getNotificationTimeHour();
            final int minute = this.session.getNotificationTimeMinute();
            final int helpTipsAcknowledged = this.session.getNumHelpTipsAcknowledged();
            final int quotesProvided = this.session.getNumQuranQuotesProvided();
            final TargetPeriod period = this.session.getTargetsBreakdownPreference();
            // Reminder interval and target period are constructor arguments; every other field is
            // applied through the setters below.
            final User progress = new User(userId, frequency, period);
            progress.setEmail(email);
            progress.setLastHelpTipAcknowledgementDate(started);
            progress.setLastHelpTipProvidedDate(completed);
            progress.setLastSynchDate(lastUpdated);
            progress.setName(name);
            progress.setReminderHour(hour);
            progress.setReminderMinute(minute);
            progress.setNumHelpTipsAcknowledged(helpTipsAcknowledged);
            progress.setNumQuranQuotesProvided(quotesProvided);
            // Each load builds a new User, so changes made to it do not reach UserPreferences
            // until SessionSaver saves it.
            result = OptionalValue.of(progress);
        }
        return result;
    }

    /**
     * The Builder keeps one UserPreferences, so each build() returns a loader over the same
     * storage.
     */
    public static class Builder {

        private UserPreferences session;

        Builder(UserPreferences session) {
            this.session = session;
        }

        public SessionLoader build() {
            return new SessionLoader(this.session);
        }
    }
    
}
