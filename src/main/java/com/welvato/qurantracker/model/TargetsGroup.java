/*
 * Holds an ordered list of targets as one row in a list of target rows and answers type and
 * verse-count queries from its members. Type queries read the first target, so they need a
 * non-empty group. updateTarget swaps a changed target into the same position, or removes it when
 * it is marked deleted. getTargets returns the internal list itself, so changes made through it
 * change the group.
 */
package com.welvato.qurantracker.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Represents a grouping of targets.
 */
public class TargetsGroup extends TargetsRow {
    private final List<Target> targets;

    public TargetsGroup(List<Target> targets) {
        // Copies the list so later changes to the caller's list do not reach the group.
        this.targets = new ArrayList<>(targets);
    }

    public static class TargetsGroupFactory {

        public TargetsGroup fromJson(String json) {
            return new Gson().fromJson(json, TargetsGroup.class);
        }

        public TargetsGroup create(List<Target> targets) {
            return new TargetsGroup(targets);
        }
    }

    @Override
    public Target getTarget(int index) {
        return targets.get(index);
    }

    @Override
    public void addTarget(Target target) {
        targets.add(target);
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty group, as getQuranBreakdownType does.
     */
    public TargetType getTargetType() {
        return getTarget(0).targetType();
    }

    // Replaces the target with the same local id in place, or drops it if the new one is deleted
    @Override
    public void updateTarget(Target target) {
        // Matches by localId and stops at the first match; iterator.add inserts the replacement
        // where the old entry was, so order is kept. If nothing matches, the group is unchanged,
        // and a null deleted flag counts as not deleted.
        ListIterator<Target> iterator = targets.listIterator();
        while(iterator.hasNext())  {
            Target it = iterator.next();
            if(it.localId().equals(target.localId())) {
                iterator.remove();
                if(target.isDeleted() == null || !target.isDeleted()) {
                    iterator.add(target);
                }
                break;
            }
        }
    }

    public int size() {
        return targets.size();
    }

    public List<Target> getTargets() {
        return targets;
    }

    @Override
    public BreakdownType getQuranBreakdownType() {
        return targets.get(0).targetType().getQuranBreakdownType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetsGroup that = (TargetsGroup) o;

        return targets.equals(that.targets);
    }

    @Override
    public boolean isEmpty() {
        return targets.isEmpty();
    }

    @Override
    public int getVerseCount() {
        // Sums getNumVerses over every target, whether completed or not.
        int daysCount = 0;
        for(Target target : targets) {
            daysCount += target.targetType().getNumVerses();
        }
        return daysCount;
    }

    /**
     * Same sum as getVerseCount, but counts only completed targets.
     */
    @Override
    public int getCompletedVerseCount() {
        // For example, targets of 10, 20 and 5 verses where only the first and last are completed
        // give 15.
        int completedCount = 0;
        for(Target target : targets) {
            completedCount = (target.isCompleted()) ?
                    completedCount + target.targetType().getNumVerses() :
                    completedCount;
        }
        return completedCount;
    }

    @Override
    public int hashCode() {
        return targets.hashCode();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "TargetsGroup{" +
                "targets=" + targets +
                '}';
    }
}
