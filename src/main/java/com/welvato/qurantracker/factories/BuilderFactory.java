package com.welvato.qurantracker.factories;

import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.utils.network.NetworkChecker;

public class BuilderFactory {

    /**
     * Each call wraps the given loader builder and checker in a new EmptyTask.Builder.
     */
    EmptyTask.Builder create(SessionLoader.Builder builder, NetworkChecker builderFactory) {
        return new EmptyTask.Builder(builder, builderFactory);
    }


}
