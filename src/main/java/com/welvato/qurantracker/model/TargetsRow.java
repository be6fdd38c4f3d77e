/*
 * Common type for rows of a targets list, implemented here by a section header and a group of
 * targets, so both kinds can share one list.
 */
package com.welvato.qurantracker.model;

public abstract class TargetsRow {
    public abstract Target getTarget(int index);

    public abstract void addTarget(Target target);

    public abstract boolean isHeader();

    public abstract BreakdownType getQuranBreakdownType();

    public abstract void updateTarget(Target target);

    public abstract boolean isEmpty();

    public abstract int getCompletedVerseCount();

    public abstract int getVerseCount();
}
