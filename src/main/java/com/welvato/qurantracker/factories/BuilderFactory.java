/*
 * A module-style helper whose one method wraps a SessionLoader.Builder and a NetworkChecker in a
 * new EmptyTask.Builder; BuilderProvider calls it.
 */
package com.welvato.qurantracker.factories;

import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.utils.network.NetworkChecker;

public class BuilderFactory {

    EmptyTask.Builder create(SessionLoader.Builder builder, NetworkChecker networkChecker) {
        return new EmptyTask.Builder(builder, networkChecker);
    }


}
