package com.pelrotia.matchmaker.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Time stamps of the chat and call lists, and the cut-off times that old rows are cleared by. */
public class DateUtils {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** "HH:mm" for a time of today, "MM-dd" for this year, else "yyyy-MM-dd". */
    public static String formatTime(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The time the given number of days before timeMillis. */
    public static long getTimeBefore(long timeMillis, int days) {
        return minusDays(timeMillis, days);
    }

    public static long minusDays(long timeMillis, int days) {
        return timeMillis - days * DAY_MS;
    }
}
