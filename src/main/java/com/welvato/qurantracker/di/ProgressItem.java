package com.welvato.qurantracker.di;

import com.welvato.qurantracker.constants.TimingConstants;

/**
 * Only the selected flag can change after construction.
 */
public class ProgressItem {

    private String name;
    private int count;
    private boolean enabled;
    private boolean selected;

    public int getCount() {
        return this.count;
    }

    public String getName() {
        return this.name;
    }

    public int getColor() {
        return this.count == 0 ? TimingConstants.shortDelayMs : TimingConstants.longDelayMs;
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
     * Items always start unselected whatever their count or enabled state.
     */
    public ProgressItem(String name, int count, boolean enabled) {
        this.name = name;
        this.count = count;
        this.enabled = enabled;
        this.selected = false;
    }

}
