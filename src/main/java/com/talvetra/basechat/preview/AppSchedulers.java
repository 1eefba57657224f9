package com.talvetra.basechat.preview;

import com.talvetra.mmutil.task.ThreadUtils;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Where the album's work runs: file reads on the app's inner pool, results on the main thread.
 */
public class AppSchedulers {
    private static final AppSchedulers INSTANCE = new AppSchedulers();
    private final Ui ui = new Ui();

    public static AppSchedulers getInstance() {
        return INSTANCE;
    }

    public Executor io() {
        return ThreadUtils._getExecutor(ThreadUtils.TYPE_INNER);
    }

    public Ui ui() {
        return ui;
    }

    public static class Ui {
        public Scheduler mainThread() {
            return AndroidSchedulers.mainThread();
        }
    }
}
