package com.welvato.qurantracker.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TargetsGroup.TargetsGroupFactory from JobModule.newBreakdownProgress, not BreakdownProgress
 * itself. Each get() yields a new instance, and a null throws NullPointerException.
 */
public final class BreakdownProgressFactory implements Factory<TargetsGroup.TargetsGroupFactory> {
    private final JobModule module;

    public BreakdownProgressFactory(JobModule module) {
        this.module = module;
    }

    @Override
    public TargetsGroup.TargetsGroupFactory get() {
        return provide();
    }

    public TargetsGroup.TargetsGroupFactory provide() {
        return Preconditions.checkNotNull(this.module.newBreakdownProgress(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TargetsGroup.TargetsGroupFactory> create(JobModule module) {
        return new BreakdownProgressFactory(module);
    }
}
