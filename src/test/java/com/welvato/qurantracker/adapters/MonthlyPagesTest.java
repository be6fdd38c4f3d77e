package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.AppTest;
import com.welvato.qurantracker.model.TargetPeriod;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** The monthly pages, built as the app builds them, on a day that some months do not have. */
public class MonthlyPagesTest extends AppTest {

    @Test
    public void onThe31stEachPageStaysInItsOwnMonth() {
        BreakdownAdapterFactory factory = new BreakdownAdapterFactory(null, () -> {
            Calendar today = Calendar.getInstance();
            today.clear();
            today.set(2021, Calendar.JANUARY, 31);
            return today;
        });
        PeriodPagerAdapter months = factory.createAdapter(TargetPeriod.MONTHLY, null, 2021, 31);

        assertEquals(28, months.getDayOfMonth(1));
        assertEquals(59, months.getOrdinal(1));
    }
}
