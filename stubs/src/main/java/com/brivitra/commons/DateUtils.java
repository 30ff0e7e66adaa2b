// Stand-in for the company's commons library (outside code that cannot be had): date arithmetic.
package com.brivitra.commons;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Date arithmetic on java.util.Date in the default time zone; the given date is never changed.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Adds amount units to date (a negative amount goes back). unit is one of "year", "month",
     * "week", "day", "hour", "minute", "second", "millisecond" (case-insensitive, plural allowed);
     * e.g. dateOperation(-5, "minute", now) is five minutes ago.
     */
    public static Date dateOperation(int amount, String unit, Date date) {
        Objects.requireNonNull(date, "date");
        Objects.requireNonNull(unit, "unit");
        String u = unit.trim().toLowerCase(Locale.ROOT);
        if (u.endsWith("s")) {
            u = u.substring(0, u.length() - 1);
        }
        int field;
        switch (u) {
            case "year": field = Calendar.YEAR; break;
            case "month": field = Calendar.MONTH; break;
            case "week": field = Calendar.WEEK_OF_YEAR; break;
            case "day": field = Calendar.DAY_OF_MONTH; break;
            case "hour": field = Calendar.HOUR_OF_DAY; break;
            case "minute": field = Calendar.MINUTE; break;
            case "second": field = Calendar.SECOND; break;
            case "millisecond": field = Calendar.MILLISECOND; break;
            default: throw new IllegalArgumentException("Unknown date unit: " + unit);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * The same time of day, days calendar days after date (before it when days is negative).
     */
    public static Date getNextDay(Date date, int days) {
        return dateOperation(days, "day", date);
    }
}
