// Stand-in for the APM framework's activity monitor (com.cosmos.apm.framework.lifecycle): instead of
// the framework's bytecode hooks, it listens to the Application's activity lifecycle callbacks and
// hands each event to the registered adapters.
package com.cosmos.apm.framework.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleMonitor {
    private static final List<ActivityLifecycleCallbacksAdapter> CALLBACKS = new CopyOnWriteArrayList<>();
    private static boolean installed;

    public static synchronized void registerActivityLifecycleCallback(ActivityLifecycleCallbacksAdapter callback) {
        CALLBACKS.add(callback);
        if (!installed) {
            Application application = currentApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(new Forwarder());
                installed = true;
            }
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static class Forwarder implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPreCreated(Activity activity, Bundle bundle) {
            for (ActivityLifecycleCallbacksAdapter c : CALLBACKS) c.beforeActivityCreate(activity, bundle);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            for (ActivityLifecycleCallbacksAdapter c : CALLBACKS) c.afterActivityCreate(activity, bundle);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (ActivityLifecycleCallbacksAdapter c : CALLBACKS) c.afterActivityStart(activity);
        }

        @Override
        public void onActivityPreResumed(Activity activity) {
            for (ActivityLifecycleCallbacksAdapter c : CALLBACKS) c.beforeActivityResume(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (ActivityLifecycleCallbacksAdapter c : CALLBACKS) c.afterActivityResume(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (ActivityLifecycleCallbacksAdapter c : CALLBACKS) c.afterActivityPause(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (ActivityLifecycleCallbacksAdapter c : CALLBACKS) c.afterActivityStop(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (ActivityLifecycleCallbacksAdapter c : CALLBACKS) c.afterActivityDestroy(activity);
        }
    }
}
