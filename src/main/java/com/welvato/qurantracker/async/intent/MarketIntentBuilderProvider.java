/*
 * Supplies a new MarketIntentSupplier.Builder on each get() by asking its Provider for an
 * IntentResolver and passing it to IntentBuilderFactory.marketIntentBuilder.
 */
package com.welvato.qurantracker.async.intent;

import com.welvato.qurantracker.di.IntentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketIntentBuilderProvider implements Factory<MarketIntentSupplier.Builder> {

    private final IntentBuilderFactory factory;
    private final Provider<IntentResolver> dataProvider;

    public MarketIntentBuilderProvider(IntentBuilderFactory factory,
        Provider<IntentResolver> dataProvider) { 
        this.factory = factory;
        this.dataProvider = dataProvider;
    }

    public static Factory<MarketIntentSupplier.Builder> create(IntentBuilderFactory factory,
            Provider<IntentResolver> dataProvider) {
        return new MarketIntentBuilderProvider(factory, dataProvider);
    }

    @Override
    public MarketIntentSupplier.Builder get() {
        // The resolver is fetched per call, so the Provider's own scope decides whether builders
        // share one resolver; a null builder makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(factory.marketIntentBuilder(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
