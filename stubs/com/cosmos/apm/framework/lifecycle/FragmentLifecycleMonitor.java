// Stand-in for the APM framework's fragment monitor (com.cosmos.apm.framework.lifecycle): the
// framework's bytecode hooks are not here, so registered callbacks are only kept.
package com.cosmos.apm.framework.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleMonitor {
    static final List<FragmentLifecycleCallbacksAdapter> CALLBACKS = new CopyOnWriteArrayList<>();

    public static void registerFragmentLifecycleCallback(FragmentLifecycleCallbacksAdapter callback) {
        CALLBACKS.add(callback);
    }
}
