/*
 * Reads the help message string array from resources on each call, giving its length and its
 * elements by position.
 */
package com.welvato.qurantracker.helptip;

import android.content.res.Resources;

import com.welvato.qurantracker.R;

public class HelpMessages {

    private final Resources resources;

    public HelpMessages(Resources resources) {
        this.resources = resources;
    }

    public int getMessageCount() {

        return resources.getStringArray(R.array.array_help_messages).length;
    }

    /**
     * An index outside zero to count minus one throws ArrayIndexOutOfBoundsException, so callers
     * compare against getMessageCount first.
     */
    public String getMessage(int index) {

        return resources.getStringArray(R.array.array_help_messages)[index];
    }
}
