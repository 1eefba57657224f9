package com.pelrotia.matchmaker.util;

import java.util.Locale;

/** Formats numbers and lengths of time for display. */
public class FormatUtils {

    /** One decimal: 3.0f gives "3.0", 0.4883f gives "0.5". */
    public static String formatFloatValue(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /** A length in seconds as mm:ss, or hh:mm:ss from an hour on (3725 gives "01:02:05"). */
    public static String formatSecondsAsHms(int seconds) {
        int s = Math.max(0, seconds);
        if (s >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
