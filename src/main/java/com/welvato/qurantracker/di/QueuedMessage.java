/*
 * Holds a toast's text and length for QuranTrackerApplication's queue. The queue shows the text,
 * then waits getDelayBeforeNext milliseconds before it polls the next message.
 */
package com.welvato.qurantracker.di;

import android.widget.Toast;

import com.welvato.qurantracker.constants.TimingConstants;

/**
 * Only the selected flag can change after construction.
 */
public class QueuedMessage {

    private String text;
    private int toastLength;
    private boolean enabled;
    private boolean selected;

    public int getToastLength() {
        return this.toastLength;
    }

    public String getText() {
        return this.text;
    }

    public int getDelayBeforeNext() {
        // Any length other than Toast.LENGTH_SHORT, such as LENGTH_LONG, waits longDelayMs.
        return this.toastLength == Toast.LENGTH_SHORT ? TimingConstants.shortDelayMs : TimingConstants.longDelayMs;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Items always start unselected whatever their length or enabled state.
     */
    public QueuedMessage(String text, int toastLength, boolean enabled) {
        // The text is stored as given; a null text is passed to Toast as it is.
        this.text = text;
        this.toastLength = toastLength;
        this.enabled = enabled;
        this.selected = false;
    }

}
