/*
 * Builds the user-facing text that changes with the target period: a period label, previous and
 * next navigation labels, two HTML "no targets" lines and the moved-targets message. The abstract
 * base holds the shared formatter and resources and builds the composite strings. Each subclass
 * supplies only its period formatting, its navigation labels and the resource ids for the two
 * lines. BreakdownLabelsFactory maps a TargetPeriod to the matching subclass, so callers work only
 * with the base type.
 */
package com.welvato.qurantracker.breakdown;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;

import java.util.List;

/**
 * Labels depend on the targets breakdown type (e.g. daily, weekly, etc.)
 */
public abstract class BreakdownLabels {

    final DateLabelFormatter formatter;
    final Resources resources;

    BreakdownLabels(DateLabelFormatter formatter, Resources resources) {
        this.formatter = formatter;
        this.resources = resources;
    }

    public abstract String formatPeriod(int year, int monthIndex, int day);
    public abstract String getPreviousLabel();
    public abstract String getNextLabel();

    /**
     * The colour is placed inside the font colour attribute of the highlighted word.
     */
    public String buildNoTargetsLine1(String colour) {
        // The string resource needs a placeholder for the highlighted word, and the result holds
        // HTML tags; MyTargetsFragment renders it through Html.fromHtml.
        return resources.getString(getNoTargetsLine1Id(), highlight(colour));
    };

    public String buildNoTargetsLine2(String colour) {
        return resources.getString(getNoTargetsLine2Id(), highlight(colour));
    };

    abstract int getNoTargetsLine1Id();
    abstract int getNoTargetsLine2Id();

    /**
     * The colour is inserted as given, so it must already be text the font colour attribute
     * accepts, such as a hex value.
     */
    private String highlight(String colour) {
        String value = resources.getString(R.string.lblHereLowercase);
        return String.format("<u><font color=\"%s\">%s</font></u>", colour, value);
    }

    public String buildTargetsMovedMessage(List<Target> targets) {
        // Show a message with the relevant date period.
        Target target = targets.get(0);
        int year = target.year();
        int monthIndex = target.monthIndex();
        int day = target.day();
        String period = formatPeriod(year, monthIndex, day);
        return resources.getQuantityString(R.plurals.toast_TargetsMovedTo_Format, targets.size(),
                period);
    }

    /** Factory for creating the correct breakdown strings. */
    public static class BreakdownLabelsFactory {

        private final DateLabelFormatter formatter;
        private final Resources resources;

        public BreakdownLabelsFactory(DateLabelFormatter formatter, Resources resources) {
            this.formatter = formatter;
            this.resources = resources;
        }

        /**
         * Builds a new instance on every call and caches nothing.
         */
        public BreakdownLabels create(TargetPeriod breakdownPreference) {
            BreakdownLabels breakdown = null;
            switch (breakdownPreference) {
                case DAILY:
                    breakdown = new DailyTargetsBreakdown(formatter, resources);
                    break;
                case WEEKLY:
                    breakdown = new WeeklyTargetsBreakdown(formatter, resources);
                    break;
                case MONTHLY:
                    breakdown = new MonthlyTargetsBreakdown(formatter, resources);
                    break;
                // A TargetPeriod constant with no case here throws, so a new period needs both a
                // subclass and a case.
                default:
                    // Should never happen.
                    throw new RuntimeException("Unrecognised TargetsBreakdownPreference:" +
                            breakdownPreference.name());
            }

            return breakdown;
        }
    }

}
