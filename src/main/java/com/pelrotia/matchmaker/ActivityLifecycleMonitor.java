/*
 * Forwards every Android activity lifecycle event to a static list of extra callbacks, and tracks
 * each live activity in a shared map with a resumed flag and a static key for the current one.
 * Created, resumed, paused, started, stopped and destroyed events are forwarded to the listeners.
 * A counter of started activities finds the moments the whole app enters or leaves the foreground.
 * On those moments it reports the state to the server, switches room polling, posts PhoneStop
 * events and runs call, recharge and unread-badge checks. The callback list is guarded by the
 * class lock, and each event reads a snapshot of it.
 */
package com.pelrotia.matchmaker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mk.bussiness.ui.NormalWebViewActivity;
import com.talvetra.mmutil.task.TaskUtils;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.eventbean.FirstRecharge;
import com.pelrotia.matchmaker.bean.eventbean.PhoneStop;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.WelcomeActivity;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.FirstRechargeUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.statics.AppStatistics;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Values sent to the background API by reportAppState; the bodies below pass the literals "0"
     * and "1" directly.
     */
    public static final String BACKGROUND = "1";
    public static final String FOREGROUND = "0";
    /**
     * Extra listeners, all guarded by the class lock; registerCallbacks adds at most one copy of
     * each non-null callback.
     */
    private static final ArrayList<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList<>();
    /**
     * Live activities keyed by keyOf, added in onActivityCreated and removed in
     * onActivityDestroyed. ConcurrentHashMap rejects null keys and values, and keyOf never returns
     * null.
     */
    public static final Map<String, ActivityLifecycleRecord> activityRecords = new ConcurrentHashMap();
    /**
     * Per-instance count of started but not yet stopped activities; it moves from 0 to 1 on
     * entering the foreground and from 1 to 0 on leaving it.
     */
    private int startedCount = 0;

    public static class ActivityLifecycleRecord {
        public Activity activity;
        public boolean resumed;

        public ActivityLifecycleRecord(Activity activity, boolean resumed) {
            this.activity = activity;
            this.resumed = resumed;
        }
    }

    /**
     * Key of the activity that last reached onActivityResumed; it is cleared only when that same
     * activity is destroyed.
     */
    public static String currentKey;

    public static synchronized void registerCallbacks(Application.ActivityLifecycleCallbacks callback) {
        synchronized (ActivityLifecycleMonitor.class) {
            if (callback == null) {
                return;
            }
            ArrayList<Application.ActivityLifecycleCallbacks> arrayList = callbacks;
            if (arrayList.contains(callback)) {
                return;
            }
            arrayList.add(callback);
        }
    }

    public static synchronized void unregisterCallbacks(Application.ActivityLifecycleCallbacks callback) {
        synchronized (ActivityLifecycleMonitor.class) {
            callbacks.remove(callback);
        }
    }

    public static synchronized void clearCallbacks() {
        synchronized (ActivityLifecycleMonitor.class) {
            callbacks.clear();
        }
    }

    /**
     * Builds a key from the class name and hex identity hash, e.g. a MainActivity with hashCode
     * 255 gives "...MainActivity@ff".
     */
    private static String keyOf(Object activity) {
        return activity.getClass().getName() + '@' + Integer.toHexString(activity.hashCode());
    }

    /**
     * Fire-and-forget: the reply and any error are only logged. state is FOREGROUND ("0") or
     * BACKGROUND ("1").
     */
    private void reportAppState(final String state) {
        ApiHelper.getApiService().background(state).compose(TheadHelper.applySchedulers()).subscribe(result -> {
            if (StringUtils.isEqual(state, "0")) {
                MDLog.i("---------->", "上报前台");
            } else {
                MDLog.i("---------->", "上报后台");
            }
        }, error -> MDLog.i("---------->", "上报error"));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The record starts not resumed; onActivityResumed depends on this entry existing before
        // it looks the activity up.
        activityRecords.put(keyOf(activity), new ActivityLifecycleRecord(activity, false));
        MDLog.i("ActivityLifecycle", "onActivityCreated : " + activity.getClass().getSimpleName() + activity.hashCode());
        // Dispatch iterates a copy, so a listener that registers or unregisters during the loop
        // does not modify the list being iterated.
        ArrayList arrayList = new ArrayList(callbacks);
        for (Object item : arrayList) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) item;
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityCreated(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        MDLog.i("ActivityLifecycle", "onActivityDestroyed : " + activity.getClass().getSimpleName() + activity.hashCode());
        AppContext.releaseActivity(activity);
        // Clears currentKey only when it points at this very activity, so destroying a background
        // activity leaves the current one in place.
        if (currentKey != null) {
            ActivityLifecycleRecord activityLifecycleRecord = activityRecords.get(currentKey);
            if (activityLifecycleRecord != null && activityLifecycleRecord.activity == activity) {
                currentKey = null;
            }
        }
        activityRecords.remove(keyOf(activity));
        ArrayList arrayList = new ArrayList(callbacks);
        for (Object item : arrayList) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) item;
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityDestroyed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        MDLog.d("ActivityLifecycle", "%s@%d : onActivityPaused", activity.getClass().getName(), Integer.valueOf(activity.hashCode()));
        ActivityLifecycleRecord activityLifecycleRecord = activityRecords.get(keyOf(activity));
        if (activityLifecycleRecord != null) {
            activityLifecycleRecord.resumed = false;
        }
        // Called on every pause, before the listeners run.
        MomoApplicationEvent.scheduleAppPause();
        ArrayList arrayList = new ArrayList(callbacks);
        for (Object item : arrayList) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) item;
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityPaused(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        MDLog.d("ActivityLifecycle", "%s@%d : onActivityResumed", activity.getClass().getName(), Integer.valueOf(activity.hashCode()));
        ActivityLifecycleRecord activityLifecycleRecord = activityRecords.get(keyOf(activity));
        // Dereferences the record without a null check, so the activity must have passed through
        // onActivityCreated on this monitor first.
        activityLifecycleRecord.resumed = true;
        currentKey = keyOf(activity);
        // A pause is always followed by this call when the next activity resumes.
        MomoApplicationEvent.destroy();
        // Feature description is built on a background task and only when the log level is at most
        // 1.
        if (MDLog.getLogLevel() <= 1) {
            TaskUtils.execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    MDLog.v("StepChain", MomoKit2.describeFeatures());
                }
            });
        }
        ArrayList arrayList = new ArrayList(callbacks);
        for (Object item : arrayList) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) item;
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityResumed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Only logs the calling package; registered listeners never receive save-instance-state
        // events.
        MDLog.e("activity", activity.getCallingPackage());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // The global statistic and startedCount are both updated, but startedCount alone decides
        // foreground transitions.
        AppStatistics.startedActivityCount++;
        ArrayList arrayList = new ArrayList(callbacks);
        for (Object item : arrayList) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) item;
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityStarted(activity);
            }
        }
        // Listeners run before the count changes. Example: A starts (1), B starts (2), A stops
        // (1), so no foreground step runs again until the count drops to 0.
        int count = this.startedCount + 1;
        this.startedCount = count;
        // Runs once per entry into the foreground. The server report is skipped for
        // WelcomeActivity and NormalWebViewActivity, but the steps after it run for every
        // activity.
        if (count == 1) {
            if (activity instanceof WelcomeActivity) {
            } else if (!(activity instanceof NormalWebViewActivity)) {
                reportAppState("0");
            }
            AutoPollingInstance.getInstance().onRoomUpdated("");
            LogEventUtils.logEventButton("1-0");
            FirstRechargeUtil.checkFirstRecharge(new FirstRechargeUtil.FirstRechargeCallback() {
                @Override // com.pelrotia.matchmaker.util.FirstRechargeUtil.FirstRechargeCallback
                public void onResult(boolean firstRecharge, GiftGiftRechargeItem item) {
                    // The FirstRecharge event is posted only when the check reports false.
                    if (firstRecharge) {
                        return;
                    }
                    EventBus.getDefault().post(new FirstRecharge());
                }
            });
            PhoneStop phoneStop = new PhoneStop();
            EventBus.getDefault().post(phoneStop);
            // An active matching message means a call may have ended while the app was away, so
            // the room state is queried.
            if (HiGameKit.messageForMatching != null) {
                MDLog.e("ActivityLifecycleMonitor", "VoiceHandler.INSTANCE");
                HashMap<String, String> map = new HashMap<>();
                map.put("action", "getRoomInfo");
                map.put("callTraceId", Constants.callTraceId);
                map.put("callType", "1");
                map.put("remoteUid", HiGameKit.messageForMatching.getRemoteUid());
                ApiHelper.getApiService().getRoomInfo(map).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(new Consumer<Object>() {
                    @Override // io.reactivex.functions.Consumer
                    public void accept(Object roomInfo) throws Exception {
                        Object callStatus = ((HashMap) roomInfo).get("callStatus");
                        // messageForMatching is checked again because the reply arrives
                        // asynchronously and the field may have been cleared in the meantime. Only
                        // a String callStatus equal to "0" ends the call.
                        if ((callStatus instanceof String) && "0".equals((String) callStatus) && HiGameKit.messageForMatching != null) {
                            MDLog.e("ActivityLifecycleMonitor", "VoiceHandler.INSTANCE-VoiceChatActivity");
                            HiGameKit.messageForMatching.onCallEnded();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override // io.reactivex.functions.Consumer
                    public void accept(Throwable th) throws Exception {
                    }
                });
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        // Mirrors onActivityStarted: listeners first, then the count moves down.
        AppStatistics.startedActivityCount--;
        ArrayList arrayList = new ArrayList(callbacks);
        for (Object item : arrayList) {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) item;
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityStopped(activity);
            }
        }
        int count = this.startedCount - 1;
        this.startedCount = count;
        // Runs once, when the last started activity stops and the app goes to the background; the
        // same two activity types skip only the server report.
        if (count == 0) {
            if (activity instanceof WelcomeActivity) {
            } else if (!(activity instanceof NormalWebViewActivity)) {
                reportAppState("1");
            }
            AutoPollingInstance.getInstance().startRoomStatePolling();
            if (activity != null) {
                LogEventUtils.logEventWithInner("video_match_call", "app onActivityStopped:" + activity.getClass());
            } else {
                LogEventUtils.logEventWithInner("video_match_call", "app onActivityStopped");
            }
            PhoneStop phoneStop = new PhoneStop();
            // Same event type as the foreground post, told apart by isBackground.
            phoneStop.isBackground = true;
            EventBus.getDefault().post(phoneStop);
            // The current user is parsed from stored JSON. The null checks skip the badge upload
            // when there is no user, profile or user name.
            User user = new Gson().fromJson(HiGameKit.getCurrentUser(), User.class);
            if (user != null && user.userProfile != null && StringUtils.isNotEmpty(user.userProfile.userName)) {
                // Sends the unread count for the push badge; the result and any error are ignored.
                ApiHelper.getApiService().updatePushIconNum("updatePushIconNum", HiGameKit.getInstance().unReadNum).compose(TheadHelper.applySchedulers()).subscribe(result -> {
                }, error -> {
                });
            }
        }
    }
}
