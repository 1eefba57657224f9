/*
 * Single-method source of an RxJava Scheduler; each implementation picks its thread.
 */
package app.rx.executor;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    /**
     * 获取Scheduler
     */
    Scheduler getScheduler();
}
