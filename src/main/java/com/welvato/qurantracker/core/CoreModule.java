/*
 * Dagger module that builds EmptyTargets and NetworkChecker from an injected Context, creating a
 * new object on each call.
 */
package com.welvato.qurantracker.core;

import android.content.Context;

import com.welvato.utils.network.NetworkChecker;

import dagger.Module;
import dagger.Provides;

@Module
public class CoreModule {

    @Provides
    EmptyTargets provideEmptyTargets(Context context) {
        return new EmptyTargets(context);
    }

    @Provides
    NetworkChecker provideNetworkChecker(Context context) {
        return new NetworkChecker(context);
    }
}
