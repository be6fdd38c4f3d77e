// Stand-in for the maker's helper library (see Bootstrapper): a message read from the app's
// resources.
package com.welvato.android.common.helpers;

import android.content.res.Resources;

import com.welvato.qurantracker.R;

public class ResourceStrings {

    private final Resources resources;

    public ResourceStrings(Resources resources) {
        this.resources = resources;
    }

    public String getMessage() {
        return resources.getString(R.string.msgResourceStrings);
    }
}
