/*
 * Supplies SyncJobScheduler by resolving a FirebaseJobDispatcher from its provider and passing it
 * to SchedulingModule.provideSyncJobScheduler on every get(); create() just constructs the
 * factory.
 */
package com.welvato.qurantracker.reminders;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncJobSchedulerFactory implements Factory<SyncJobScheduler> {
  private final SchedulingModule module;

  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  public SyncJobSchedulerFactory(
      SchedulingModule module, Provider<FirebaseJobDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SyncJobScheduler get() {
    // A null from the module is converted into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSyncJobScheduler(dispatcherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncJobScheduler> create(
      SchedulingModule module, Provider<FirebaseJobDispatcher> dispatcherProvider) {
    return new SyncJobSchedulerFactory(module, dispatcherProvider);
  }
}
