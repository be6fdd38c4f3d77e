/*
 * Builds display text for one target. Subclasses supply getName from the target's index, and the
 * base class adds a pluralised verse count and combines both into a title. TargetBreakdownFactory
 * chooses the subclass from the target's breakdown type, so callers only deal with
 * TargetBreakdown.
 */
package com.welvato.qurantracker.formatting.target;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.TargetType;

public abstract class TargetBreakdown {
    /**
     * Package-private so that the subclasses in this package can read them in getName.
     */
    final NumberFormatter numberFormatter;
    final Resources resources;
    final TargetType target;

    TargetBreakdown(NumberFormatter numberFormatter, Resources resources, TargetType target) {
        this.numberFormatter = numberFormatter;
        this.resources = resources;
        this.target = target;
    }

    public abstract String getName();

    public String getTitle() {
        // The title format receives the subclass's name first and the verse-count text second.
        return resources.getString(R.string.lblTarget_Title_Format, getName(), getVerseCountText());
    }

    public String getVerseCountText() {
        int verseCount = target.getNumVerses();
        // The plural form is chosen by verseCount, and the localised number fills the format. For
        // example, 1 and 7 can pick different wordings.
        return resources.getQuantityString(R.plurals.lblNumVerses_Format, verseCount, numberFormatter.formatInteger(verseCount));
    }

    public static class TargetBreakdownFactory {
        private final NumberFormatter numberFormatter;
        private final Resources resources;

        public TargetBreakdownFactory(NumberFormatter numberFormatter, Resources resources) {
            this.numberFormatter = numberFormatter;
            this.resources = resources;
        }

        public TargetBreakdown create(TargetType target) {
            TargetBreakdown targetBreakdown;
            // Switching on a null type throws a NullPointerException before any case is reached.
            BreakdownType type = target.getQuranBreakdownType();
            switch (type) {
                case HIZB_QUARTER:
                    targetBreakdown = new HizbQuarterBreakdown(numberFormatter, resources, target);
                    break;
                case HIZB:
                    targetBreakdown = new HizbBreakdown(numberFormatter, resources, target);
                    break;
                case SURAH:
                    targetBreakdown = new SurahBreakdown(numberFormatter, resources, target);
                    break;
                case JUZ:
                    targetBreakdown = new JuzBreakdown(numberFormatter, resources, target);
                    break;
                default:
                    // Reached only for a breakdown type other than the four handled above.
                    throw new RuntimeException("Unrecognised QuranBreakdownType:" + type.name());
            }
            return targetBreakdown;
        }
    }
}
