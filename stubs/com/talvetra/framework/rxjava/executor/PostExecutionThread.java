// Stand-in for the framework library's RxJava type that names the scheduler results come back on.
package com.talvetra.framework.rxjava.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
