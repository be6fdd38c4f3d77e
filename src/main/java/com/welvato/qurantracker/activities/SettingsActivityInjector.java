/*
 * Static setters fill the four dependency fields SettingsActivity reads: the SessionLoader builder
 * used in onResume to load the User, the SessionSaver builder and ReminderScheduler used whenever
 * the interval or time changes, and the CalendarProvider used to build the time label. Each call
 * overwrites its field without checks.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;

public final class SettingsActivityInjector {

  public static void setSettingsStore(SettingsActivity activity, 
      SessionLoader.Builder SessionLoaderBuilder) {
    activity.settingsStore = SessionLoaderBuilder;
  }

  public static void setSettingsSaver(SettingsActivity activity, 
      SessionSaver.Builder SessionSaverBuilder) {
    activity.settingsSaver = SessionSaverBuilder;
  }

  public static void setNotificationScheduler(SettingsActivity activity, 
      ReminderScheduler ReminderScheduler) {
    activity.notificationScheduler = ReminderScheduler;
  }

  public static void setClock(SettingsActivity activity, CalendarProvider CalendarProvider) {
    activity.clock = CalendarProvider;
  }
}
