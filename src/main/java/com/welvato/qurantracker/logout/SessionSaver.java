/*
 * Writes a User's fields into UserPreferences so SessionLoader can rebuild it later; save() does
 * the writing and returns Holder.create(), and get() delegates to save() so AsyncRunner can run
 * it.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.prefs.UserPreferences;
import com.welvato.utils.optional.Holder;

public class SessionSaver implements ThrowingSupplier {

    private UserPreferences session;
    /**
     * The user to persist; it must be non-null, since saveFields calls its getters without a
     * check.
     */
    private User data;

    private SessionSaver(UserPreferences session, User data) {
        this.session = session;
        this.data = data;
    }

    /**
     * Writes each user field under the preference key SessionLoader reads it from; changing a
     * key here without changing it there loses that field on the next load.
     */
    private void saveFields() {
        this.session.setEmail(this.data.getEmail());
        this.session.setLastHelpTipAcknowledgementDate(this.data.getLastHelpTipAcknowledgementDate());
        this.session.setLastHelpTipProvidedDate(this.data.getLastHelpTipProvidedDate());
        this.session.setName(this.data.getName());
        this.session.setNotificationFrequency(this.data.getReminderInterval());
        this.session.setNotificationTimeHour(this.data.getReminderHour());
        this.session.setNotificationTimeMinute(this.data.getReminderMinute());
        this.session.setNumHelpTipsAcknowledged(this.data.getNumHelpTipsAcknowledged());
        this.session.setNumQuranQuotesProvided(this.data.getNumQuranQuotesProvided());
        // The user id is stored as the object id, which is the value SessionLoader checks to
        // decide whether a user exists.
        this.session.setObjectId(this.data.getUserId());
        this.session.setTargetsBreakdownPreference(this.data.getPeriod());
    }

    @Override
    public Object get() {
        return this.save();
    }

    public Holder save() {
        this.saveFields();
        return Holder.create();
    }

    public static class Builder {

        private UserPreferences session;

        Builder(UserPreferences session) {
            this.session = session;
        }

        /**
         * Each build binds one User, so saving another user needs another build call while the
         * builder's UserPreferences stays shared.
         */
        public SessionSaver build(User data) {
            return new SessionSaver(this.session, data);
        }
    }
    
}
