/*
 * A Dagger factory that yields a DateClearer.Creator by passing an UpdateTargets.Builder to the
 * module's createClearer. The static create method and the constructor build the same object.
 * get() forwards to provide(), so every get asks the module again and nothing is cached.
 */
package com.welvato.qurantracker.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateClearerFactory implements Factory {
  private final TrackerModule module;

  private final Provider<UpdateTargets.Builder> updaterProvider;

  /**
   * Both dependencies are only stored here; nothing is resolved until provide is called.
   */
  public DateClearerFactory(
      TrackerModule module, Provider<UpdateTargets.Builder> updaterProvider) {
    this.module = module;
    this.updaterProvider = updaterProvider;
  }

  /**
   * Gets a new UpdateTargets.Builder from its provider each call. A null result from createClearer
   * throws a NullPointerException with this message.
   */
  public DateClearer.Creator provide() {
    return Preconditions.checkNotNull(
        module.createClearer(updaterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<DateClearer.Creator> create(
      TrackerModule module, Provider<UpdateTargets.Builder> updaterProvider) {
    return new DateClearerFactory(module, updaterProvider);
  }
}
