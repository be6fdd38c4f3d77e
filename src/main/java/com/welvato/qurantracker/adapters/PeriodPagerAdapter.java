/*
 * Base for pagers that lay out one year's dates across pages of MyTargetsFragment; subclasses
 * supply the date-to-position mapping, titles and fragment creation. Live fragments are tracked by
 * position so that target changes can be routed. updateItem sends a target to every tracked page,
 * while addItems and replaceItem send it only to the page matching the target's date. setYear
 * clears the tracking and calls notifyDataSetChanged, so every old page is replaced.
 */
package com.welvato.qurantracker.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.welvato.qurantracker.fragments.MyTargetsFragment;
import com.welvato.qurantracker.model.Target;

import java.util.Calendar;
import java.util.List;

import javax.inject.Provider;

public abstract class PeriodPagerAdapter extends FragmentStatePagerAdapter {
    private final SparseArray<MyTargetsFragment> fragments = new SparseArray<>();
    private final Provider<Calendar> calendarProvider;

    /**
     * Mutable because setYear swaps the whole year in place instead of building a new adapter.
     */
    private int year;

    PeriodPagerAdapter(
            FragmentManager fm,
            Provider<Calendar> calendarProvider,
            int year) {

        super(fm);

        this.calendarProvider = calendarProvider;
        this.year = year;
    }

    private int positionOfItem(Target target) {

        // When positionOfDate returns a position with no tracked fragment, such as -1 for another
        // year in a subclass, fragments.get yields null and callers do nothing.
        return positionOfDate(target.year(), target.monthIndex(), target.day());
    }

    public int positionOfDayOfYear(int year, int dayOfYear) {

        // Calendar normalizes the day-of-year into a month and day, for example day 32 becomes
        // month index 1, day 1.
        Calendar calendar = calendarProvider.get();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);

        return positionOfDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public int getItemPosition(Object object) {

        // After setYear clears the array, every old fragment fails this check and gets
        // POSITION_NONE, which forces the pager to rebuild its pages for the new year.
        return (object instanceof MyTargetsFragment &&
                fragments.indexOfValue((MyTargetsFragment) object) >= 0) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {

        return createFragment(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The fragment may be restored from saved state rather than made by getItem; tracking it
        // here covers both cases.
        MyTargetsFragment f = (MyTargetsFragment) super.instantiateItem(container, position);

        this.fragments.put(position, f);

        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        fragments.delete(position);
    }

    public void updateItem(Target target) {

        // Iterates by key index because tracked positions are sparse.
        for (int i = 0; i < fragments.size(); i++) {

            int key = fragments.keyAt(i);
            MyTargetsFragment f = fragments.get(key);

            f.updateTarget(target);
        }
    }

    public void addItems(List<Target> targets) {

        // The page is chosen from the first target alone, so every target in the list goes to that
        // page. An empty list throws IndexOutOfBoundsException.
        int position = positionOfItem(targets.get(0));

        if(fragments.get(position) != null) {

            fragments.get(position).addTargets(targets);
        }
    }

    public void replaceItem(Target target) {

        int position = positionOfItem(target);

        if(fragments.get(position) != null) {

            fragments.get(position).replaceTarget(target);
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {

        this.year = year;

        // Clearing before notifyDataSetChanged is what makes getItemPosition report all old pages
        // as gone.
        this.fragments.clear();

        notifyDataSetChanged();
    }

    public abstract int getMonth(int position);

    Provider<Calendar> getCalendarProvider() {

        return calendarProvider;
    }

    public abstract int getDayOfMonth(int position);

    public abstract int getOrdinal(int position);

    abstract int positionOfDate(int year, int month, int dayOfMonth);

    public abstract String getTitle(int position);

    /**
     * Called from getItem whenever the pager needs a new page at position.
     */
    abstract MyTargetsFragment createFragment(int position);
}
