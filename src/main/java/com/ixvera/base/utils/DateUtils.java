/*
 * Formats dates for week displays, using the default calendar and time zone.
 */
package com.ixvera.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The day of the week, "周一" to "周日"; "" for null. */
    public static String getWeek(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the array
        // from Sunday.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The Monday and the Sunday of the date's week, as "yyyy.MM.dd". */
    public static String[] getWeekRange(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        // With Monday as the first day, this moves within the date's own week. A Sunday goes back
        // six days rather than forward one.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        String start = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return new String[]{start, format.format(calendar.getTime())};
    }
}
