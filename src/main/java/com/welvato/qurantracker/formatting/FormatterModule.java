/*
 * Holds the package-private construction methods that the Dagger factories in this package call.
 * Each method returns a new instance built from the dependencies passed in, without caching. The
 * date formatter feeds the breakdown labels factory, and the number formatter feeds both the date
 * formatter and the target breakdown factory.
 */
package com.welvato.qurantracker.formatting;

import android.content.res.Resources;

import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.breakdown.BreakdownLabels.BreakdownLabelsFactory;
import com.welvato.qurantracker.formatting.target.TargetBreakdown.TargetBreakdownFactory;

public class FormatterModule {
    TargetBreakdownFactory provideBreakdownFormatter(NumberFormatter numberFormatter, Resources resources) {
        return new TargetBreakdownFactory(numberFormatter, resources);
    }

    DateLabelFormatter provideDateLabelFormatter(ClearedCalendarProvider calendarProvider, NumberFormatter numberFormatter, Resources resources) {
        return new DateLabelFormatter(calendarProvider, numberFormatter, resources);
    }

    /**
     * Despite the name, this returns a BreakdownLabelsFactory built on the date label formatter.
     */
    BreakdownLabelsFactory provideTargetLabelFormatter(DateLabelFormatter dateLabelFormatter, Resources resources) {
        return new BreakdownLabelsFactory(dateLabelFormatter, resources);
    }

    NumberFormatter provideNumberFormatter() {
        return new NumberFormatter();
    }
}
