package com.welvato.qurantracker.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Progress.ProgressFactory from DataModule.newBreakdownProgress, not BreakdownProgress
 * itself. Each get() yields a new instance, and a null throws NullPointerException.
 */
public final class BreakdownProgressFactory implements Factory<Progress.ProgressFactory> {
    private final DataModule module;

    public BreakdownProgressFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public Progress.ProgressFactory get() {
        return provide();
    }

    public Progress.ProgressFactory provide() {
        return Preconditions.checkNotNull(this.module.newBreakdownProgress(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Progress.ProgressFactory> create(DataModule module) {
        return new BreakdownProgressFactory(module);
    }
}
