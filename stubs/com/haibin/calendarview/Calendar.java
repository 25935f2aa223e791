// Stand-in for CalendarView's Calendar (com.haibin.calendarview): one day of the calendar, months 1-12, with an optional scheme mark.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {
    private int year, month, day;
    private String scheme;
    private int schemeColor;
    private boolean currentDay, currentMonth;

    /**
     * The library's Calendar has a public constructor and setters such as setScheme and
     * setSchemeColor. Here the constructor is package-private and there are no setters, so callers
     * cannot build days or mark schemes.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDay = year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getScheme() {
        return scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    /** True when the day belongs to the month the view shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** Midnight at the start of the day, local time. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
