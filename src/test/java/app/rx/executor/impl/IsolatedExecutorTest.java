/*
 * Runs one command through IsolatedExecutor and waits on a latch for up to five seconds. It then
 * checks, from the captured thread, that the command ran on a thread named with the RxIsolatedTask
 * # prefix at Thread.MAX_PRIORITY.
 */
package app.rx.executor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IsolatedExecutorTest {

    @Test
    public void commandRunsOnAnIsolatedTaskThreadOfTopPriority() throws InterruptedException {
        // The reference carries the worker thread back to the test. set happens before countDown,
        // so after await returns true the thread is visible here.
        AtomicReference<Thread> ran = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        new IsolatedExecutor().execute(() -> {
            ran.set(Thread.currentThread());
            done.countDown();
        });

        // A false await, meaning the command never ran within five seconds, fails here before the
        // thread checks would hit a null.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(ran.get().getName().startsWith("RxIsolatedTask #"));
        assertEquals(Thread.MAX_PRIORITY, ran.get().getPriority());
    }
}
