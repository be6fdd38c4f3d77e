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
 * Package-level setters the app component uses for TargetsGroupDialog. groupRepository is read in
 * onCreate. userProfile, dayRepository, targetNavigator and targetsGroupRepository are read in
 * onCreateDialog. settings, pageLookup and pageCount are read only when an option is picked.
 */
public final class TargetsGroupDialogInjector {

	public static void injectSettings(TargetsGroupDialog dialog, AnalyticsTracker instance) {
		dialog.settings = instance;
	}

	public static void injectDayRepository(TargetsGroupDialog dialog, TargetBreakdown.TargetBreakdownFactory instance) {
		dialog.dayRepository = instance;
	}

	public static void injectTargetNavigator(TargetsGroupDialog dialog, BreakdownLabels.BreakdownLabelsFactory instance) {
		dialog.targetNavigator = instance;
	}

	public static void injectTargetsGroupRepository(TargetsGroupDialog dialog, NumberFormatter instance) {
		dialog.targetsGroupRepository = instance;
	}

	public static void injectPageLookup(TargetsGroupDialog dialog, QuranViewIntentSupplier.Builder instance) {
		dialog.pageLookup = instance;
	}

	public static void injectPageCount(TargetsGroupDialog dialog, MarketIntentSupplier.Builder instance) {
		dialog.pageCount = instance;
	}

	public static void injectUserProfile(TargetsGroupDialog dialog, SessionLoader.Builder instance) {
		dialog.userProfile = instance;
	}

	public static void injectGroupRepository(TargetsGroupDialog dialog, TargetsGroup.TargetsGroupFactory instance) {
		dialog.groupRepository = instance;
	}
}
