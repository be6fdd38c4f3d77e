package com.welvato.qurantracker.model;

import dagger.Module;
import dagger.Provides;

/**
 * Each call returns a new factory instance. Nothing here is scoped.
 */
@Module
public class JobModule {
    @Provides TargetsGroup.TargetsGroupFactory newBreakdownProgress() {
        return new TargetsGroup.TargetsGroupFactory();
    }

    @Provides Target.TargetFactory newGoal() {
        return new Target.TargetFactory();
    }

}
