/*
 * Supplies ReminderScheduler by passing a Context and a CalendarProvider, both fetched anew, to
 * SchedulingModule.provideReminderScheduler on each get(); create() only wraps the constructor.
 */
package com.welvato.qurantracker.reminders;

import android.content.Context;

import com.welvato.qurantracker.di.CalendarProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReminderSchedulerFactory implements Factory<ReminderScheduler> {
  private final SchedulingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of CalendarProvider, not the CalendarProvider itself; get() resolves it per
   * call.
   */
  private final Provider<CalendarProvider> calendarProvider;

  public ReminderSchedulerFactory(
      SchedulingModule module,
      Provider<Context> contextProvider,
      Provider<CalendarProvider> calendarProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public ReminderScheduler get() {
    // The module result is checked for null, and a null becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideReminderScheduler(contextProvider.get(), calendarProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderScheduler> create(
      SchedulingModule module,
      Provider<Context> contextProvider,
      Provider<CalendarProvider> calendarProvider) {
    return new ReminderSchedulerFactory(module, contextProvider, calendarProvider);
  }
}
