/*
 * Builds a view intent for a fixed store-details URI and refuses it when the IntentResolver
 * reports that nothing can handle it. It is a raw ThrowingSupplier so AsyncRunner can run it, with
 * get() yielding the Intent as an Object.
 */
package com.welvato.qurantracker.async.intent;

import android.content.Intent;
import android.net.Uri;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.di.IntentResolver;
import com.welvato.qurantracker.exception.InvalidInputException;

public class MarketIntentSupplier implements ThrowingSupplier {

    private final IntentResolver resolver;

    private MarketIntentSupplier(IntentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object get() throws InvalidInputException {
        return this.createIntent();
    }

    public Intent createIntent() throws InvalidInputException {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=com.quran.labs.androidquran"));
        // The check runs before returning, so callers never receive an intent the resolver
        // rejected; the failure surfaces as InvalidInputException instead.
        if (!this.resolver.canResolve(i))
            throw new InvalidInputException("No activity available to handle intent.");
        return i;
    }

    public static class Builder {

        private final IntentResolver resolver;

        Builder(IntentResolver resolver) {
            this.resolver = resolver;
        }

        public MarketIntentSupplier build() {
            return new MarketIntentSupplier(this.resolver);
        }
    }
    
}
