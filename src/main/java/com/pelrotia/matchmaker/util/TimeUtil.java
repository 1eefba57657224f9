/*
 * Static helpers compare a millisecond epoch timestamp with the current clock and turn the gap
 * into booleans, second counts, or Chinese relative-time and duration text. Every public static
 * method first passes its arguments to PatchProxy with the shared changeQuickRedirect field. When
 * the result has isSupported set, the method returns that result, so its own body runs only when
 * no patch takes the call. Each path then marks flags in the shared probe array from getProbes,
 * which is created on first use and cached in probeData. Most checks treat a timestamp of zero or
 * below as unset and return a fixed answer before reading the clock.
 */
package com.pelrotia.matchmaker.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 把时间转换成秒数，或其它描述
 *
 */

public class TimeUtil {
    /**
     * Unit sizes in milliseconds are built from each other, so millisPerDay is 1000*60*60*24 =
     * 86,400,000. A month is fixed at 31 days and a year at 365, with no calendar logic.
     */
    public static final long millisPerSecond = 1000;
    private static final long millisPerMinute = 60 * millisPerSecond;
    private static final long millisPerHour = 60 * millisPerMinute;
    /**
     * Patch hook handed to every PatchProxy.proxy call in this class; the static methods pass null
     * as the receiver and true as the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long millisPerDay = 24 * millisPerHour;
    private static final long millisPerMonth = 31 * millisPerDay;
    private static final long millisPerYear = 365 * millisPerDay;
    /**
     * Probe flags filled lazily by getProbes; each slot records that one branch of this class has
     * run.
     */
    private static transient boolean[] probeData;

    /**
     * Only marks probe 0, because the class keeps no instance state and every helper is static.
     */
    public TimeUtil() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    /**
     * Picks the text from the age of time, largest unit first: over 365 days gives a full date,
     * and over 1 day gives a day count, or a month-day date past 7 days. Otherwise it gives hours,
     * then minutes, and finally a just-now word. For example, an age of 90,000,000 ms is over
     * 86,400,000, so days = 1 and the text is 1 plus the days-ago suffix.
     */
    public static String formatTimeAgo(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 29029,
                new Class[]{long.class}, String.class);
        // When a patch takes this call, its value is returned and none of the code below runs.
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        // A timestamp in the future gives a negative elapsed value, which fails every threshold
        // and falls through to the just-now text.
        long elapsed = System.currentTimeMillis() - time;
        // 31,536,000,000 ms is 365 days, the same size as millisPerYear.
        if (elapsed > 31536000000L) {
            probes[1] = true;
            // A new SimpleDateFormat is built per call, so no formatter instance is shared between
            // threads; it formats in the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            probes[2] = true;
            String text = format.format(Long.valueOf(time));
            probes[3] = true;
            return text;
        }
        if (elapsed > 86400000L) {
            // Integer division truncates, so an age of 1.9 days reports 1 day.
            long days = elapsed / 86400000L;
            // Only 8 days or more switch to a month-day date; exactly 7 days still prints 7 with
            // the suffix.
            if (days > 7L) {
                probes[4] = true;
                SimpleDateFormat format = new SimpleDateFormat("MM-dd");
                probes[5] = true;
                String text = format.format(Long.valueOf(time));
                probes[6] = true;
                return text;
            }
            String text = days + "天前";
            probes[7] = true;
            return text;
        }
        // 3,600,000 ms is one hour, and the check is strict. An age of exactly one hour falls
        // through to the minutes branch and reads 60 minutes.
        if (elapsed > 3600000L) {
            long hours = elapsed / 3600000L;
            probes[8] = true;
            String text = hours + "小时前";
            probes[9] = true;
            return text;
        }
        if (elapsed > 60000L) {
            long minutes = elapsed / 60000L;
            probes[10] = true;
            String text = minutes + "分钟前";
            probes[11] = true;
            return text;
        }
        // Ages of one minute or less, and all future times, end here.
        probes[12] = true;
        return "刚刚";
    }

    /**
     * Returns true only when time is positive and more than 180,000 ms (3 minutes) lie between it
     * and now. An unset time counts as not over.
     */
    public static boolean isOverThreeMinutes(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 29030,
                new Class[]{long.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        if (time <= 0L) {
            probes[13] = true;
            return false;
        }
        if (System.currentTimeMillis() - time > 180000L) {
            probes[14] = true;
            return true;
        }
        probes[15] = true;
        return false;
    }

    /**
     * Whole seconds from now until time, as a decimal string. Division truncates toward zero, so
     * 2,500 ms left gives "2" and a time 2,500 ms in the past gives "-2".
     */
    public static String getSecondsUntil(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 29032,
                new Class[]{long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        if (time <= 0L) {
            probes[22] = true;
            return "0";
        }
        long remaining = time - System.currentTimeMillis();
        probes[23] = true;
        String text = "" + remaining / 1000L;
        probes[24] = true;
        return text;
    }

    /**
     * Milliseconds from now until time, as a double. The value is negative once time has passed
     * and 0.0 for unset times; formatDuration builds its text from it.
     */
    public static double getMillisUntil(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 29033,
                new Class[]{long.class}, double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        boolean[] probes = getProbes();
        if (time <= 0L) {
            probes[25] = true;
            return 0.0;
        }
        // Multiplying by 1.0 only widens the long difference to double.
        double remaining = (time - System.currentTimeMillis()) * 1.0;
        probes[26] = true;
        return remaining;
    }

    /**
     * Same test as isOverThreeMinutes with a caller-supplied limit. minutes * 60000L is computed
     * in long, so large minute counts do not overflow int, and zero minutes makes any past time
     * count as over.
     */
    public static boolean isOverMinutes(long time, int minutes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time), new Integer(minutes)}, null,
                changeQuickRedirect, true, 29034, new Class[]{long.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        if (time <= 0L) {
            probes[27] = true;
            return false;
        }
        boolean over = false;
        if (System.currentTimeMillis() - time > minutes * 60000L) {
            probes[28] = true;
            over = true;
        } else {
            probes[29] = true;
        }
        probes[30] = true;
        return over;
    }

    /**
     * Seconds counterpart of isOverMinutes; seconds is widened to long before the multiply by
     * 1000L.
     */
    public static boolean isOverSeconds(long time, int seconds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time), new Integer(seconds)}, null,
                changeQuickRedirect, true, 29035, new Class[]{long.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        if (time <= 0L) {
            probes[31] = true;
            return false;
        }
        if (System.currentTimeMillis() - time > seconds * 1000L) {
            probes[32] = true;
            return true;
        }
        probes[33] = true;
        return false;
    }

    /**
     * Days counterpart using millisPerDay, so days = 2 means an age above 172,800,000 ms.
     */
    public static boolean isOverDays(long time, int days) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time), new Integer(days)}, null,
                changeQuickRedirect, true, 29036, new Class[]{long.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        if (time <= 0L) {
            probes[34] = true;
            return false;
        }
        boolean over = false;
        if (System.currentTimeMillis() - time > days * millisPerDay) {
            probes[35] = true;
            over = true;
        } else {
            probes[36] = true;
        }
        probes[37] = true;
        return over;
    }

    /**
     * Unlike the other isOver checks, an unset time (zero or below) returns true here, so a
     * missing timestamp counts as older than a minute.
     */
    public static boolean isOverOneMinute(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 29038,
                new Class[]{long.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        if (time <= 0L) {
            probes[43] = true;
            return true;
        }
        // The limit is strictly more than 60,000 ms, so an age of exactly one minute is still
        // false.
        if (System.currentTimeMillis() - time > millisPerMinute) {
            probes[44] = true;
            return true;
        }
        probes[45] = true;
        return false;
    }

    /**
     * Compares two timestamps with each other rather than with the clock. The result is true only
     * when both are non-negative and end - start exceeds hours * 3,600,000 ms. Zero is accepted
     * here, and an end before start gives a negative span, which returns false.
     */
    public static boolean isExceedingHours(long start, long end, int hours) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(start), new Long(end), new Integer(hours)},
                null, changeQuickRedirect, true, 29037, new Class[]{long.class, long.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        if (start < 0L) {
            probes[38] = true;
        } else {
            if (end >= 0L) {
                if (end - start > hours * 3600000L) {
                    probes[41] = true;
                    return true;
                }
                probes[42] = true;
                return false;
            }
            probes[39] = true;
        }
        probes[40] = true;
        return false;
    }

    /**
     * Looks forward, not back: true when time is still ahead of now by at most seconds * 1000 ms,
     * including exactly now. For example, with seconds = 5, 3,000 ms left is true, 6,000 ms left
     * is false, and a time already passed is false.
     */
    public static boolean isWithinSeconds(int seconds, long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(seconds), new Long(time)}, null,
                changeQuickRedirect, true, 29031, new Class[]{int.class, long.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        if (time <= 0L) {
            probes[16] = true;
            return false;
        }
        boolean within = false;
        long remaining = time - System.currentTimeMillis();
        if (remaining > seconds * 1000L) {
            probes[17] = true;
            probes[20] = true;
        } else if (remaining >= 0L) {
            probes[19] = true;
            within = true;
        } else {
            probes[18] = true;
            probes[20] = true;
        }
        probes[21] = true;
        return within;
    }

    /**
     * Formats the current clock to millisecond precision in the device's default time zone.
     */
    public static String getCurrentTimeString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29040, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        probes[57] = true;
        String text = format.format(new Date());
        probes[58] = true;
        return text;
    }

    /**
     * Turns a second count into mm:ss, padding each part to two digits, so 125 gives 02:05.
     * Minutes are not capped at 59, so 3,725 gives 62:05.
     */
    public static String formatMinutesSeconds(Long totalSeconds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{totalSeconds}, null, changeQuickRedirect, true, 29039,
                new Class[]{Long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        // The Long is unboxed here, so a null totalSeconds throws NullPointerException.
        long minutes = totalSeconds / 60L;
        probes[46] = true;
        long seconds = totalSeconds % 60L;
        probes[47] = true;
        StringBuilder builder = new StringBuilder();
        if (minutes < 10L) {
            probes[48] = true;
            builder.append("0");
            probes[49] = true;
            builder.append(minutes);
            probes[50] = true;
        } else {
            builder.append(minutes);
            probes[51] = true;
        }

        builder.append(":");
        if (seconds < 10L) {
            probes[52] = true;
            builder.append("0");
            probes[53] = true;
            builder.append(seconds);
            probes[54] = true;
        } else {
            builder.append(seconds);
            probes[55] = true;
        }

        String text = builder.toString();
        probes[56] = true;
        return text;
    }

    /**
     * Describes the time left until time as Chinese hour, minute and second text, counted forward
     * from now through getMillisUntil.
     */
    public static String formatDuration(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 29041,
                new Class[]{long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        StringBuilder builder = new StringBuilder();
        probes[59] = true;
        // Seconds are rounded up, so 1,001 ms left counts as 2 seconds. A passed or unset time
        // gives zero or a negative count, which takes the plain-seconds branch.
        int totalSeconds = (int) Math.ceil(getMillisUntil(time) / 1000.0);
        // From one hour up, only two units are shown: whole hours, then minutes if the remainder
        // is at least 60 s, or else the leftover seconds. So 3,725 s gives 1 hour 2 minutes and
        // drops the 5 seconds, while 3,630 s gives 1 hour 30 seconds.
        if (totalSeconds >= 3600) {
            int rest = totalSeconds % 3600;
            if (rest == 0) {
                probes[60] = true;
                builder.append(totalSeconds / 3600);
                builder.append("小时");
                probes[61] = true;
            } else {
                builder.append(totalSeconds / 3600);
                builder.append("小时");
                if (rest >= 60) {
                    probes[62] = true;
                    builder.append(rest / 60);
                    builder.append("分钟");
                    probes[63] = true;
                } else {
                    builder.append(rest);
                    builder.append("秒");
                    probes[64] = true;
                }
            }
        } else if (totalSeconds >= 60) {
            // Between 60 and 3,599 s both parts are printed even when the seconds are 0, so 120 s
            // gives 2 minutes 0 seconds.
            probes[65] = true;
            builder.append(totalSeconds / 60);
            builder.append("分钟");
            builder.append(totalSeconds % 60);
            builder.append("秒");
            probes[66] = true;
        } else {
            builder.append(totalSeconds);
            builder.append("秒");
            probes[67] = true;
        }

        String text = builder.toString();
        probes[68] = true;
        return text;
    }

    // Coverage probe array for this class, created lazily
    private static boolean[] getProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29042, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            // Requests a 69-slot array; the probe indices used in this class run from 0 to 68, so
            // each one fits.
            probes = Offline.getProbes(1523018171791865657L, "com/pelrotia/matchmaker/util/TimeUtil", 69);
            probeData = probes;
        }
        return probes;
    }
}
