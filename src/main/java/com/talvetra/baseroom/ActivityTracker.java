/*
 * Lifecycle callbacks that keep one record per live activity and the id of the activity resumed
 * most recently. Records are added on create, or on resume if the create was missed, and removed
 * on destroy. Both fields are static, so every registered instance shares them.
 */
package com.talvetra.baseroom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps a record of each live activity, keyed by its identity, and which one was resumed last,
 * so that RoomKit can name the current activity.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set on each resume and cleared only when that same activity is destroyed, so a newer resumed
     * activity stays current; null until the first resume.
     */
    public static volatile String currentId;
    public static final Map<String, ActivityRecord> records = new ConcurrentHashMap<>();

    public static class ActivityRecord {
        public final Activity activity;

        ActivityRecord(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Joins the class name with the identity hash, as in "MainActivity@123456", so two instances
     * of one class are told apart.
     */
    private static String idOf(Activity activity) {
        return activity.getClass().getName() + "@" + System.identityHashCode(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        records.put(idOf(activity), new ActivityRecord(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String id = idOf(activity);
        // Covers an activity whose create callback was not seen, so it still has a record once it
        // becomes current.
        if (!records.containsKey(id)) {
            records.put(id, new ActivityRecord(activity));
        }
        currentId = id;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String id = idOf(activity);
        records.remove(id);
        if (id.equals(currentId)) {
            currentId = null;
        }
    }
}
