package com.welvato.qurantracker.services;

import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.factories.EmptyTask;

/**
 * Fields are package-private, so this class must stay in the services package.
 */
public final class SyncDataServiceInjector {

    public static void injectUserInfo(SyncDataService service, EmptyTask.Builder userInfo) {
        service.userInfo = userInfo;
    }

    public static void injectSyncManager(SyncDataService service, AsyncRunner syncManager) {
        service.syncManager = syncManager;
    }
}
