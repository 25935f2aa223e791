/*
 * Fixes how dates map to Chinese short weekday names and to Monday-to-Sunday week ranges, and how
 * millisecond gaps become countdown text.
 */
package com.ixvera.base.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixvera.base.widget.calendar.base.TimeUtil1;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtilsTest {

    @Test
    public void weekDayAndWeekRangeStartOnMonday() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        Date wednesday = format.parse("2024.05.15");
        Date sunday = format.parse("2024.05.19");
        // 15 May 2024 is a Wednesday and 19 May 2024 is a Sunday.
        assertEquals("周三", DateUtils.getWeek(wednesday));
        assertEquals("周日", DateUtils.getWeek(sunday));
        assertArrayEquals(new String[]{"2024.05.13", "2024.05.19"}, DateUtils.getWeekRange(wednesday));
        // The Sunday falls in the week that ends on it, from 13 to 19 May, and does not start a
        // new week.
        assertArrayEquals(new String[]{"2024.05.13", "2024.05.19"}, DateUtils.getWeekRange(sunday));
    }

    @Test
    public void countdownSplitsIntoHoursMinutesSeconds() {
        // A gap of 26 h 1 min 5.3 s gives 26 hours, because hours do not wrap at 24, and the 300
        // ms are dropped.
        assertEquals("26:01:05", TimeUtil1.getGapTime((26 * 3600 + 65) * 1000L + 300));
        // A negative gap is clamped to zero.
        assertEquals("00:00:00", TimeUtil1.getGapTime(-5000));
    }
}
