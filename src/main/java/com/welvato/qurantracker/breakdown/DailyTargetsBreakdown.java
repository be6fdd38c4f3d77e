/*
 * Day variant of the breakdown labels: the period label is the full date, and the navigation and
 * empty-state texts use the day resources. The class and its constructor are package-private, so
 * code outside the package reaches it through BreakdownLabelsFactory.
 */
package com.welvato.qurantracker.breakdown;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.DateLabelFormatter;

class DailyTargetsBreakdown extends BreakdownLabels {

    DailyTargetsBreakdown(DateLabelFormatter formatter, Resources resources) {
        super(formatter, resources);
    }

    @Override
    public String formatPeriod(int year, int monthIndex, int day) {
        return formatter.formatDate(year, monthIndex, day);
    }

    @Override
    public String getPreviousLabel() {
        return resources.getString(R.string.lblMoveToPreviousDay);
    }

    @Override
    public String getNextLabel() {
        return resources.getString(R.string.lblMoveToNextDay);
    }

    @Override
    int getNoTargetsLine1Id() {
        return R.string.lblNoTargetsFoundForDayLine1;
    }

    @Override
    int getNoTargetsLine2Id() {
        return R.string.lblNoTargetsFoundForDayLine2;
    }
}
