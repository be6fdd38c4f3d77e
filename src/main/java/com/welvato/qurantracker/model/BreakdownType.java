/*
 * Lists the four ways the text can be divided. Each value carries singular and plural label
 * resources and a display position that differs from its ordinal.
 */
package com.welvato.qurantracker.model;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;

public enum BreakdownType {

    JUZ(R.string.lblJuz, R.string.lblJuzs, 1), SURAH(R.string.lblSurah, R.string.lblSurahs, 0), HIZB_QUARTER(R.string.lblHizbQuarter, R.string.lblHizbQuarters, 3), HIZB(R.string.lblHizb, R.string.lblHizbs, 2);

    private final int labelRes;
    private final int pluralLabelRes;
    private final int position;

    BreakdownType(int labelRes, int pluralLabelRes, int position) {
        this.labelRes = labelRes;
        this.pluralLabelRes = pluralLabelRes;
        this.position = position;
    }

    /**
     * Searches the values one by one for a matching position. JUZ has position 1 but ordinal 0, so
     * fromPosition(1) returns JUZ while fromOrdinal(1) returns SURAH. A position with no match
     * throws a RuntimeException.
     */
    public static BreakdownType fromPosition(final int position) {
        for (final BreakdownType breakdownType : BreakdownType.values()) {
            if (breakdownType.getPosition() == position) {
                return breakdownType;
            }
        }

        throw new RuntimeException("Bad position passed into QuranBreakdownType.parsePosition(int) method");
    }

    public static BreakdownType fromOrdinal(final int ordinal) {
        return BreakdownType.values()[ordinal];
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Returns the plural label, read through the application-wide context.
     */
    public String getLabel() {
        return QuranTrackerApplication.getContext().getString(pluralLabelRes);
    }

    @Override
    public String toString() {
        return "QuranBreakdownType{" +
                name() +
                "}";
    }
}
