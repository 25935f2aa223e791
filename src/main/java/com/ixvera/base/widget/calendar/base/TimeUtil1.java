package com.ixvera.base.widget.calendar.base;

import java.util.Calendar;
import java.util.Locale;

public class TimeUtil1 {

    /** A time span in milliseconds as "hh:mm:ss" (hours may pass 99); "00:00:00" once it has passed. */
    public static String getGapTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** True when the time (in milliseconds) falls in the current year. */
    public static boolean isThisYear(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }
}
