/*
 * Month variant of the breakdown labels: the period label is month and year only, so formatPeriod
 * ignores the day. The navigation and empty-state texts use the month resources. Code outside the
 * package reaches it through BreakdownLabelsFactory.
 */
package com.welvato.qurantracker.breakdown;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.DateLabelFormatter;

class MonthlyTargetsBreakdown extends BreakdownLabels {

    MonthlyTargetsBreakdown(DateLabelFormatter formatter, Resources resources) {
        super(formatter, resources);
    }

    @Override
    public String formatPeriod(int year, int monthIndex, int day) {
        return formatter.formatMonthYear(year, monthIndex);
    }

    @Override
    public String getPreviousLabel() {
        return resources.getString(R.string.lblMoveToPreviousMonth);
    }

    @Override
    public String getNextLabel() {
        return resources.getString(R.string.lblMoveToNextMonth);
    }

    @Override
    int getNoTargetsLine1Id() {
        return R.string.lblNoTargetsFoundForMonthLine1;
    }

    @Override
    int getNoTargetsLine2Id() {
        return R.string.lblNoTargetsFoundForMonthLine2;
    }
}
