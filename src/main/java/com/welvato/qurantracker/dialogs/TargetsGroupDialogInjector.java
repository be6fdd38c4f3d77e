/*
 * Assigns each injected dependency of TargetsGroupDialog directly into its package-private field,
 * one static setter per field, with no validation. The dialog reads these fields only after inject
 * returns, so a null passed here surfaces later as a NullPointerException where the field is used.
 */
package com.welvato.qurantracker.dialogs;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.model.TargetsGroup;
import com.welvato.qurantracker.async.intent.MarketIntentSupplier;
import com.welvato.qurantracker.async.intent.QuranViewIntentSupplier;
import com.welvato.qurantracker.logout.SessionLoader;

/**
 * Package-level setters the app component uses for TargetsGroupDialog. targetsGroupFactory is read
 * in onCreate. sessionLoaderBuilder, targetBreakdownFactory, breakdownLabelsFactory and
 * numberFormatter are read in onCreateDialog; analyticsTracker, quranViewIntentBuilder and
 * marketIntentBuilder when an option is picked.
 */
public final class TargetsGroupDialogInjector {

	public static void injectAnalyticsTracker(TargetsGroupDialog dialog, AnalyticsTracker instance) {
		dialog.analyticsTracker = instance;
	}

	/**
	 * Sets targetBreakdownFactory, which supplies the unit name at the start of the title.
	 */
	public static void injectDayRepository(TargetsGroupDialog dialog, TargetBreakdown.TargetBreakdownFactory instance) {
		dialog.targetBreakdownFactory = instance;
	}

	public static void injectTargetNavigator(TargetsGroupDialog dialog, BreakdownLabels.BreakdownLabelsFactory instance) {
		dialog.breakdownLabelsFactory = instance;
	}

	/**
	 * Sets numberFormatter, used only to format the target count inside the title.
	 */
	public static void injectNumberFormatter(TargetsGroupDialog dialog, NumberFormatter instance) {
		dialog.numberFormatter = instance;
	}

	/**
	 * Sets quranViewIntentBuilder for the open-in-app option.
	 */
	public static void injectPageLookup(TargetsGroupDialog dialog, QuranViewIntentSupplier.Builder instance) {
		dialog.quranViewIntentBuilder = instance;
	}

	public static void injectMarketIntentBuilder(TargetsGroupDialog dialog, MarketIntentSupplier.Builder instance) {
		dialog.marketIntentBuilder = instance;
	}

	/**
	 * Sets sessionLoaderBuilder, whose loaded User gives the period for the move labels.
	 */
	public static void injectUserProfile(TargetsGroupDialog dialog, SessionLoader.Builder instance) {
		dialog.sessionLoaderBuilder = instance;
	}

	/**
	 * Sets targetsGroupFactory, which onCreate needs to parse the group from its arguments.
	 */
	public static void injectGroupRepository(TargetsGroupDialog dialog, TargetsGroup.TargetsGroupFactory instance) {
		dialog.targetsGroupFactory = instance;
	}
}
