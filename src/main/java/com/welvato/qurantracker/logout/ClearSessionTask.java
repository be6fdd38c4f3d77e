/*
 * Calls UserPreferences.clearAll and returns Holder.create() as its result, so it can run through
 * AsyncRunner like the other tasks.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.prefs.UserPreferences;
import com.welvato.utils.optional.Holder;

public class ClearSessionTask implements ThrowingSupplier {

    private UserPreferences session;

    private ClearSessionTask(UserPreferences session) {
        this.session = session;
    }

    @Override
    public Object get() {
        return this.clear();
    }

    public Holder clear() {
        this.session.clearAll();
        return Holder.create();
    }

    public static class Builder {

        private UserPreferences session;

        Builder(UserPreferences session) {
            this.session = session;
        }

        public ClearSessionTask build() {
            return new ClearSessionTask(this.session);
        }
    }
    
}
