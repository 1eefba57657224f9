/*
 * Static helpers that build fixed one-element tag sets, look up a map value with a guard, and read
 * the top activity of the most recent running task.
 */
package com.pelrotia.matchmaker.router;

import android.app.ActivityManager;
import android.content.Context;

import com.talvetra.mmutil.StringUtils;
import com.pelrotia.matchmaker.innergoto.constant.BannerConfigChecker;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PushUtils {
    /**
     * Each call builds a new mutable set, so a caller may change its copy without affecting other
     * callers.
     */
    public static Set<String> getBoyTags() {
        Set<String> tags = new HashSet<>();
        tags.add("boy");
        return tags;
    }

    public static Set<String> getGirlTags() {
        Set<String> tags = new HashSet<>();
        tags.add("girl");
        return tags;
    }

    public static String getMapValue(Map<String, String> map, String key) {
        // When the checker reports the map or key empty, the result is "" rather than null, but a
        // key absent from a non-empty map still yields null from map.get.
        if (BannerConfigChecker.isMapEmpty(map) || StringUtils.isEmpty(key)) {
            return "";
        }
        return map.get(key);
    }

    public static String getTopActivityName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent, and returns null when the list comes back
        // empty.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (!BannerConfigChecker.isListEmpty(runningTaskInfos)) {
            return runningTaskInfos.get(0).topActivity.toString();
        }
        return null;
    }
}
