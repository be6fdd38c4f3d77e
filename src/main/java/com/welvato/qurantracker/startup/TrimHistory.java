/*
 * Runs only when the stored last-run version code is below 105. It loads the stored user and
 * lowers its acknowledged help-tip count to the current number of help messages, saving the user
 * only if the count was lowered. The Factory builds one SessionLoader per TrimHistory but passes
 * the SessionSaver builder through, because a saver is built around a particular user at save
 * time. get delegates to trim.
 */
package com.welvato.qurantracker.startup;

import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.helptip.HelpMessages;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.prefs.AppInfoPreferences;
import com.welvato.utils.optional.Holder;
import com.welvato.utils.optional.OptionalValue;

/*
 * Caps the stored count of acknowledged help tips at the number of help messages.
 */

public class TrimHistory implements ThrowingSupplier {

    //region - Factory

    public static class Factory {

        private final AppInfoPreferences preferences;
        private final SessionLoader.Builder sessionLoaderBuilder;
        private final HelpMessages helpMessages;
        private final SessionSaver.Builder sessionSaverBuilder;

        Factory(
                final AppInfoPreferences preferences,
                final SessionLoader.Builder sessionLoaderBuilder,
                final HelpMessages helpMessages,
                final SessionSaver.Builder sessionSaverBuilder) {

            this.preferences = preferences;
            this.sessionLoaderBuilder = sessionLoaderBuilder;
            this.helpMessages = helpMessages;
            this.sessionSaverBuilder = sessionSaverBuilder;
        }

        /**
         * A new SessionLoader is built for every TrimHistory created.
         */
        public TrimHistory create() {
            return new TrimHistory(
                    preferences,
                    this.sessionLoaderBuilder.build(),
                    this.helpMessages,
                    sessionSaverBuilder);
        }
    }

    //endregion

    //region - Properties

    private final AppInfoPreferences preferences;
    private final SessionLoader sessionLoader;
    private final HelpMessages helpMessages;
    /**
     * Kept as a builder because build needs the loaded user, which exists only inside trim.
     */
    private final SessionSaver.Builder sessionSaverBuilder;

    //endregion

    //region - Constructor

    TrimHistory(
            final AppInfoPreferences preferences,
            final SessionLoader sessionLoader,
            final HelpMessages helpMessages,
            final SessionSaver.Builder sessionSaverBuilder) {

        this.preferences = preferences;
        this.sessionLoader = sessionLoader;
        this.helpMessages = helpMessages;
        this.sessionSaverBuilder = sessionSaverBuilder;
    }

    //endregion

    //region - ThrowingSupplier

    @Override
    public Object get() {
        return this.trim();
    }

    //endregion

    //region - Public

    public Holder trim() {

        // Example: a stored code of 104 continues. A code of 105 or higher, including the 108 that
        // AppInitializer writes after this step, returns with nothing read or saved.
        if (this.preferences.getLastRunVersionCode() >= 105) {
            return Holder.create();
        }

        final OptionalValue<User> readingProgressNullable = this.sessionLoader.load();

        // No stored session means no user to trim, so nothing is saved.
        if (!readingProgressNullable.isPresent()) {
            return Holder.create();
        }

        final User progress = readingProgressNullable.get();

        final int acknowledgedHelpTips = progress.getNumHelpTipsAcknowledged();
        // getMessageCount is read on each run, so the cap follows the current number of messages.
        final int messageCount = this.helpMessages.getMessageCount();

        // Only a count above the cap is changed and saved. For example, 12 acknowledged tips with 7
        // messages becomes 7, and a count of 7 or less causes no write.
        if (acknowledgedHelpTips > messageCount) {
            progress.setNumHelpTipsAcknowledged(messageCount);
            this.sessionSaverBuilder.build(progress).save();
        }

        return Holder.create();
    }

    //endregion
}
