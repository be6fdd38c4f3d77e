/*
 * Wraps a ModelModule as a Dagger factory for Target.TargetFactory, delegating each request to the
 * module and rejecting null results.
 */
package com.welvato.qurantracker.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Target.TargetFactory from ModelModule.newTargetFactory, a new one on each get(). A null result
 * throws NullPointerException.
 */
public final class TargetFactoryProvider implements Factory<Target.TargetFactory> {
    /**
     * Held for the provider's lifetime and consulted on every call, so module state affects each
     * result.
     */
    private final ModelModule module;

    public TargetFactoryProvider(ModelModule module) {
        this.module = module;
    }

    @Override
    public Target.TargetFactory get() {
        return provide();
    }

    public Target.TargetFactory provide() {
        return Preconditions.checkNotNull(this.module.newTargetFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that returns the provider typed as the Factory interface.
     */
    public static Factory<Target.TargetFactory> create(ModelModule module) {
        return new TargetFactoryProvider(module);
    }
}
