/*
 * Drives the shared MKTaskScheduler.INSTANCE with open-url tasks built from one request. While
 * "page1" renders, the tasks wait in the ready list, and a second task from the same request adds
 * no second entry. Only a launch naming that page runs the task. A recording listener shows which
 * callbacks fired, and at the end the ready and running lists are empty and the request's listener
 * has been cleared.
 */
package talvetra.com.mklibrary.core.dispatcher.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import talvetra.com.mklibrary.core.task.executor.MKTask;
import talvetra.com.mklibrary.core.task.executor.MKWebConfigOpenUrlTask;
import talvetra.com.mklibrary.core.task.executor.request.MKBaseTaskRequest;
import talvetra.com.mklibrary.core.task.listener.MKTaskListener;

/** Container tasks: one task a config key waits, a rendering page holds them, launch runs them. */
@RunWith(RobolectricTestRunner.class)
public class MKTaskSchedulerTest {

    @Test
    public void queuedTaskRunsOnceThePageHasRendered() throws Exception {
        final List<String> events = new CopyOnWriteArrayList<>();
        MKBaseTaskRequest request = new MKBaseTaskRequest();
        request.setPriority(101);
        request.setListener(new MKTaskListener() {
            public void onStart(MKTask task) { events.add("start"); }
            public void onIntercept(MKTask task, String reason) { events.add("intercept"); }
            public void onError(MKTask task, Throwable error) { events.add("error"); }
        });
        MKTaskScheduler.INSTANCE.onPageRendering("page1", "https://page.example/");
        MKTaskScheduler.INSTANCE.addTask(MKWebConfigOpenUrlTask.Companion.create(request));
        MKTaskScheduler.INSTANCE.addTask(MKWebConfigOpenUrlTask.Companion.create(request));
        assertEquals(1, MKTaskScheduler.INSTANCE.getReadyTasks().size());

        // A launch naming another page must leave the task queued; idling the main looper lets any
        // wrongly started work show before the check.
        MKTaskScheduler.INSTANCE.launch(false, "other-page");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MKTaskScheduler.INSTANCE.getReadyTasks().size());

        MKTaskScheduler.INSTANCE.launch(false, "page1");
        // Polls up to 100 times, 20 ms apart (about two seconds in all), idling the main looper
        // each round so work posted there can finish the task.
        for (int i = 0; i < 100 && !MKTaskScheduler.INSTANCE.getRunningTasks().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only onStart fired: the task was neither intercepted nor failed.
        assertEquals("[start]", events.toString());
        assertEquals(0, MKTaskScheduler.INSTANCE.getReadyTasks().size());
        assertEquals(0, MKTaskScheduler.INSTANCE.getRunningTasks().size());
        assertEquals(null, request.getListener());
    }
}
