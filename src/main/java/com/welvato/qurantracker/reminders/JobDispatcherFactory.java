/*
 * Supplies FirebaseJobDispatcher by calling SchedulingModule.provideJobDispatcher with a Context
 * fetched from its provider, so every get() builds a new dispatcher backed by a new
 * GooglePlayDriver.
 */
package com.welvato.qurantracker.reminders;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final SchedulingModule module;

  private final Provider<Context> contextProvider;

  public JobDispatcherFactory(SchedulingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseJobDispatcher get() {
    // Turns a null dispatcher into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideJobDispatcher(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseJobDispatcher> create(
      SchedulingModule module, Provider<Context> contextProvider) {
    return new JobDispatcherFactory(module, contextProvider);
  }
}
