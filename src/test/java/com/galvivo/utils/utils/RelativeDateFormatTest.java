package com.galvivo.utils.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * The "time ago" job of the comment and reply rows: RelativeDateFormat's unit steps, and its short
 * form, which shows the date itself once a day has passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RelativeDateFormatTest {
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    @Test
    public void eachUnitTruncatesTheOneBelowIt() {
        assertEquals(119, RelativeDateFormat.toSecondsChecked(119_999L));
        assertEquals(1, RelativeDateFormat.toMinutesChecked(119_999L));
        assertEquals(3, RelativeDateFormat.toHoursChecked(4 * 60 * MINUTE - 1));
        assertEquals(1, RelativeDateFormat.toDaysChecked(2 * DAY - 1));
        assertEquals("months are 30-day blocks", 1, RelativeDateFormat.toMonthsChecked(60 * DAY - 1));
        assertEquals(2, RelativeDateFormat.toMonthsChecked(60 * DAY));
        assertEquals("years are 365 days", 1, RelativeDateFormat.toYearsChecked(730 * DAY - 1));
        assertEquals(2, RelativeDateFormat.toYearsChecked(730 * DAY));
    }

    @Test
    public void theShortFormShowsTheDateFromADayOn() {
        Date date = new Date(System.currentTimeMillis() - DAY - MINUTE);
        assertEquals(RelativeDateFormat.getDateFormat().format(date), RelativeDateFormat.formatRelativeTimeShort(date));

        Date longAgo = new Date(System.currentTimeMillis() - 400 * DAY);
        assertEquals(RelativeDateFormat.getDateFormat().format(longAgo), RelativeDateFormat.formatRelativeTimeShort(longAgo));
    }
}
