/*
 * Names a target by its one-based juz number, converted from the target's zero-based index, so
 * index 29 is labelled juz 30.
 */
package com.welvato.qurantracker.formatting.target;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.model.TargetType;

class JuzBreakdown extends TargetBreakdown {
    JuzBreakdown(NumberFormatter numberFormatter, Resources resources, TargetType target) {
        super(numberFormatter, resources, target);
    }

    @Override
    public String getName() {
        int index = target.getIndex();
        String juz = numberFormatter.formatInteger(index + 1);
        return resources.getString(R.string.lblTarget_Juz_Name_Format, juz);
    }
}
