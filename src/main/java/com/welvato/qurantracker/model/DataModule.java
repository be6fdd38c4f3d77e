package com.welvato.qurantracker.model;

import dagger.Module;
import dagger.Provides;

/**
 * Each call returns a new factory instance. Nothing here is scoped.
 */
@Module
public class DataModule {
    @Provides Progress.ProgressFactory newBreakdownProgress() {
        return new Progress.ProgressFactory();
    }

    @Provides Target.TargetFactory newGoal() {
        return new Target.TargetFactory();
    }

}
