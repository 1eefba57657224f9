/*
 * Thread subclass with no extra behaviour, which IsolatedThreadFactory uses for pool workers.
 */
package app.rx.executor;

public class RxThread extends Thread {


    public RxThread(Runnable runnable, String name) {
        super(runnable, name);
    }

}
