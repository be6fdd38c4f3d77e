/*
 * Names a target by its one-based surah number plus the name from the surah names array.
 */
package com.welvato.qurantracker.formatting.target;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.model.TargetType;

class SurahBreakdown extends TargetBreakdown {
    SurahBreakdown(NumberFormatter numberFormatter, Resources resources, TargetType target) {
        super(numberFormatter, resources, target);
    }

    @Override
    public String getName() {
        int index = target.getIndex();
        String surahNumber = numberFormatter.formatInteger(index + 1);
        // The zero-based index selects the array entry directly. An index past the end of the
        // array throws ArrayIndexOutOfBoundsException.
        String surahName = resources.getStringArray(R.array.array_surah_names)[index];
        return resources.getString(R.string.lblTarget_Surah_Name_Format, surahNumber, surahName);
    }
}
