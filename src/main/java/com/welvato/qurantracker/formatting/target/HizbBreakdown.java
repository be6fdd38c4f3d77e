/*
 * Names a target by its one-based hizb number, converted from the target's zero-based index. For
 * example, index 0 is labelled hizb 1.
 */
package com.welvato.qurantracker.formatting.target;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.model.TargetType;

class HizbBreakdown extends TargetBreakdown {
    HizbBreakdown(NumberFormatter numberFormatter, Resources resources, TargetType target) {
        super(numberFormatter, resources, target);
    }

    @Override
    public String getName() {
        int index = target.getIndex();
        String hizb = numberFormatter.formatInteger(index + 1);
        return resources.getString(R.string.lblTarget_Hizb_Name_Format, hizb);
    }
}
