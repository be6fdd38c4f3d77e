/*
 * Dagger @Provides methods that pass their parameters straight into adapter factory constructors,
 * so each factory's argument order is fixed here. Dagger resolves every parameter from the graph
 * before calling the method. For example, BreakdownAdapterProvider.get fetches the
 * DateLabelFormatter and the ClearedCalendarProvider and only then calls newBreakdownFactory.
 */
package com.welvato.qurantracker.adapters;

import android.content.res.Resources;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.di.factory.BreakdownSelector;
import com.welvato.qurantracker.di.factory.TargetTitle;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.model.TargetsGroup;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the adapter factories. Each factory keeps the shared dependencies and takes per-screen
 * values (Context, FragmentManager, date) in create().
 */
@Module
public class AdapterModule {

    /**
     * No scope annotation is used here, so every injection gets a new factory instance.
     */
    @Provides
    ActionBarSpinnerAdapter.Factory newSpinnerFactory() {
        // Takes no parameters, so this factory gets nothing from the graph.
        return new ActionBarSpinnerAdapter.Factory();
    }

    /**
     * The breakdown factory takes a ClearedCalendarProvider. The pager factory below takes a plain
     * CalendarProvider.
     */
    @Provides
    BreakdownAdapterFactory newBreakdownFactory(
            DateLabelFormatter labelFormatter,
            ClearedCalendarProvider calendarProvider) {

        // Formatter first, cleared calendar second, matching the BreakdownAdapterFactory
        // constructor.
        return new BreakdownAdapterFactory(labelFormatter, calendarProvider);
    }

    /**
     * Shares TargetBreakdown.TargetBreakdownFactory as a dependency with the my-targets and
     * add-targets factories below.
     */
    @Provides
    TimelineListAdapter.TimelineListAdapterFactory newTimelineFactory(
            DateLabelFormatter formatter,
            TargetBreakdown.TargetBreakdownFactory breakdownFactory) {

        // The formatter goes before the breakdown factory, in the constructor's order.
        return new TimelineListAdapter.TimelineListAdapterFactory(
                formatter,
                breakdownFactory);
    }

    /**
     * The SessionLoader.Builder arrives under the name repository and is passed as the second
     * constructor argument.
     */
    @Provides
    AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory newPagerFactory(
            CalendarProvider calendarProvider,
            SessionLoader.Builder repository) {

        // The plain CalendarProvider comes first and the loader builder second.
        return new AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory(
                calendarProvider,
                repository);
    }

    /**
     * Only this factory needs Resources, TargetsGroupFactory and BreakdownSelector.
     */
    @Provides
    MyTargetsListAdapter.MyTargetsAdapterFactory newMyTargetsFactory(
            TargetTitle.Builder titleBuilder,
            TargetBreakdown.TargetBreakdownFactory breakdownFactory,
            TargetsGroup.TargetsGroupFactory groupFactory,
            Resources resources,
            BreakdownSelector breakdownSelector) {

        // The five arguments are passed in the order the MyTargetsAdapterFactory constructor
        // expects: title builder, breakdown factory, group factory, resources, selector.
        return new MyTargetsListAdapter.MyTargetsAdapterFactory(
                titleBuilder,
                breakdownFactory,
                groupFactory,
                resources,
                breakdownSelector);
    }

    /**
     * Uses the same title builder and breakdown factory types as newMyTargetsFactory, plus a
     * NumberFormatter.
     */
    @Provides
    AddTargetsListAdapter.AddTargetsAdapterFactory newAddTargetsFactory(
            TargetTitle.Builder titleBuilder,
            TargetBreakdown.TargetBreakdownFactory breakdownFactory,
            NumberFormatter numberFormatter) {

        // Title builder, breakdown factory, number formatter, in the constructor's order.
        return new AddTargetsListAdapter.AddTargetsAdapterFactory(
                titleBuilder,
                breakdownFactory,
                numberFormatter);
    }
}
