/*
 * Wraps an Android Handler so that the message queue alone does not keep posted runnables or the
 * message callback alive. wrap links a ChainedRef node, which holds the runnable strongly, into a
 * list headed by chain, then posts that node's WeakRunnable, which holds runnable and node only
 * weakly. When the WeakRunnable runs, it unlinks its node and then runs the runnable if it is
 * still reachable. removeCallbacks finds the node by identity and removes the matching
 * WeakRunnable. Messages go straight to ExecHandler, which forwards them to a weakly held
 * Handler.Callback; the WeakHandler keeps the strong reference to that callback.
 */
package com.talvetra.baseroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class WeakHandler {
    /**
     * Handler whose handleMessage forwards to a Handler.Callback reached through a weak reference.
     * With no reference, or once the referent is gone, messages are dropped. Posted runnables
     * still run, because Handler dispatches a message's own runnable before it calls
     * handleMessage.
     */
    public static class ExecHandler extends Handler {
        private static transient boolean[] $jacocoData;
        private final WeakReference<Callback> callbackRef;

        /**
         * Binds to the Looper of the constructing thread, which Handler requires to exist, and
         * keeps no callback.
         */
        ExecHandler() {
            boolean[] zArr = $jacocoInit();
            this.callbackRef = null;
            zArr[0] = true;
        }

        /**
         * Also bound to the current thread's Looper; the reference may wrap null, in which case
         * every message is ignored.
         */
        ExecHandler(WeakReference<Callback> callbackWeakRef) {
            boolean[] zArr = $jacocoInit();
            this.callbackRef = callbackWeakRef;
            zArr[1] = true;
        }

        /**
         * Bound to the given Looper instead of the current thread's.
         */
        ExecHandler(Looper looper) {
            super(looper);
            boolean[] zArr = $jacocoInit();
            this.callbackRef = null;
            zArr[2] = true;
        }

        ExecHandler(Looper looper, WeakReference<Callback> callbackWeakRef) {
            super(looper);
            boolean[] zArr = $jacocoInit();
            this.callbackRef = callbackWeakRef;
            zArr[3] = true;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            boolean[] zArr = $jacocoInit();
            if (this.callbackRef == null) {
                zArr[4] = true;
                return;
            }
            // get() can return null once the callback has been collected, so it is read into a
            // local once and tested before use.
            Callback callback = this.callbackRef.get();
            if (callback == null) {
                zArr[5] = true;
                return;
            }
            callback.handleMessage(msg);
            zArr[6] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ExecHandler.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(4812920300562176080L, "com/talvetra/baseroom/WeakHandler$ExecHandler", 7);
            ExecHandler.$jacocoData = probes;
            return probes;
        }
    }

    /**
     * The object actually posted to the inner handler. It holds the caller's runnable and that
     * runnable's ChainedRef node only weakly, so a queued post does not by itself keep either one
     * reachable.
     */
    public static class WeakRunnable implements Runnable {
        private static transient boolean[] $jacocoData;
        private final WeakReference<ChainedRef> chainRef;
        private final WeakReference<Runnable> runnableRef;

        WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<ChainedRef> chainRef) {
            boolean[] zArr = $jacocoInit();
            this.runnableRef = runnableRef;
            this.chainRef = chainRef;
            zArr[0] = true;
        }

        @Override
        public void run() {
            boolean[] zArr = $jacocoInit();
            // The runnable is taken into a strong local first, so it stays reachable for the call
            // below after its node is unlinked from the chain.
            Runnable executor = this.runnableRef.get();
            zArr[1] = true;
            ChainedRef reference = this.chainRef.get();
            if (reference == null) {
                zArr[2] = true;
            } else {
                zArr[3] = true;
                // Unlinking happens before running, so a post that has fired no longer occupies
                // the chain and a later removeCallbacks for it finds nothing.
                reference.remove();
                zArr[4] = true;
            }
            // Null means nothing strongly held the runnable any more, and the post then does
            // nothing.
            if (executor == null) {
                zArr[5] = true;
            } else {
                zArr[6] = true;
                executor.run();
                zArr[7] = true;
            }
            zArr[8] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = WeakRunnable.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(-3440281634243689345L, "com/talvetra/baseroom/WeakHandler$WeakRunnable", 9);
            WeakRunnable.$jacocoData = probes;
            return probes;
        }
    }

    // Doubly linked list node that keeps posted runnables strongly reachable while the handler only holds weak ones.
    public static class ChainedRef {
        private static transient boolean[] $jacocoData;
        /**
         * Neighbour links are changed only under lock. Because insert adds right after the head,
         * the list runs from the head in newest-first order.
         */
        @Nullable
        ChainedRef next;
        @Nullable
        ChainedRef previous;
        /**
         * The strong reference that keeps a posted runnable alive while its node is linked; it is
         * null only for the head node that each WeakHandler constructor creates.
         */
        @NonNull
        final Runnable runnable;
        /**
         * The owning WeakHandler passes the same lock to its head and to every node, so one lock
         * guards all link changes in the list.
         */
        @NonNull
        Lock lock;
        /**
         * Made once per node and returned by remove and removeRunnable, so handler.removeCallbacks
         * can match the exact object that was posted.
         */
        @NonNull
        final WeakRunnable weakRunnable;

        public ChainedRef(@NonNull Lock lock, @NonNull Runnable runnable) {
            boolean[] $jacocoInit = $jacocoInit();
            this.runnable = runnable;
            this.lock = lock;
            $jacocoInit[0] = true;
            // Built after the fields are set, passing this out of the constructor; the
            // WeakRunnable uses the node reference only to unlink the node when it runs.
            this.weakRunnable = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
            $jacocoInit[1] = true;
        }

        /**
         * Splices this node out by pointing its neighbours at each other, then clears its own
         * links, so a second call changes nothing. For head <-> A <-> B, removing A leaves head
         * <-> B. The lock is released on both the normal and the exception path.
         */
        public WeakRunnable remove() {
            boolean[] $jacocoInit = $jacocoInit();
            this.lock.lock();
            try {
                $jacocoInit[2] = true;
                if (this.previous == null) {
                    $jacocoInit[3] = true;
                } else {
                    this.previous.next = this.next;
                    $jacocoInit[4] = true;
                }
                if (this.next == null) {
                    $jacocoInit[5] = true;
                } else {
                    this.next.previous = this.previous;
                    $jacocoInit[6] = true;
                }
                this.previous = null;
                this.next = null;
            } catch (Throwable th) {
                this.lock.unlock();
                $jacocoInit[8] = true;
                throw th;
            }
            $jacocoInit[7] = true;
            this.lock.unlock();
            WeakRunnable weakRunnable = this.weakRunnable;
            $jacocoInit[9] = true;
            return weakRunnable;
        }

        /**
         * Links newNext directly after this node, so inserting at the head puts the newest node
         * first: head <-> A becomes head <-> N <-> A. Both reads of the old this.next happen
         * before it is overwritten.
         */
        public void insert(@NonNull ChainedRef newNext) {
            boolean[] $jacocoInit = $jacocoInit();
            this.lock.lock();
            try {
                $jacocoInit[10] = true;
                if (this.next == null) {
                    $jacocoInit[11] = true;
                } else {
                    this.next.previous = newNext;
                    $jacocoInit[12] = true;
                }
                newNext.next = this.next;
                this.next = newNext;
                newNext.previous = this;
            } catch (Throwable th) {
                this.lock.unlock();
                $jacocoInit[14] = true;
                throw th;
            }
            $jacocoInit[13] = true;
            this.lock.unlock();
            $jacocoInit[15] = true;
        }

        /**
         * Scans from the node after this one, so the head is skipped, and compares by identity.
         * Only the first match, which is the most recent still-linked post of that runnable, is
         * unlinked; null is returned when nothing matches. The nested remove takes the same lock
         * again, which works because WeakHandler supplies a ReentrantLock.
         */
        @Nullable
        public WeakRunnable removeRunnable(Runnable runnable) {
            boolean[] $jacocoInit = $jacocoInit();
            this.lock.lock();
            WeakRunnable removed = null;
            try {
                $jacocoInit[16] = true;
                ChainedRef curr = this.next;
                $jacocoInit[17] = true;
                while (curr != null) {
                    if (curr.runnable == runnable) {
                        $jacocoInit[19] = true;
                        removed = curr.remove();
                        break;
                    }
                    $jacocoInit[18] = true;
                    curr = curr.next;
                    $jacocoInit[22] = true;
                }
            } catch (Throwable th) {
                this.lock.unlock();
                $jacocoInit[23] = true;
                throw th;
            }
            if (removed != null) {
                $jacocoInit[20] = true;
                this.lock.unlock();
                $jacocoInit[21] = true;
                return removed;
            }
            this.lock.unlock();
            $jacocoInit[24] = true;
            return null;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ChainedRef.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] probes = Offline.getProbes(4935689208079550015L, "com/talvetra/baseroom/WeakHandler$ChainedRef", 25);
            ChainedRef.$jacocoData = probes;
            return probes;
        }
    }

    private static transient boolean[] $jacocoData;
    /**
     * Head node with no runnable; every wrapped runnable is linked after it and stays strongly
     * reachable through it for as long as this WeakHandler is.
     */
    @VisibleForTesting
    final ChainedRef chain;
    /**
     * Strong reference that keeps the message callback alive as long as this WeakHandler, since
     * ExecHandler holds it only weakly.
     */
    private final Handler.Callback callback;
    /**
     * One ReentrantLock per instance, shared with the head and with every node that wrap creates.
     */
    private Lock lock;
    private final ExecHandler handler;

    /**
     * Uses the calling thread's Looper and no callback, so posted runnables run but sent messages
     * reach handleMessage and are dropped.
     */
    public WeakHandler() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.lock = new ReentrantLock();
        $jacocoInit[1] = true;
        this.chain = new ChainedRef(this.lock, null);
        this.callback = null;
        $jacocoInit[2] = true;
        this.handler = new ExecHandler();
        $jacocoInit[3] = true;
    }

    /**
     * A null callback is accepted; the weak reference then wraps null and every message is
     * ignored.
     */
    public WeakHandler(@Nullable Handler.Callback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        this.lock = new ReentrantLock();
        $jacocoInit[5] = true;
        this.chain = new ChainedRef(this.lock, null);
        this.callback = callback;
        $jacocoInit[6] = true;
        this.handler = new ExecHandler(new WeakReference<>(callback));
        $jacocoInit[7] = true;
    }

    public WeakHandler(@NonNull Looper looper) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
        this.lock = new ReentrantLock();
        $jacocoInit[9] = true;
        this.chain = new ChainedRef(this.lock, null);
        this.callback = null;
        $jacocoInit[10] = true;
        this.handler = new ExecHandler(looper);
        $jacocoInit[11] = true;
    }

    public WeakHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[12] = true;
        this.lock = new ReentrantLock();
        $jacocoInit[13] = true;
        this.chain = new ChainedRef(this.lock, null);
        this.callback = callback;
        $jacocoInit[14] = true;
        this.handler = new ExecHandler(looper, new WeakReference<>(callback));
        $jacocoInit[15] = true;
    }

    /**
     * Rejects null before any node is made. It then links a new node after the head and returns
     * that node's WeakRunnable for posting. The node stays linked until its WeakRunnable runs or
     * removeCallbacks takes it out.
     */
    private WeakRunnable wrap(@NonNull Runnable r) {
        boolean[] $jacocoInit = $jacocoInit();
        if (r != null) {
            ChainedRef hardRef = new ChainedRef(this.lock, r);
            $jacocoInit[49] = true;
            this.chain.insert(hardRef);
            WeakRunnable weakRunnable = hardRef.weakRunnable;
            $jacocoInit[50] = true;
            return weakRunnable;
        }
        $jacocoInit[47] = true;
        NullPointerException nullPointerException = new NullPointerException("Runnable can't be null");
        $jacocoInit[48] = true;
        throw nullPointerException;
    }

    /**
     * Reports the Looper the inner handler was bound to at construction.
     */
    public final Looper getLooper() {
        boolean[] $jacocoInit = $jacocoInit();
        Looper looper = this.handler.getLooper();
        $jacocoInit[46] = true;
        return looper;
    }

    public final boolean hasMessages(int what) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean hasMessages = this.handler.hasMessages(what);
        $jacocoInit[44] = true;
        return hasMessages;
    }

    public final boolean hasMessages(int what, Object object) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean hasMessages = this.handler.hasMessages(what, object);
        $jacocoInit[45] = true;
        return hasMessages;
    }

    /**
     * Messages obtained here target the inner ExecHandler, so sending them with sendToTarget also
     * goes through the weak callback path.
     */
    public final Message obtainMessage() {
        boolean[] $jacocoInit = $jacocoInit();
        Message obtain = Message.obtain(this.handler);
        $jacocoInit[17] = true;
        return obtain;
    }

    public final Message obtainMessage(int what) {
        boolean[] $jacocoInit = $jacocoInit();
        Message obtain = Message.obtain(this.handler, what);
        $jacocoInit[18] = true;
        return obtain;
    }

    public final Message obtainMessage(int what, int arg1, int arg2) {
        boolean[] $jacocoInit = $jacocoInit();
        Message obtain = Message.obtain(this.handler, what, arg1, arg2);
        $jacocoInit[20] = true;
        return obtain;
    }

    public final Message obtainMessage(int what, int arg1, int arg2, Object object) {
        boolean[] $jacocoInit = $jacocoInit();
        Message obtain = Message.obtain(this.handler, what, arg1, arg2, object);
        $jacocoInit[21] = true;
        return obtain;
    }

    public final Message obtainMessage(int what, Object object) {
        boolean[] $jacocoInit = $jacocoInit();
        Message obtain = Message.obtain(this.handler, what, object);
        $jacocoInit[19] = true;
        return obtain;
    }

    /**
     * Returns the inner handler's result for the wrapped runnable; the caller's runnable itself
     * never enters the message queue, only its WeakRunnable does.
     */
    public final boolean post(@NonNull Runnable r) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean post = this.handler.post(wrap(r));
        $jacocoInit[16] = true;
        return post;
    }

    /**
     * Also wrapped, so a runnable jumped to the front of the queue is still unlinked from the
     * chain when it fires.
     */
    public final boolean postAtFrontOfQueue(Runnable r) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean postAtFrontOfQueue = this.handler.postAtFrontOfQueue(wrap(r));
        $jacocoInit[25] = true;
        return postAtFrontOfQueue;
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean postAtTime = this.handler.postAtTime(wrap(r), uptimeMillis);
        $jacocoInit[22] = true;
        return postAtTime;
    }

    /**
     * The token is attached to the posted WeakRunnable, so removeCallbacksAndMessages with the
     * same token also removes this post from the queue.
     */
    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean postAtTime = this.handler.postAtTime(wrap(r), token, uptimeMillis);
        $jacocoInit[23] = true;
        return postAtTime;
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean postDelayed = this.handler.postDelayed(wrap(r), delayMillis);
        $jacocoInit[24] = true;
        return postDelayed;
    }

    /**
     * Only the first chain match is removed, so a runnable posted twice needs two calls. The first
     * call takes out the newer post's node and that WeakRunnable's queued entry, and the older
     * post stays queued. Nothing happens for a runnable that was never posted or has already run,
     * because no linked node holds it.
     */
    public final void removeCallbacks(Runnable r) {
        boolean[] $jacocoInit = $jacocoInit();
        WeakRunnable runnable = this.chain.removeRunnable(r);
        if (runnable == null) {
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[27] = true;
            this.handler.removeCallbacks(runnable);
            $jacocoInit[28] = true;
        }
        $jacocoInit[29] = true;
    }

    /**
     * Same single-match lookup as above; the queued entry goes only if its token matches, with
     * null matching any token.
     */
    public final void removeCallbacks(Runnable r, Object token) {
        boolean[] $jacocoInit = $jacocoInit();
        WeakRunnable runnable = this.chain.removeRunnable(r);
        if (runnable == null) {
            $jacocoInit[30] = true;
        } else {
            $jacocoInit[31] = true;
            this.handler.removeCallbacks(runnable, token);
            $jacocoInit[32] = true;
        }
        $jacocoInit[33] = true;
    }

    /**
     * Passed straight to the inner handler, so a null token clears every queued post and message
     * there.
     */
    public final void removeCallbacksAndMessages(Object token) {
        boolean[] $jacocoInit = $jacocoInit();
        this.handler.removeCallbacksAndMessages(token);
        $jacocoInit[43] = true;
    }

    public final void removeMessages(int what) {
        boolean[] $jacocoInit = $jacocoInit();
        this.handler.removeMessages(what);
        $jacocoInit[41] = true;
    }

    public final void removeMessages(int what, Object object) {
        boolean[] $jacocoInit = $jacocoInit();
        this.handler.removeMessages(what, object);
        $jacocoInit[42] = true;
    }

    public final boolean sendEmptyMessage(int what) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean sendEmptyMessage = this.handler.sendEmptyMessage(what);
        $jacocoInit[35] = true;
        return sendEmptyMessage;
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean sendEmptyMessageAtTime = this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
        $jacocoInit[37] = true;
        return sendEmptyMessageAtTime;
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean sendEmptyMessageDelayed = this.handler.sendEmptyMessageDelayed(what, delayMillis);
        $jacocoInit[36] = true;
        return sendEmptyMessageDelayed;
    }

    /**
     * Messages bypass the chain entirely; they are delivered to the weakly held callback if it is
     * still reachable, or dropped.
     */
    public final boolean sendMessage(Message msg) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean sendMessage = this.handler.sendMessage(msg);
        $jacocoInit[34] = true;
        return sendMessage;
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean sendMessageAtFrontOfQueue = this.handler.sendMessageAtFrontOfQueue(msg);
        $jacocoInit[40] = true;
        return sendMessageAtFrontOfQueue;
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean sendMessageAtTime = this.handler.sendMessageAtTime(msg, uptimeMillis);
        $jacocoInit[39] = true;
        return sendMessageAtTime;
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean sendMessageDelayed = this.handler.sendMessageDelayed(msg, delayMillis);
        $jacocoInit[38] = true;
        return sendMessageDelayed;
    }

    /**
     * Fetches this class's coverage flag array from the JaCoCo runtime on first use and caches it
     * in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = WeakHandler.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(6790870148791855230L, "com/talvetra/baseroom/WeakHandler", 51);
        WeakHandler.$jacocoData = probes;
        return probes;
    }
}
