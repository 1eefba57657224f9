// Stand-in for the web container library's task listener (outside package, not served). It lies
// in src/main/java, not stubs/, because it names the container's MKTask (project code).
package talvetra.com.mklibrary.core.task.listener;

import talvetra.com.mklibrary.core.task.executor.MKTask;

/** Hears a scheduled container task start, fail, or be intercepted (with the reason). */
public interface MKTaskListener {
    void onStart(MKTask task);

    void onIntercept(MKTask task, String reason);

    void onError(MKTask task, Throwable error);
}
