/*
 * Runs a Recording task through TaskExecutor.execute and checks two things: executeTask runs off
 * the main thread, and the lifecycle callbacks arrive in order, both for a returned result and for
 * a thrown exception. awaitResult first waits for the worker to start, then pumps the main looper
 * until "finish" has been recorded. The last test posts delayed runnables through TaskUtils under
 * two tags, cancels one tag and advances the looper.
 */
package com.talvetra.mmutil.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Tasks run off the main thread and report back on it; cancelling a tag stops what is pending. */
@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {

    static class Recording extends TaskExecutor.Task<Object, Object, String> {
        final List<String> events = new ArrayList<>();
        final CountDownLatch ran = new CountDownLatch(1);
        final Exception failure;
        /**
         * The worker thread writes this inside executeTask and the test thread reads it, hence
         * volatile.
         */
        volatile boolean ranOnMain;

        Recording(Exception failure) {
            this.failure = failure;
        }

        @Override
        protected void onPreTask() {
            events.add("pre");
        }

        @Override
        protected String executeTask(Object... params) throws Exception {
            ranOnMain = Looper.myLooper() == Looper.getMainLooper();
            ran.countDown();
            if (failure != null) {
                throw failure;
            }
            return "done";
        }

        @Override
        protected void onTaskSuccess(String result) {
            events.add("success:" + result);
        }

        @Override
        protected void onTaskError(Exception e) {
            events.add("error:" + e.getMessage());
        }

        @Override
        protected void onTaskFinish() {
            events.add("finish");
        }

        @Override
        protected void onCancelled() {
            events.add("cancelled");
        }
    }

    private static void awaitResult(Recording task) throws Exception {
        assertTrue(task.ran.await(5, TimeUnit.SECONDS));
        // This allows up to 50 rounds of 20 ms, about one second. Each round idles Robolectric's
        // main looper so that callbacks posted back from the worker run on the test thread. If
        // "finish" never appears, the assertions report it.
        for (int i = 0; i < 50 && !task.events.contains("finish"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void successComesBackOnTheMainThread() throws Exception {
        Recording task = new Recording(null);
        TaskExecutor.execute("tag", task);
        awaitResult(task);
        assertEquals(false, task.ranOnMain);
        assertEquals(List.of("pre", "success:done", "finish"), task.events);
    }

    @Test
    public void failureGoesToOnTaskError() throws Exception {
        Recording task = new Recording(new IllegalStateException("boom"));
        TaskExecutor.execute("tag", task);
        awaitResult(task);
        assertEquals(List.of("pre", "error:boom", "finish"), task.events);
    }

    @Test
    public void cancelledTagRunsNothingPending() {
        List<String> ran = new ArrayList<>();
        // 1000 lies outside Integer's cached range of -128 to 127, so the tag boxed here and the
        // one given to cancelAll are distinct objects.
        TaskUtils.postDelayed(1000, () -> ran.add("first"), 100);
        // an equal tag boxed again still finds the runnable
        TaskUtils.cancelAll(Integer.valueOf(1000));
        TaskUtils.postDelayed("other", () -> ran.add("second"), 100);
        // Advancing 200 ms passes the 100 ms delay, so anything still posted runs now.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of("second"), ran);
    }
}
