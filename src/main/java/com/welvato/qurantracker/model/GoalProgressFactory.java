package com.welvato.qurantracker.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Target.TargetFactory from JobModule.newGoal, a new one on each get(). A null result
 * throws NullPointerException.
 */
public final class GoalProgressFactory implements Factory<Target.TargetFactory> {
    private final JobModule module;

    public GoalProgressFactory(JobModule module) {
        this.module = module;
    }

    @Override
    public Target.TargetFactory get() {
        return provide();
    }

    public Target.TargetFactory provide() {
        return Preconditions.checkNotNull(this.module.newGoal(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Target.TargetFactory> create(JobModule module) {
        return new GoalProgressFactory(module);
    }
}
