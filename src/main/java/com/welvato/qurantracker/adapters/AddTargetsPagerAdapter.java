/*
 * Shows one AddTargetsFragment per BreakdownType in a ViewPager for a fixed period and date, and
 * turns the pending counts entered on the pages into new Target records. Live fragments are
 * tracked in a SparseArray keyed by page position. instantiateItem adds to it and destroyItem
 * removes from it. hasTargets and buildCompletions read only the tracked pages, so a page that is
 * not currently instantiated contributes nothing. Instances are made through the nested factory,
 * which holds the calendar and session dependencies while the caller passes the FragmentManager,
 * period and date.
 */
package com.welvato.qurantracker.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.fragments.AddTargetsFragment;
import com.welvato.qurantracker.model.BreakdownProgress;
import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddTargetsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds only pages between instantiateItem and destroyItem; it is the sole source of adapters
     * for hasTargets and buildCompletions.
     */
    private final SparseArray<AddTargetsFragment> fragments;
    private final CalendarProvider calendarProvider;
    private final SessionLoader.Builder repository;

    private final TargetPeriod period;
    /**
     * Date the new targets are for. It is given to every page fragment and written through
     * setYear, setMonthIndex and setDay in buildCompletions, so month is a zero-based index.
     */
    private final int year;
    private final int month;
    private final int day;

    private AddTargetsPagerAdapter(
            FragmentManager fm,
            CalendarProvider calendarProvider,
            SessionLoader.Builder repository,
            TargetPeriod period,
            int year,
            int month,
            int day) {

        super(fm);

        this.calendarProvider = calendarProvider;
        this.repository = repository;
        this.period = period;
        this.year = year;
        this.month = month;
        this.day = day;
        this.fragments = new SparseArray<>();
    }

    /**
     * Returns null for a position with no live fragment, and callers skip such pages.
     */
    private AddTargetsListAdapter getAdapterAt(int position) {

        AddTargetsFragment f = fragments.get(position);
        return f != null ? f.getListAdapter() : null;
    }

    @Override
    public int getItemPosition(Object object) {

        // A fragment still tracked keeps its page. Anything else gets POSITION_NONE, so
        // notifyDataSetChanged makes the pager drop and recreate it.
        return (object instanceof AddTargetsFragment &&
                fragments.indexOfValue((AddTargetsFragment) object) >= 0) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Uses the same fromPosition mapping as getPageTitle, so each tab title matches its page
        // content.
        return AddTargetsFragment.newInstance(period, year, month, day, BreakdownType.fromPosition(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment restored from saved state instead of calling
        // getItem. Recording it here is what lets getAdapterAt find restored pages too.
        AddTargetsFragment f = (AddTargetsFragment) super.instantiateItem(container, position);

        this.fragments.put(position, f);

        // Only a fragment that reports it has already loaded is refreshed when its page is
        // reattached.
        if(f.isLoaded()) {
            f.refresh();
        }

        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        // Removing the entry stops hasTargets and buildCompletions from reading a destroyed page.
        fragments.delete(position);
    }

    @Override
    public int getCount() {
        // One page per BreakdownType constant.
        return BreakdownType.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return BreakdownType.fromPosition(position).getLabel();
    }

    /**
     * Returns true at the first row on any tracked page with a pending count above zero. It
     * returns false when nothing is pending or no page is tracked.
     */
    public boolean hasTargets() {
        for (int i = 0; i < getCount(); i++) {

            AddTargetsListAdapter adapter = getAdapterAt(i);

            if(adapter != null) {
                for (int j = 0; j < adapter.getItemCount(); j++) {

                    BreakdownProgress p = adapter.getTarget(j);

                    if(p.getPendingCount() > 0) {

                        return true;
                    }
                }
            }
        }

        return false;
    }

    public List<Target> buildCompletions() {

        // The "added" date is today's date from the calendar provider, while the target date comes
        // from the fields set at construction.
        Calendar calendar = calendarProvider.createCalendar();

        final int currentYear = calendar.get(Calendar.YEAR);
        final int currentMonthIndex = calendar.get(Calendar.MONTH);
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        List<Target> pendingCompletions = new ArrayList<>();

        for (int i = 0; i < getCount(); i++) {

            AddTargetsListAdapter adapter = getAdapterAt(i);

            if(adapter != null) {

                // The session is loaded once for each tracked page, and only when that page has an
                // adapter.
                User session = repository.build()
                        .load()
                        .get();

                for (int j = 0; j < adapter.getItemCount(); j++) {

                    BreakdownProgress p = adapter.getTarget(j);

                    // Each pending unit becomes its own Target: a row with a pending count of 3
                    // adds three identical Targets, and a count of 0 adds none.
                    for (int k = 0; k < p.getPendingCount(); k++) {

                        pendingCompletions.add(new Target.Builder()
                                .setTargetType(p.getTargetType())
                                .setYearAdded(currentYear)
                                .setMonthAddedIndex(currentMonthIndex)
                                .setDayAdded(currentDay)
                                .setUserObjectId(session.getUserId())
                                .setYear(this.year)
                                .setMonthIndex(this.month)
                                .setDay(this.day)
                                .build());
                    }
                }
            }
        }

        return pendingCompletions;
    }

    /**
     * Holds the shared calendar and session dependencies so that callers supply only the
     * per-screen FragmentManager, period and date.
     */
    public static class AddTargetsPagerAdapterFactory {

        private final CalendarProvider calendarProvider;
        private final SessionLoader.Builder repository;

        AddTargetsPagerAdapterFactory(
                CalendarProvider calendarProvider,
                SessionLoader.Builder repository) {

            this.calendarProvider = calendarProvider;
            this.repository = repository;
        }

        public AddTargetsPagerAdapter create(
                FragmentManager fm,
                TargetPeriod period,
                int year,
                int month,
                int day) {

            return new AddTargetsPagerAdapter(
                    fm,
                    calendarProvider,
                    repository, period,
                    year,
                    month,
                    day);
        }
    }
}
