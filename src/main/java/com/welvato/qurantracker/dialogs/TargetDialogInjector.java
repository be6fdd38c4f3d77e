/*
 * Assigns each injected dependency of TargetDialog straight into its package-private field, one
 * static setter per field, with no checks. The fields are only read after inject returns, so a
 * null passed here surfaces later as a NullPointerException where the field is used.
 */
package com.welvato.qurantracker.dialogs;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.async.intent.MarketIntentSupplier;
import com.welvato.qurantracker.async.intent.QuranViewIntentSupplier;
import com.welvato.qurantracker.logout.SessionLoader;

/**
 * Package-level setters the app component uses for TargetDialog. targetFactory is read in
 * onCreate, and sessionLoaderBuilder, targetBreakdownFactory and breakdownLabelsFactory in
 * onCreateDialog. analyticsTracker, quranViewIntentBuilder and marketIntentBuilder are read only
 * when an option is picked.
 */
public final class TargetDialogInjector {
  public static void injectAnalyticsTracker(TargetDialog dialog, AnalyticsTracker instance) {
    dialog.analyticsTracker = instance;
  }

  /**
   * Sets quranViewIntentBuilder, which builds the intent that opens a verse.
   */
  public static void injectPageLookup(TargetDialog dialog, QuranViewIntentSupplier.Builder instance) {
    dialog.quranViewIntentBuilder = instance;
  }

  public static void injectMarketIntentBuilder(TargetDialog dialog, MarketIntentSupplier.Builder instance) {
    dialog.marketIntentBuilder = instance;
  }

  /**
   * Sets sessionLoaderBuilder, whose loaded value supplies the period for the move labels.
   */
  public static void injectUserProfile(TargetDialog dialog, SessionLoader.Builder instance) {
    dialog.sessionLoaderBuilder = instance;
  }

  /**
   * Sets targetBreakdownFactory, which names the target's unit in the dialog title.
   */
  public static void injectDayRepository(TargetDialog dialog,
      TargetBreakdown.TargetBreakdownFactory instance) {
    dialog.targetBreakdownFactory = instance;
  }

  /**
   * Sets breakdownLabelsFactory, which turns the period into the next and previous labels.
   */
  public static void injectTargetNavigator(TargetDialog dialog,
      BreakdownLabels.BreakdownLabelsFactory instance) {
    dialog.breakdownLabelsFactory = instance;
  }

  public static void injectTargetRepository(TargetDialog dialog,
      Target.TargetFactory instance) {
    dialog.targetFactory = instance;
  }
}
