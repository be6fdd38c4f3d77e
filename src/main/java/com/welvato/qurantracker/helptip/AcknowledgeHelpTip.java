/*
 * Loads the session user, moves the built-in tip index on by one unless it already equals the
 * message count, stamps the acknowledgement time, and saves the user through a saver built for
 * that user. The inner Factory holds the shared dependencies and builds a new SessionLoader for
 * each instance it creates, while the saver builder is kept and called once per acknowledgement.
 * GetHelpTip reads the same numHelpTipsAcknowledged index, so acknowledging is what moves it to
 * the next built-in message.
 */
package com.welvato.qurantracker.helptip;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.utils.optional.Holder;
import com.welvato.utils.optional.OptionalValue;

/**
 * Marks the current help tip as acknowledged. It advances the tip index, which is kept in
 * numHelpTipsAcknowledged, and stores the acknowledgement time.
 */
public class AcknowledgeHelpTip implements ThrowingSupplier {

    private final CalendarProvider calendarProvider;
    private final SessionLoader sessionLoader;
    private final HelpMessages helpMessages;
    private final SessionSaver.Builder sessionSaverBuilder;

    private AcknowledgeHelpTip(CalendarProvider calendarProvider, SessionLoader sessionLoader,
                               HelpMessages helpMessages,
                               SessionSaver.Builder sessionSaverBuilder) {

        this.calendarProvider = calendarProvider;

        this.sessionLoader = sessionLoader;

        this.helpMessages = helpMessages;

        this.sessionSaverBuilder = sessionSaverBuilder;
    }

    /**
     * Caps the index at the message count. With 5 messages, an index of 4 becomes 5 and an index
     * of 5 stays 5, which is the value GetHelpTip treats as all built-in tips used.
     */
    private void advanceHelpIndex(User currentUser) {

        int nextHelpIndex = currentUser.getNumHelpTipsAcknowledged();

        if(nextHelpIndex < helpMessages.getMessageCount()) {

            currentUser.setNumHelpTipsAcknowledged(++nextHelpIndex);
        }
    }

    private void recordAcknowledgedTime(User currentUser) {

        // Stored apart from the lastHelpTipProvidedDate that GetHelpTip writes
        // when it shows a tip.
        currentUser.setLastHelpTipAcknowledgementDate(calendarProvider.createCalendar().getTimeInMillis());
    }

    @Override
    public Object get() throws TrackerException {

        return acknowledge();
    }

    /**
     * Throws without saving when no user is loaded. Otherwise both changes are made on the loaded
     * user and go out in one save, and the result is a new Holder that carries nothing the caller
     * reads.
     */
    public Holder acknowledge() throws TrackerException {

        OptionalValue<User> currentUser = sessionLoader.load();

        if(!currentUser.isPresent()) {

            throw new TrackerException("Cannot acknowledge help tip. No current user.");
        }

        User target = currentUser.get();

        advanceHelpIndex(target);

        recordAcknowledgedTime(target);

        sessionSaverBuilder.build(target).save();

        return Holder.create();
    }

    public static class Factory {

        private final CalendarProvider calendarProvider;
        private final SessionLoader.Builder sessionLoaderBuilder;
        private final HelpMessages helpMessages;
        private final SessionSaver.Builder sessionSaverBuilder;

        Factory(CalendarProvider calendarProvider, SessionLoader.Builder sessionLoaderBuilder,
                HelpMessages helpMessages, SessionSaver.Builder sessionSaverBuilder) {

            this.calendarProvider = calendarProvider;
            this.sessionLoaderBuilder = sessionLoaderBuilder;
            this.helpMessages = helpMessages;
            this.sessionSaverBuilder = sessionSaverBuilder;
        }

        /**
         * Each call builds a new SessionLoader from the builder, while the other dependencies are
         * shared by every instance.
         */
        public AcknowledgeHelpTip create() {

            return new AcknowledgeHelpTip(calendarProvider,
                    sessionLoaderBuilder.build(),
                    helpMessages, sessionSaverBuilder);
        }
    }
}
