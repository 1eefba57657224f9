/*
 * Parses timing JSON shaped as category → entry → {time, count} and writes the totals into a
 * caller-supplied TimingReport; it also relays log messages to the sink installed by
 * LuaHooks.setLogSink. Each parse method reads the threshold maxTime and the optional overTimeInfo
 * list from the report. It then walks the two-level object, sums time and count, and counts
 * entries whose average time per call exceeds the threshold. parseFlatTimings instead expects
 * plain numbers as entry values. Malformed JSON returns false and leaves the report's totals
 * untouched. Names over the threshold are appended to the list, which is never cleared here.
 */
package app.lua.bridge;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.luaj.vm2.utils.LuaApiUsed;

@LuaApiUsed
public class TimingReportParser
{
    /**
     * Read on every notify call; while it is null, messages are dropped.
     */
    static LuaHooks.LuaLogSink logSink;

    /**
     * Copies the field to a local so that the null check and the call see the same sink.
     */
    @LuaApiUsed
    static void notifyInfo(String value) {
        LuaHooks.LuaLogSink sink = logSink;
        if (sink != null) {
            sink.onInfo(value);
        }
    }

    @LuaApiUsed
    static void notifyError(String value) {
        LuaHooks.LuaLogSink sink = logSink;
        if (sink != null) {
            sink.onError(value);
        }
    }

    /**
     * Sums every entry in every category. Example: maxTime 5 and {"a":{"f":{"time":30,"count":3}}}
     * give allTime 30 and allCount 3; 30/3 = 10 > 5, so overTimeCount is 3 and "a.f" is listed.
     */
    public static boolean parseTimingTotals(@NonNull String input, @NonNull TimingReport report) {
        // A maxTime of 0 or less, as from the no-argument TimingReport constructor, turns the
        // threshold check off.
        double maxTime = report.maxTime;
        List<String> overList = report.overTimeInfo;
        try {
            JSONObject jsonObject = new JSONObject(input);
            Iterator<String> keys = jsonObject.keys();

            int allCount = 0;

            double allTime = 0;

            int overTimeCount = 0;
            while (keys.hasNext()) {
                String key = keys.next();
                // Non-object values at either level are skipped instead of failing the parse.
                JSONObject categoryObject = jsonObject.optJSONObject(key);
                if (categoryObject == null) {
                    continue;
                }

                Iterator<String> innerKeys = categoryObject.keys();
                while (innerKeys.hasNext()) {
                    String innerKey = innerKeys.next();
                    JSONObject subObject = categoryObject.optJSONObject(innerKey);
                    if (subObject == null) {
                        continue;
                    }

                    // A missing or unparsable time or count defaults to 0.
                    double time = subObject.optDouble("time", 0);
                    int count = subObject.optInt("count", 0);

                    allTime += time;

                    allCount += count;

                    // Averages are compared, not totals. With a count of 0 the double division
                    // gives Infinity when time is positive, which is counted but adds 0 to
                    // overTimeCount. When time is 0 it gives NaN, which never compares greater.
                    if (maxTime > 0 && time / count > maxTime) {
                        // overTimeCount counts calls, not entries: the whole count of an entry
                        // over the threshold is added.
                        overTimeCount += count;
                        if (overList != null) {
                            overList.add(key + "." + innerKey);
                        }
                    }
                }
            }

            // The totals overwrite whatever the report held rather than add to it.
            report.allCount = allCount;
            report.allTime = allTime;
            report.overTimeCount = overTimeCount;

            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Computes the same sums but only for the top-level category equal to searchKey; a null
     * searchKey matches nothing.
     */
    public static boolean parseTimingForKey(@NonNull String input, @NonNull TimingReport report, String searchKey) {
        double maxTime = report.maxTime;
        List<String> overList = report.overTimeInfo;

        try {
            JSONObject jsonObject = new JSONObject(input);
            Iterator<String> keys = jsonObject.keys();

            int allCount = 0;
            double allTime = 0;
            int overTimeCount = 0;

            while (keys.hasNext()) {
                String key = keys.next();
                if (!key.equals(searchKey)) {
                    continue;
                }

                JSONObject categoryObject = jsonObject.optJSONObject(key);
                if (categoryObject == null) {
                    continue;
                }

                // Stores the matched category's raw JSON in otherInfo, before its entries are
                // summed.
                report.otherInfo = categoryObject.toString();

                Iterator<String> innerKeys = categoryObject.keys();
                while (innerKeys.hasNext()) {
                    String innerKey = innerKeys.next();
                    JSONObject subObject = categoryObject.optJSONObject(innerKey);
                    if (subObject == null) {
                        continue;
                    }

                    double time = subObject.optDouble("time", 0);
                    int count = subObject.optInt("count", 0);

                    allTime += time;
                    allCount += count;

                    if (maxTime > 0 && time / count > maxTime) {
                        overTimeCount += count;
                        if (overList != null) {
                            overList.add(key + "." + innerKey);
                        }
                    }
                }

                report.allCount = allCount;
                report.allTime = allTime;
                report.overTimeCount = overTimeCount;

                // Returns as soon as the matching category is done; JSON keys are unique, so no
                // later key could match.
                return true;
            }

            // If no category matches, or the match is not an object, this still returns true and
            // leaves the totals and otherInfo unchanged.
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Sums only the entry named searchSubKey, across all categories. Example: with searchSubKey
     * "f", {"a":{"f":{...}},"b":{"f":{...}}} adds both a.f and b.f.
     */
    public static boolean parseTimingForSubKey(@NonNull String input, @NonNull TimingReport report, String searchSubKey) {
        double maxTime = report.maxTime;
        List<String> overList = report.overTimeInfo;

        try {
            JSONObject jsonObject = new JSONObject(input);
            Iterator<String> keys = jsonObject.keys();

            int allCount = 0;

            double allTime = 0;

            int overTimeCount = 0;
            while (keys.hasNext()) {
                String key = keys.next();

                JSONObject categoryObject = jsonObject.optJSONObject(key);
                if (categoryObject == null) {
                    continue;
                }

                Iterator<String> innerKeys = categoryObject.keys();
                while (innerKeys.hasNext()) {
                    String innerKey = innerKeys.next();

                    if (!innerKey.equals(searchSubKey)) {
                        continue;
                    }

                    JSONObject subObject = categoryObject.optJSONObject(innerKey);
                    if (subObject == null) {
                        continue;
                    }

                    double time = subObject.optDouble("time", 0);
                    int count = subObject.optInt("count", 0);

                    allTime += time;

                    allCount += count;

                    if (maxTime > 0 && time / count > maxTime) {
                        overTimeCount += count;
                        if (overList != null) {
                            overList.add(key + "." + innerKey);
                        }
                    }
                    // Stops scanning this category after its match; the outer loop still visits
                    // the remaining categories.
                    break;
                }
            }

            report.allCount = allCount;
            report.allTime = allTime;
            report.overTimeCount = overTimeCount;

            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Handles a flatter shape, category → entry → time as a number, where each entry counts as one
     * call.
     */
    public static boolean parseFlatTimings(@NonNull String input, @NonNull TimingReport report) {
        double maxTime = report.maxTime;
        List<String> overList = report.overTimeInfo;
        try {
            JSONObject jsonObject = new JSONObject(input);
            Iterator<String> keys = jsonObject.keys();

            double allTime = 0;
            int allCount = 0;
            int overTimeCount = 0;

            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject categoryObject = jsonObject.optJSONObject(key);
                if (categoryObject == null) {
                    continue;
                }

                Iterator<String> innerKeys = categoryObject.keys();
                while (innerKeys.hasNext()) {
                    String innerKey = innerKeys.next();
                    // optDouble without a fallback gives NaN for a missing or non-numeric value,
                    // and that NaN then carries into allTime.
                    double time = categoryObject.optDouble(innerKey);

                    allTime += time;
                    allCount++;

                    // Compares each value directly with maxTime. Example: maxTime 10 and
                    // {"a":{"f":12,"g":4}} give allCount 2, allTime 16, overTimeCount 1 and the
                    // entry "a|f".
                    if (maxTime > 0 && time > maxTime) {
                        overTimeCount++;
                        if (overList != null) {
                            // Flat entries are named with '|', while the nested parsers use '.'.
                            overList.add(key + "|" + innerKey);
                        }
                    }
                }
            }

            report.allCount = allCount;
            report.allTime = allTime;
            report.overTimeCount = overTimeCount;

            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Holds the input of one parse (maxTime and overTimeInfo, fixed at construction) and its
     * output (the remaining fields).
     */
    public static final class TimingReport {
        public final double maxTime;
        /**
         * When null, names over the threshold are not recorded; a list reused across parses keeps
         * its earlier entries.
         */
        public final List<String> overTimeInfo;
        public int allCount;
        public double allTime;
        public int overTimeCount;
        /**
         * Set only by parseTimingForKey.
         */
        public String otherInfo;

        public TimingReport() {
            this(0, null);
        }

        public TimingReport(double maxTime) {
            this(maxTime, null);
        }

        public TimingReport(double maxTime, List<String> overTimeInfo) {
            this.maxTime = maxTime;
            this.overTimeInfo = overTimeInfo;
        }

        @Override
        public String toString() {
            return "{maxTime=" + maxTime + ", allCount=" + allCount + ", allTime=" + allTime + ", overTimeCount=" + overTimeCount + ", overTimeInfo=" + overTimeInfo + ", otherInfo=" + otherInfo + "}";
        }
    }

    private static final String TIME_KEY = "time";
    private static final String COUNT_KEY = "count";
}
