/*
 * Runs work on one background HandlerThread, shared through a lazily created singleton. Tasks
 * posted before that thread's looper is ready go into pendingQueue, and the ready callback replays
 * them. Tasks that reach the handler are recorded per token in pendingByToken, so they can be
 * cancelled one runnable at a time or a whole token at once. destroy clears both records, drops
 * queued messages and quits the looper.
 */
package com.pelrotia.matchmaker.apng.cache;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取apng信息比较耗时，这里用一个独立的线程来分析图片
 */
@SuppressLint("NewThread")
public class ApngInfoHandler {

    /**
     * Built without an explicit Looper, so it binds to the looper of the thread that constructs
     * it. That is the info thread, because it is only created in onLooperPrepared. handleMessage
     * is empty because work arrives as posted Runnables, which Handler runs itself.
     */
    public static final class MainHandler extends Handler {
        private MainHandler() {

        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    /**
     * equals compares token and runnable but not the delay. So removeCallback can match a queued
     * task built with the default 16 ms, whatever delay it was queued with.
     */
    public static final class PendingTask {

        final Object token;
        final Runnable task;
        final long delayMillis;

        PendingTask(Object token, Runnable task) {
            this(token, task, 16);
        }

        PendingTask(Object token, Runnable task, long delayMillis) {
            this.token = token;
            this.task = task;
            this.delayMillis = delayMillis;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || PendingTask.class != o.getClass()) return false;

            PendingTask task1 = (PendingTask) o;

            if (task != null ? !task.equals(task1.task) : task1.task != null) return false;
            return token != null ? token.equals(task1.token) : task1.token == null;
        }
    }

    /**
     * Before the looper is prepared, handler is null. In that state every method here returns
     * false or does nothing, and a false return makes the caller queue the task instead.
     */
    public static final class LooperThread extends HandlerThread {

        private MainHandler handler;
        private InitCallback readyCallback;

        public LooperThread(String name, InitCallback readyCallback) {
            super(name);
            this.readyCallback = readyCallback;
        }

        synchronized boolean post(Runnable r) {
            if (handler != null) {
                handler.post(r);
                return true;
            } else {
                return false;
            }
        }

        synchronized boolean postDelayed(Runnable r, long delayMillis) {
            if (handler != null) {
                handler.postDelayed(r, delayMillis);
                return true;
            } else {
                return false;
            }
        }

        synchronized void removeCallback(Runnable r) {
            if (handler != null) {
                handler.removeCallbacks(r);
            }
        }

        synchronized void cancelAll() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void onLooperPrepared() {
            // Holding the lock while the handler is created means a concurrent post sees either
            // null or a ready handler. onReady then runs on the info thread without this lock held.
            synchronized (this) {
                handler = new MainHandler();
            }
            if (readyCallback != null) {
                readyCallback.onReady();
            }
        }
    }

    public interface InitCallback {
        void onReady();
    }

    // 单例模式，保证实例唯一
    private static volatile ApngInfoHandler instance;
    /**
     * 图片信息读取线程
     */
    private LooperThread looperThread;
    /**
     * 暂时没有完成加载的任务
     */
    private final Map<Object, List<Runnable>> pendingByToken;
    /**
     * 等待队列
     */
    private final ArrayList<PendingTask> pendingQueue;

    private ApngInfoHandler() {
        pendingByToken = Collections.synchronizedMap(new HashMap<Object, List<Runnable>>());
        pendingQueue = new ArrayList<PendingTask>();
        // Runs on the info thread once it is ready. It replays queued tasks through postDelayed,
        // which now succeeds, so each one lands in pendingByToken. The outer lock keeps new posts
        // from racing the replay and the clear.
        looperThread = new LooperThread("InfoThread", new InitCallback() {
            @Override
            public void onReady() {
                synchronized (ApngInfoHandler.this) {
                    for (PendingTask pendingTask : pendingQueue) {
                        postDelayed(pendingTask.token, pendingTask.task, pendingTask.delayMillis);
                    }
                    // 加命令执行完了以后，清空等待队列
                    pendingQueue.clear();
                }
            }
        });
        looperThread.start();
    }

    /**
     * Double-checked locking. The volatile field lets threads that skip the lock see a fully built
     * instance.
     */
    public static ApngInfoHandler getInstance() {
        if (instance == null) {
            synchronized (ApngInfoHandler.class) {
                if (instance == null) {
                    instance = new ApngInfoHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Once looperThread is null, postDelayed returns false and drops later posts.
     */
    private synchronized void clearAll() {
        pendingByToken.clear();
        pendingQueue.clear();
        if (looperThread == null) {
            return;
        }
        // 这里也可以不用handler的removeCallbacksAndMessages
        looperThread.cancelAll();
        // 退出looper
        looperThread.quit();
        looperThread = null;
    }

    /**
     * Uses the same class lock as the creation block in getInstance. A later getInstance call
     * builds a fresh instance and a new thread.
     */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.clearAll();
        }
        instance = null;
    }

    /**
     * @param token    唯一标记的对象，请保证准确性，全局这个位图标记不能相同
     * @param runnable 取消时移除任务需要
     */
    public boolean post(Object token, Runnable runnable) {
        return postDelayed(token, runnable, 16);
    }

    /**
     * Returns false only after destroy. Otherwise it returns true, whether the task was posted or
     * queued. The same runnable posted twice under one token is stored twice.
     */
    public synchronized boolean postDelayed(Object token, Runnable runnable, long delayMillis) {
        if (looperThread == null) {
            return false;
        }

        if (looperThread.postDelayed(runnable, delayMillis)) {
            List<Runnable> list = pendingByToken.get(token);
            if (list == null) {
                list = new ArrayList<Runnable>();
                pendingByToken.put(token, list);
            }
            list.add(runnable);
        } else {
            pendingQueue.add(new PendingTask(token, runnable, delayMillis));
        }

        return true;
    }

    /**
     * removeCallbacks drops every pending post of the runnable, but only one list entry is
     * removed. The token's entry goes once its list is empty.
     */
    public synchronized void removeCallback(Object token, Runnable runnable) {
        pendingQueue.remove(new PendingTask(token, runnable));

        List<Runnable> list = pendingByToken.get(token);
        if (list != null) {
            list.remove(runnable);
            looperThread.removeCallback(runnable);
        }
        if (list == null || list.isEmpty()) {
            pendingByToken.remove(token);
        }
    }

    public synchronized void removeAllCallbacks(Object token) {
        // 首先找到pending map
        List<Runnable> list = pendingByToken.remove(token);
        if (list == null) {
            // do nothing
        } else {
            for (Runnable runnable : list) {
                // 从信息线程的消息队列中删除
                looperThread.removeCallback(runnable);
            }
            list.clear();
        }

        // Loops over a copy so that removing from pendingQueue is safe. Tokens are matched by
        // reference identity.
        List<PendingTask> pending = new ArrayList<PendingTask>(pendingQueue);
        for (PendingTask task : pending) {
            if (task.token == token) {
                pendingQueue.remove(task);
            }
        }

    }
}
