/*
 * Three target periods with MONTHLY as default; fromIndex maps an ordinal back, e.g. 1 gives
 * WEEKLY.
 */
package com.welvato.qurantracker.model;

public enum TargetPeriod {
    DAILY,
    WEEKLY,
    MONTHLY;
    public static final TargetPeriod
            DEFAULT_PERIOD = TargetPeriod.MONTHLY;

    public static TargetPeriod fromIndex(int index) {
        return TargetPeriod.values()[index];
    }
}
