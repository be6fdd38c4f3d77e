/*
 * Tells whether some installed activity can handle an intent, by asking the package manager of the
 * context it was given.
 */
package com.welvato.qurantracker.di;

import android.content.Context;
import android.content.Intent;

public class IntentResolver {

    private final Context context;

    public boolean canResolve(Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public IntentResolver(Context context) {
        this.context = context;
    }
}
