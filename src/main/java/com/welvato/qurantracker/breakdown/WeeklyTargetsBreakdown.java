/*
 * Week variant of the breakdown labels: the period label is the week range that contains the given
 * date, and the navigation and empty-state texts use the week resources. Code outside the package
 * reaches it through BreakdownLabelsFactory, because the class and constructor are
 * package-private.
 */
package com.welvato.qurantracker.breakdown;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.DateLabelFormatter;

class WeeklyTargetsBreakdown extends BreakdownLabels {

    WeeklyTargetsBreakdown(DateLabelFormatter formatter, Resources resources) {
        super(formatter, resources);
    }

    @Override
    public String formatPeriod(int year, int monthIndex, int day) {
        return formatter.formatWeekRangeForDate(year, monthIndex, day);
    }

    @Override
    public String getPreviousLabel() {
        return resources.getString(R.string.lblMoveToPreviousWeek);
    }

    @Override
    public String getNextLabel() {
        return resources.getString(R.string.lblMoveToNextWeek);
    }

    @Override
    int getNoTargetsLine1Id() {
        return R.string.lblNoTargetsFoundForWeekLine1;
    }

    @Override
    int getNoTargetsLine2Id() {
        return R.string.lblNoTargetsFoundForWeekLine2;
    }
}
