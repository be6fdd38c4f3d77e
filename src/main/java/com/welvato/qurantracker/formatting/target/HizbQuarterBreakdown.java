/*
 * Names a target by hizb and quarter, both derived from the target's zero-based index, with four
 * quarters to each hizb.
 */
package com.welvato.qurantracker.formatting.target;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.model.TargetType;

class HizbQuarterBreakdown extends TargetBreakdown {
    HizbQuarterBreakdown(NumberFormatter numberFormatter, Resources resources, TargetType target) {
        super(numberFormatter, resources, target);
    }

    @Override
    public String getName() {
        int index = target.getIndex();
        // Integer division gives the hizb and the remainder gives the quarter. For example, index
        // 9 gives hizb 9/4+1 = 3 and quarter 9%4+1 = 2.
        String hizb = numberFormatter.formatInteger((index / 4) + 1);
        String quarter = numberFormatter.formatInteger((index % 4) + 1);
        return resources.getString(R.string.lblTarget_HizbQuarter_Name_Format, hizb, quarter);
    }
}
