/*
 * A Dagger-style factory for TargetsGroup.TargetsGroupFactory. get() forwards to provide(), which
 * asks the held ModelModule for a factory and passes it through Preconditions.checkNotNull before
 * returning it.
 */
package com.welvato.qurantracker.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TargetsGroup.TargetsGroupFactory from ModelModule.newTargetsGroupFactory.
 * Each get() yields a new instance, and a null throws NullPointerException.
 */
public final class TargetsGroupFactoryProvider implements Factory<TargetsGroup.TargetsGroupFactory> {
    private final ModelModule module;

    public TargetsGroupFactoryProvider(ModelModule module) {
        this.module = module;
    }

    @Override
    public TargetsGroup.TargetsGroupFactory get() {
        return provide();
    }

    public TargetsGroup.TargetsGroupFactory provide() {
        return Preconditions.checkNotNull(this.module.newTargetsGroupFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor. The result is typed as the Factory interface, so
     * callers reach it only through get().
     */
    public static Factory<TargetsGroup.TargetsGroupFactory> create(ModelModule module) {
        return new TargetsGroupFactoryProvider(module);
    }
}
