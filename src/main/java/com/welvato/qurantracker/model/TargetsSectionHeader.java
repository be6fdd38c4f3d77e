/*
 * Marks the start of the section for one breakdown type in a list of target rows. It holds no
 * targets, so the target methods do nothing or return null. It reports itself as empty with zero
 * verses, total and completed.
 */
package com.welvato.qurantracker.model;

public class TargetsSectionHeader extends TargetsRow {
    private final BreakdownType breakdownType;

    public TargetsSectionHeader(BreakdownType breakdownType) {
        this.breakdownType = breakdownType;
    }

    @Override
    public Target getTarget(int index) {
        return null;
    }

    @Override
    public void addTarget(Target target) {

    }

    @Override
    public boolean isHeader() {
        return true;
    }

    @Override
    public void updateTarget(Target target) {

    }

    @Override
    public BreakdownType getQuranBreakdownType() {
        return breakdownType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetsSectionHeader that = (TargetsSectionHeader) o;

        // Two headers are equal when they name the same breakdown type.
        return breakdownType == that.breakdownType;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int getVerseCount() {
        return 0;
    }

    @Override
    public int getCompletedVerseCount() {
        return 0;
    }

    @Override
    public int hashCode() {
        return breakdownType != null ? breakdownType.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "{ TargetsSectionHeader for QuranBreakdownType = " + breakdownType.name() + " }";
    }
}
