/*
 * Stand-in for the application-lifecycle module library (com.hm.lifecycle, served by no registry):
 * a module that the Application hands its lifecycle to, in the order of getPriority (highest first).
 */
package com.hm.lifecycle.api;

import android.content.Context;

public interface IApplicationLifecycleCallbacks {
    int getPriority();

    void onCreate(Context context);

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(int level);
}
