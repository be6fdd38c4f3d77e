/*
 * Formats integers and fractions as strings in the default locale, building a fresh NumberFormat
 * on every call so that no formatter is shared.
 */
package com.welvato.qurantracker.formatting;

import java.text.NumberFormat;

public class NumberFormatter {

    private NumberFormat createIntegerFormat() {
        return NumberFormat.getIntegerInstance();
    }

    /**
     * Percent instances multiply by 100 and keep up to one fraction digit. For example, 0.256
     * becomes "25.6%" and 0.5 becomes "50%" in an English locale.
     */
    private NumberFormat createPercentFormat() {
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(0);
        percentFormat.setMaximumFractionDigits(1);
        return percentFormat;
    }

    public String formatPercent(double percent) {
        return createPercentFormat().format(percent);
    }

    /**
     * Uses the locale's grouping, so 1234 becomes "1,234" in English.
     */
    public String formatInteger(int number) {
        return createIntegerFormat().format(number);
    }
}
