/*
 * Sets the package-private dependency fields of SyncDataService directly, one static method per
 * field; both must be set before onStartJob reads them.
 */
package com.welvato.qurantracker.services;

import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.factories.EmptyTask;

public final class SyncDataServiceInjector {

    public static void injectSyncTaskBuilder(SyncDataService service, EmptyTask.Builder syncTaskBuilder) {
        service.syncTaskBuilder = syncTaskBuilder;
    }

    public static void injectAsyncRunner(SyncDataService service, AsyncRunner asyncRunner) {
        service.asyncRunner = asyncRunner;
    }
}
