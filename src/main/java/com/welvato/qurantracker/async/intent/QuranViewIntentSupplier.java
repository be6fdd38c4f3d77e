/*
 * Builds a view intent addressed by surah and ayah number and rejects it when the IntentResolver
 * finds no handler. The Builder holds the shared resolver, so each build call needs only the two
 * numbers.
 */
package com.welvato.qurantracker.async.intent;

import android.content.Intent;
import android.net.Uri;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.di.IntentResolver;
import com.welvato.qurantracker.exception.InvalidInputException;

public class QuranViewIntentSupplier implements ThrowingSupplier {

    private final IntentResolver resolver;
    private final int surah, ayah;

    private QuranViewIntentSupplier(IntentResolver resolver, int surah, int ayah) {
        this.resolver = resolver;
        this.surah = surah;
        this.ayah = ayah;
    }

    @Override
    public Object get() throws InvalidInputException {
        return this.createIntent();
    }

    public Intent createIntent() throws InvalidInputException {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("quran://" + this.surah + "/" + this.ayah));
        if (!this.resolver.canResolve(i))
            throw new InvalidInputException("No activity available to handle intent.");
        return i;
    }

    public static class Builder {

        private final IntentResolver resolver;

        Builder(IntentResolver resolver) {
            this.resolver = resolver;
        }

        public QuranViewIntentSupplier build(int surah, int ayah) {
            return new QuranViewIntentSupplier(this.resolver, surah, ayah);
        }
    }
    
}
