// Stand-in for the library's thread pools: runs on the app's pool of that type.
package lib.kit.core.thread;

public class ThreadPoolUtil {
    public static void execute(int type, Runnable runnable) {
        com.talvetra.mmutil.task.ThreadUtils.execute(type, runnable);
    }
}
