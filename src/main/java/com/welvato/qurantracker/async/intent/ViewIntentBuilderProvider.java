/*
 * Supplies a new QuranViewIntentSupplier.Builder on each get() by resolving an IntentResolver from
 * its Provider and handing it to IntentBuilderFactory.viewIntentBuilder.
 */
package com.welvato.qurantracker.async.intent;

import com.welvato.qurantracker.di.IntentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewIntentBuilderProvider implements Factory<QuranViewIntentSupplier.Builder> {

    private final IntentBuilderFactory factory;
    private final Provider<IntentResolver> dataProvider;

    public ViewIntentBuilderProvider(IntentBuilderFactory factory,
        Provider<IntentResolver> dataProvider) { 
        this.factory = factory;
        this.dataProvider = dataProvider;
    }

    public static Factory<QuranViewIntentSupplier.Builder> create(IntentBuilderFactory factory,
            Provider<IntentResolver> dataProvider) {
        return new ViewIntentBuilderProvider(factory, dataProvider);
    }

    @Override
    public QuranViewIntentSupplier.Builder get() {
        // Resolving per call means the Provider's scope decides whether builders share one
        // resolver; a null builder makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(factory.viewIntentBuilder(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
