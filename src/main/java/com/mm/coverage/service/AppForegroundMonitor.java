/*
 * Tracks whether the app is in the foreground and which activity was last resumed, using lifecycle
 * callbacks registered once when the singleton is built. A count of started activities drives the
 * listeners: the start that raises it to 1 fires onEnterApp on each registered listener, and the
 * stop that lowers it to 0 fires onExitApp. The resumed activity's identity hash and class name
 * are kept in a Pair2 and cleared when that same activity is destroyed. Listeners live in a lazily
 * created HashSet, so adding one listener twice registers it once.
 */
package com.mm.coverage.service;

import android.app.Activity;
import android.os.Bundle;

import com.cosmos.apm.framework.lifecycle.ActivityLifecycleCallbacksAdapter;
import com.cosmos.apm.framework.lifecycle.ActivityLifecycleMonitor;
import com.cosmos.apm.framework.lifecycle.FragmentLifecycleCallbacksAdapter;
import com.cosmos.apm.framework.lifecycle.FragmentLifecycleMonitor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AppForegroundMonitor {
    /**
     * 应用前后台状态回调
     */
    private Set<AppStateListener> listeners;
    /**
     * 当前Activity
     */
    private Pair2<Integer, String> activityRecord = new Pair2<>();

    /**
     * 外部获取单例
     *
     * @return
     */
    public static AppForegroundMonitor getInstance() {
        // The holder class is initialized on first access, so the private constructor and its
        // callback registration run only once, on the first getInstance call.
        return AppForegroundMonitor.InstanceHolder.INSTANCE;
    }

    /**
     * 内部单例
     */
    public static class InstanceHolder {
        private InstanceHolder() {
        }

        static final AppForegroundMonitor INSTANCE = new AppForegroundMonitor();
    }


    /**
     * Null listeners are ignored; the set is created on demand, and a listener already present is
     * not added again.
     */
    public void addListener(AppStateListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        listeners.add(listener);
    }

    /**
     * 获取当前的Activity Name
     */
    public String getTopActivityName() {
        // Returns null before any activity has resumed, and after the last resumed one is
        // destroyed until another activity resumes.
        return activityRecord.second;
    }

    public interface AppStateListener {

        /**
         * 从backStage 进入到foreStage
         */
        void onEnterApp();

        /**
         * 程序put在后台时回调该方法
         */
        void onExitApp();
    }

    /**
     * No-op when the listener is null or no listener was ever added.
     */
    public void removeListener(AppStateListener listener) {
        if (listener != null && null != listeners) {
            listeners.remove(listener);
        }
    }

    // 已启动的Activity数量，用于判断前后台切换
    private int count;

    /**
     * Private so that only InstanceHolder creates it, which ties the callback registration to the
     * single instance.
     */
    private AppForegroundMonitor() {
        ActivityLifecycleMonitor.registerActivityLifecycleCallback(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void afterActivityStop(Activity activity) {
                super.afterActivityStop(activity);
                // Example: two started activities give a count of 2; stopping one gives 1 and
                // fires nothing; stopping the second gives 0 and each listener gets onExitApp.
                count--;
                if (count == 0) {
                    if (listeners != null) {
                        Iterator<AppStateListener> iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onExitApp();
                        }
                    }
                }
            }

            @Override
            public void afterActivityPause(Activity activity) {
                super.afterActivityPause(activity);
            }

            @Override
            public void afterActivityStart(Activity activity) {
                super.afterActivityStart(activity);
                // Only the step from 0 to 1 counts as entering the app, so moving between
                // activities, where the next starts before the previous stops, keeps the count
                // above zero and fires nothing.
                count++;
                if (count == 1) {
                    if (listeners != null) {
                        Iterator<AppStateListener> iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onEnterApp();
                        }
                    }
                }
            }

            @Override
            public void afterActivityDestroy(Activity activity) {
                super.afterActivityDestroy(activity);
                // Comparing the hash means destroying an older activity in the back stack leaves
                // the record of a later resumed one untouched.
                if (activityRecord.first != null && activityRecord.first.intValue() == activity.hashCode()) {
                    activityRecord.clear();
                }
            }

            @Override
            public void afterActivityResume(Activity activity) {
                super.afterActivityResume(activity);
                // Overwritten on every resume, so the record follows the most recent foreground
                // activity.
                activityRecord.first = activity.hashCode();
                activityRecord.second = activity.getClass().getName();
            }

            @Override
            public void afterActivityCreate(Activity activity, Bundle bundle) {
                super.afterActivityCreate(activity, bundle);
            }

            @Override
            public void beforeActivityResume(Activity activity) {
                super.beforeActivityResume(activity);
            }

            @Override
            public void beforeActivityCreate(Activity activity, Bundle bundle) {
                super.beforeActivityCreate(activity, bundle);
            }
        });

        // Each fragment override only delegates to the adapter.
        FragmentLifecycleMonitor.registerFragmentLifecycleCallback(new FragmentLifecycleCallbacksAdapter() {
            @Override
            public void onFragmentPaused(Object fragment, Object activity) {
                super.onFragmentPaused(fragment, activity);
            }

            @Override
            public void onFragmentCreated(Object fragment, Object activity, Bundle saveInstanceState) {
                super.onFragmentCreated(fragment, activity, saveInstanceState);
            }

            @Override
            public void onFragmentResumed(Object fragment, Object activity) {
                super.onFragmentResumed(fragment, activity);
            }

            @Override
            public void onFragmentDestroyed(Object fragment, Object activity) {
                super.onFragmentDestroyed(fragment, activity);

            }
        });
    }
}
