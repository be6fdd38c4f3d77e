package com.welvato.qurantracker.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateClearerFactory implements Factory {
  private final TrackerModule module;

  private final Provider<UpdateTargets.Builder> deleterProvider;

  public DateClearerFactory(
      TrackerModule module, Provider<UpdateTargets.Builder> deleterProvider) {
    this.module = module;
    this.deleterProvider = deleterProvider;
  }

  /**
   * Gets a new UpdateTargets.Builder from its provider each call. A null result from createClearer
   * throws a NullPointerException with this message.
   */
  public DateClearer.Creator provide() {
    return Preconditions.checkNotNull(
        module.createClearer(deleterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Static counterpart of the constructor, typed as a Factory of DateClearer.Creator.
   */
  public static Factory<DateClearer.Creator> create(
      TrackerModule module, Provider<UpdateTargets.Builder> deleterProvider) {
    return new DateClearerFactory(module, deleterProvider);
  }
}
