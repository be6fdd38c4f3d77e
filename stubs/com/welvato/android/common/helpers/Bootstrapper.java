// Stand-in for the maker's helper library (com.welvato.android.common.helpers), which can't be
// had: it prepares the library once and formats a verse's title. With no Quran text here, the
// title is the verse's reference, surah:verse.
package com.welvato.android.common.helpers;

import android.content.Context;

public class Bootstrapper {

    public Bootstrapper(Context context) {
    }

    public void initialize() {
        // Nothing to prepare: there is no Quran text here to load.
    }

    public String formatTitle(int surahNumber, int verseNumber) {
        return surahNumber + ":" + verseNumber;
    }
}
