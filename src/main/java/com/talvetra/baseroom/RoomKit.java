/*
 * Holds process-wide state for the room layer behind a lazily created singleton. init supplies the
 * Application context and registers an activity tracker, and setHttpClient supplies the HTTP
 * client and the app id. Callers are expected to call init and setHttpClient before the getters.
 * Until then, getHttpClient throws, getAppContext returns null and getAppId returns 0.
 * getCurrentActivity answers from the records kept by the tracker that init registers.
 */
package com.talvetra.baseroom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.mmutil.log.Log4Android;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

import com.pelrotia.matchmaker.network.ApiClient;

public class RoomKit {
    private static RoomKit instance;
    /**
     * Static, so the context stored by init is reached through the class rather than the instance;
     * it holds the Application object itself.
     */
    private static Context appContext;
    private static transient boolean[] $jacocoData;
    private ApiClient httpClient;
    /**
     * Stays 0 until setHttpClient assigns its fixed value.
     */
    private int appId;

    private RoomKit() {
        $jacocoInit()[0] = true;
    }

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists. The
     * re-check inside the lock stops a second construction when another thread created the
     * instance while this one waited.
     */
    public static RoomKit getInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            synchronized (RoomKit.class) {
                $jacocoInit[2] = true;
                if (instance != null) {
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[4] = true;
                    instance = new RoomKit();
                    $jacocoInit[5] = true;
                }
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[1] = true;
        }
        RoomKit roomKit = instance;
        $jacocoInit[8] = true;
        return roomKit;
    }

    public int getAppId() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.appId;
        $jacocoInit[24] = true;
        return i;
    }

    public Context getAppContext() {
        boolean[] $jacocoInit = $jacocoInit();
        Context context = appContext;
        $jacocoInit[14] = true;
        return context;
    }

    /**
     * Throws IllegalArgumentException, instead of returning null, whenever setHttpClient has not
     * yet supplied a client.
     */
    public ApiClient getHttpClient() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.httpClient == null) {
            $jacocoInit[10] = true;
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("http not null");
            $jacocoInit[11] = true;
            throw illegalArgumentException;
        }
        $jacocoInit[12] = true;
        return this.httpClient;
    }

    /**
     * Returns null when the tracker has no current id, or has no record stored under that id;
     * otherwise returns the activity held by that record.
     */
    @Nullable
    public Activity getCurrentActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        if (ActivityTracker.currentId == null) {
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
            ActivityTracker.ActivityRecord currentRecord = ActivityTracker.records.get(ActivityTracker.currentId);
            if (currentRecord != null) {
                Activity activity = currentRecord.activity;
                $jacocoInit[18] = true;
                return activity;
            }
            $jacocoInit[17] = true;
        }
        $jacocoInit[19] = true;
        return null;
    }

    /**
     * Always -1; no field backs it.
     */
    public int getDefaultValue() {
        $jacocoInit()[20] = true;
        return -1;
    }

    /**
     * Reads versionName from the package info of the stored context. Any Throwable is logged and
     * becomes an empty string, including the NullPointerException raised when init has not run and
     * the context is null.
     */
    public String getVersionName() {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            String versionName = getAppContext().getPackageManager().getPackageInfo(getAppContext().getPackageName(), 16384).versionName;
            $jacocoInit[21] = true;
            return versionName;
        } catch (Throwable th) {
            $jacocoInit[22] = true;
            Log4Android.j().g(th);
            $jacocoInit[23] = true;
            return "";
        }
    }

    /**
     * Registers a new ActivityTracker for lifecycle callbacks, then stores the context; calling it
     * again registers a second tracker.
     */
    public void init(@NonNull Application application) {
        boolean[] $jacocoInit = $jacocoInit();
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
        appContext = application;
        $jacocoInit[13] = true;
    }

    /**
     * Also sets appId to 1001; before the first call here getAppId returns 0.
     */
    public void setHttpClient(ApiClient client) {
        boolean[] $jacocoInit = $jacocoInit();
        this.httpClient = client;
        this.appId = 1001;
        $jacocoInit[9] = true;
    }

    /**
     * Fetches this class's coverage flag array from the JaCoCo runtime on first use and caches it
     * in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RoomKit.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-1409285703661922450L, "com/talvetra/baseroom/RoomKit", 25);
        RoomKit.$jacocoData = probes;
        return probes;
    }
}
