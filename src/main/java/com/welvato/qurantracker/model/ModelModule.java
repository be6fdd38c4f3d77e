/*
 * Gives out a new TargetsGroupFactory and a new TargetFactory each time one is requested.
 */
package com.welvato.qurantracker.model;

import dagger.Module;
import dagger.Provides;

@Module
public class ModelModule {
    @Provides TargetsGroup.TargetsGroupFactory newTargetsGroupFactory() {
        return new TargetsGroup.TargetsGroupFactory();
    }

    @Provides Target.TargetFactory newTargetFactory() {
        return new Target.TargetFactory();
    }

}
