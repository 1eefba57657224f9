package com.pelrotia.matchmaker.util;

import java.util.Locale;

/** Formats lengths of time for display. */
public class TimeFormatUtil {

    /** A length in seconds as mm:ss (minutes go past 59: 3725 gives "62:05"). */
    public static String formatDuration(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
