package com.welvato.qurantracker.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Target.TargetFactory from DataModule.newGoal, a new one on each get(). A null result
 * throws NullPointerException.
 */
public final class GoalProgressFactory implements Factory<Target.TargetFactory> {
    private final DataModule module;

    public GoalProgressFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public Target.TargetFactory get() {
        return provide();
    }

    public Target.TargetFactory provide() {
        return Preconditions.checkNotNull(this.module.newGoal(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Target.TargetFactory> create(DataModule module) {
        return new GoalProgressFactory(module);
    }
}
