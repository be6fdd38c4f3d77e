package com.welvato.qurantracker.dialogs;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.async.intent.MarketIntentSupplier;
import com.welvato.qurantracker.async.intent.QuranViewIntentSupplier;
import com.welvato.qurantracker.logout.SessionLoader;

/**
 * Package-level setters the app component uses for TargetDialog. targetRepository is read in
 * onCreate, and userProfile, dayRepository and targetNavigator in onCreateDialog.
 * analyticsTracker, pageLookup and marketIntentBuilder are read only when an option is picked.
 */
public final class TargetDialogInjector {
  public static void injectAnalyticsTracker(TargetDialog dialog, AnalyticsTracker instance) {
    dialog.analyticsTracker = instance;
  }

  public static void injectPageLookup(TargetDialog dialog, QuranViewIntentSupplier.Builder instance) {
    dialog.pageLookup = instance;
  }

  public static void injectMarketIntentBuilder(TargetDialog dialog, MarketIntentSupplier.Builder instance) {
    dialog.marketIntentBuilder = instance;
  }

  public static void injectUserProfile(TargetDialog dialog, SessionLoader.Builder instance) {
    dialog.userProfile = instance;
  }

  public static void injectDayRepository(TargetDialog dialog,
      TargetBreakdown.TargetBreakdownFactory instance) {
    dialog.dayRepository = instance;
  }

  public static void injectTargetNavigator(TargetDialog dialog,
      BreakdownLabels.BreakdownLabelsFactory instance) {
    dialog.targetNavigator = instance;
  }

  public static void injectTargetRepository(TargetDialog dialog,
      Target.TargetFactory instance) {
    dialog.targetRepository = instance;
  }
}
