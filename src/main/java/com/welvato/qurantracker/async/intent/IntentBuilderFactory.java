/*
 * Creates the two intent-supplier builders around one given IntentResolver; each call returns a
 * new builder and keeps no state.
 */
package com.welvato.qurantracker.async.intent;

import com.welvato.qurantracker.di.IntentResolver;

public class IntentBuilderFactory {

    QuranViewIntentSupplier.Builder viewIntentBuilder(IntentResolver resolver) {
        return new QuranViewIntentSupplier.Builder(resolver);
    }

    MarketIntentSupplier.Builder marketIntentBuilder(IntentResolver resolver) {
        return new MarketIntentSupplier.Builder(resolver);
    }

}
