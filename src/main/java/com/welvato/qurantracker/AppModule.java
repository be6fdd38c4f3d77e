package com.welvato.qurantracker;

import android.content.Context;

/**
 * Holds the application context. The component takes the Context, its Resources and a
 * ColorFormatter from here.
 */
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
