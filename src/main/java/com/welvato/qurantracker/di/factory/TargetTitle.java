/*
 * Produces a display title for a TargetType by passing the surah and verse numbers of its first
 * verse to the formatter's formatTitle. The Builder fixes the formatter once and create binds a
 * label, so title() can be called repeatedly. get() returns the same String.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.android.common.helpers.Bootstrapper;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.model.TargetType;

public class TargetTitle implements ThrowingSupplier {
    private final Bootstrapper formatter;
    private final TargetType targetLabel;

    private TargetTitle(Bootstrapper formatter, TargetType targetLabel) {
        this.formatter = formatter;
        this.targetLabel = targetLabel;
    }

    @Override
    public Object get() {
        return title();
    }

    public String title() {
        // Only the first verse's surah number and verse number reach the formatter; no other field
        // of the type takes part.
        return formatter.formatTitle(targetLabel.getSurahNumberOfFirstVerse(), targetLabel.getVerseNumberOfFirstVerse());
    }

    public static class Builder {
        private final Bootstrapper formatter;

        Builder(Bootstrapper localeFormatter) {
            formatter = localeFormatter;
        }

        public TargetTitle create(TargetType targetLabel) {
            return new TargetTitle(formatter, targetLabel);
        }
    }
}
