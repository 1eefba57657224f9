// Stand-in for the library's main-thread poster: posts through the app's tagged main-thread tasks.
package base.util.common.thread;

public class MainThreadExecutor {
    public static void post(Runnable runnable) {
        com.talvetra.mmutil.task.MainThreadExecutor.post(runnable);
    }

    public static void post(Object tag, Runnable runnable) {
        com.talvetra.mmutil.task.MainThreadExecutor.post(tag, runnable);
    }
}
