/*
 * Supplies RxAndroid's main-thread Scheduler, so work scheduled through it runs on Android's UI
 * thread.
 */
package app.rx.executor.impl;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.rx.executor.SchedulerProvider;

public class UiThreadSchedulerProvider implements SchedulerProvider {


    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
