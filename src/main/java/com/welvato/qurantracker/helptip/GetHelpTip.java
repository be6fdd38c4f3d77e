/*
 * Picks the text of the next help tip for the session user and records that it was shown. Built-in
 * messages come from HelpMessages by index while numHelpTipsAcknowledged is below their count.
 * GetHelpTip never advances that index itself, so the same built-in message is returned until
 * AcknowledgeHelpTip moves it on. After that, a rotating tip is given only when DayComparator
 * ranks now past the last-shown day, and a counter chooses among a fixed notice, ResourceReader
 * and ResourceStrings. The user is saved through a new SessionSaver after each change, and any
 * TrackerException raised inside is rewrapped with one common message.
 */
package com.welvato.qurantracker.helptip;

import com.welvato.android.common.helpers.ResourceReader;
import com.welvato.android.common.helpers.ResourceStrings;
import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.utils.optional.OptionalValue;

import java.util.Calendar;

/**
 * Returns the next help tip. Built-in messages are indexed by numHelpTipsAcknowledged; once they
 * run out, rotating messages are counted in numQuranQuotesProvided.
 */
public class GetHelpTip implements ThrowingSupplier {

    private final CalendarProvider calendarProvider;
    private final SessionLoader sessionLoader;
    private final HelpMessages helpMessages;
    private final ResourceReader resourceReader;
    private final ResourceStrings resourceStrings;
    private final SessionSaver.Builder sessionSaverBuilder;
    private final DayComparator dayComparator;
    private final QuranDatabase quranDatabase;

    private GetHelpTip(DayComparator dayComparator, CalendarProvider calendarProvider,
                       SessionLoader sessionLoader, HelpMessages helpMessages,
                       ResourceReader resourceReader, ResourceStrings resourceStrings,
                       SessionSaver.Builder sessionSaverBuilder, QuranDatabase quranDatabase) {

        this.dayComparator = dayComparator;

        this.calendarProvider = calendarProvider;

        this.sessionLoader = sessionLoader;

        this.helpMessages = helpMessages;

        this.resourceReader = resourceReader;

        this.resourceStrings = resourceStrings;

        this.sessionSaverBuilder = sessionSaverBuilder;

        this.quranDatabase = quranDatabase;
    }

    /**
     * Stamps lastHelpTipProvidedDate with the current time and saves straight away.
     */
    private void updateLastShown(User currentUser) {

        currentUser.setLastHelpTipProvidedDate(calendarProvider.createCalendar().getTimeInMillis());

        // Because this saves on its own, the rotating branch saves the user twice: once here and
        // again in incrementTipCount.
        sessionSaverBuilder.build(currentUser).save();
    }

    /**
     * Counts a rotating message and saves on its own.
     */
    private void incrementTipCount(User currentUser) {

        currentUser.setNumQuranQuotesProvided(currentUser.getNumQuranQuotesProvided() + 1);

        sessionSaverBuilder.build(currentUser).save();
    }

    @Override
    public Object get() throws TrackerException {

        return getNextTip();
    }

    /**
     * Fails before choosing a tip when there is no user or when the database has no first target,
     * so a user without revision targets gets no tip at all.
     */
    public String getNextTip() throws TrackerException {

        try {

            final OptionalValue<User> currentUser = sessionLoader.load();

            if (!currentUser.isPresent()) {

                throw new TrackerException("No current user.");
            }

            User target = currentUser.get();

            // Only whether a first target exists is checked; the target itself is not used.
            if(quranDatabase.getFirstTarget() == null) {

                throw new TrackerException("User has not yet added any revision targets.");
            }

            String nextTip;

            int nextHelpTipIndex = target.getNumHelpTipsAcknowledged();

            // Index and count are read on each call. An index equal to the count, for example 5 of
            // 5 after every acknowledgement, falls through to the rotating branch.
            if (nextHelpTipIndex < helpMessages.getMessageCount()) {

                updateLastShown(target);

                nextTip = helpMessages.getMessage(nextHelpTipIndex);
            } else {

                final Calendar now = calendarProvider.createCalendar();

                // A second calendar from the provider is reset to the stored last-shown time so
                // that the two can be compared by day.
                final Calendar lastShown = calendarProvider.createCalendar();

                lastShown.setTimeInMillis(target.getLastHelpTipProvidedDate());

                // A result of zero or below gives no rotating tip. The stored time is left
                // unchanged, so the next call compares against the same moment.
                if (dayComparator.compareDays(now, lastShown) <= 0) {

                    throw new TrackerException("User has acknowledged all help tips. No more " +
                            "to get.");
                }

                updateLastShown(target);

                incrementTipCount(target);

                // The counter is read after the increment, so the first rotating tip uses 1 and
                // falls through to ResourceStrings.
                int tipCount = target.getNumQuranQuotesProvided();

                // Once the built-in tips are used up, rotate the relocation notice with the two other message sources.
                if(tipCount % 3 == 0) {

                    nextTip = "This app has moved to a new location in the Google Play Store. " +
                            "Tap the About button in the sliding menu for the link to the new app.";
                } else if (tipCount % 4 == 0) {

                    nextTip = resourceReader.getMessage();
                } else {

                    nextTip = resourceStrings.getMessage();
                }
            }

            return nextTip;
        } catch(TrackerException e) {

            throw new TrackerException("Failed getting help tip", e);
        }
    }

    public static class Factory {

        private final DayComparator dayComparator;
        private final CalendarProvider calendarProvider;
        private final SessionLoader.Builder sessionLoaderBuilder;
        private final HelpMessages helpMessages;
        private final ResourceReader resourceReader;
        private final ResourceStrings resourceStrings;
        private final SessionSaver.Builder sessionSaverBuilder;
        private final QuranDatabase quranDatabase;

        Factory(DayComparator dayComparator, CalendarProvider calendarProvider,
                SessionLoader.Builder sessionLoaderBuilder, HelpMessages helpMessages,
                ResourceReader resourceReader, ResourceStrings resourceStrings,
                SessionSaver.Builder sessionSaverBuilder, QuranDatabase quranDatabase) {

            this.dayComparator = dayComparator;

            this.calendarProvider = calendarProvider;

            this.sessionLoaderBuilder = sessionLoaderBuilder;

            this.helpMessages = helpMessages;

            this.resourceReader = resourceReader;

            this.resourceStrings = resourceStrings;

            this.sessionSaverBuilder = sessionSaverBuilder;

            this.quranDatabase = quranDatabase;
        }

        /**
         * Each created instance gets its own SessionLoader built here; the other seven
         * dependencies are shared.
         */
        public GetHelpTip create() {

            return new GetHelpTip(dayComparator, calendarProvider,
                    sessionLoaderBuilder.build(), helpMessages, resourceReader, resourceStrings,
                    sessionSaverBuilder, quranDatabase);
        }
    }
}
