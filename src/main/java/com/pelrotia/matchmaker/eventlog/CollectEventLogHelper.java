/*
 * Buffers event log lines in memory and writes them to ACache in batches on a background thread.
 * Lines arrive through addLog into a CopyOnWriteArrayList. scheduleFlush posts message 0 to a
 * FlushHandler on a dedicated HandlerThread. Each time that message is handled, the buffered lines
 * are joined, put into ACache under tag and removed from the buffer, and the message is posted
 * again 10 seconds later. The flushScheduled flag keeps scheduleFlush from starting a second
 * cycle, and stop quits the thread and clears the thread, handler and flag so a later
 * scheduleFlush builds new ones; one shared instance comes from getInstance.
 */
package com.pelrotia.matchmaker.eventlog;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CollectEventLogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int FLUSH_DELAY = 10000;
    private static transient boolean[] probes;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    volatile static private CollectEventLogHelper instance;
    
    public static CollectEventLogHelper getInstance() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5067, new Class[0], CollectEventLogHelper.class);
        if (patchProxyResult.isSupported) {
            return (CollectEventLogHelper) patchProxyResult.result;
        }
        boolean[] proxy = CollectEventLogHelper.getProbes();
        // The unlocked check skips the lock once the instance exists, and the check inside the
        // lock stops two racing threads from building two instances.
        if (instance == null) {
            synchronized (CollectEventLogHelper.class) {
                proxy[4] = true;
                if (instance == null) {
                    proxy[6] = true;
                    instance = new CollectEventLogHelper();
                    proxy[7] = true;
                } else {
                    proxy[5] = true;
                }
            }
            proxy[8] = true;
        } else {
            proxy[3] = true;
        }
        CollectEventLogHelper instance2 = instance;
        proxy[10] = true;
        return instance2;
    }

    private CollectEventLogHelper() {
        boolean[] proxy = CollectEventLogHelper.getProbes();
        this.flushScheduled = false;
        proxy[0] = true;
        // Creates and starts the worker thread first, because the handler built next needs that
        // thread's looper.
        this.thread = getThread();
        proxy[1] = true;
        this.handler = getHandler();
        this.tag = "MatchMakerLog";
        proxy[2] = true;
    }

    /**
     * Returns the worker thread, creating and starting it whenever the field is null, as on first
     * use or after stop cleared it. An exception during creation or start is printed, and the
     * current field, possibly null, is returned.
     */
    private HandlerThread getThread() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5069, new Class[0], HandlerThread.class);
        if (patchProxyResult.isSupported) {
            return (HandlerThread) patchProxyResult.result;
        }
        boolean[] proxy = CollectEventLogHelper.getProbes();
        try {
            if (this.thread != null) {
                proxy[20] = true;
            } else {
                proxy[21] = true;
                this.thread = new HandlerThread("CollectEventLogHelper");
                proxy[22] = true;
                this.thread.start();
                proxy[23] = true;
            }
            proxy[24] = true;
        } catch (Exception e) {
            proxy[25] = true;
            e.printStackTrace();
            proxy[26] = true;
        }
        HandlerThread handlerThread = this.thread;
        proxy[27] = true;
        return handlerThread;
    }

    private Handler getHandler() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5070, new Class[0], Handler.class);
        if (patchProxyResult.isSupported) {
            return (Handler) patchProxyResult.result;
        }
        boolean[] proxy = CollectEventLogHelper.getProbes();
        if (this.handler != null) {
            proxy[28] = true;
        } else {
            proxy[29] = true;
            // HandlerThread.getLooper waits until the started thread has prepared its looper, so
            // messages sent to this handler run on the worker thread.
            this.handler = new FlushHandler(this, getThread().getLooper());
            proxy[30] = true;
        }
        Handler handler = this.handler;
        proxy[31] = true;
        return handler;
    }

    /**
     * Pending lines, created lazily by addLog; copy-on-write, so a flush can copy a stable
     * snapshot while other threads keep appending.
     */
    volatile CopyOnWriteArrayList<String> logs;

    private HandlerThread thread;
    private Handler handler;
    /**
     * ACache key under which each flushed batch is stored.
     */
    String tag;

    public void addLog(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 5072, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] proxy = CollectEventLogHelper.getProbes();
        // Lazy creation uses the same double-check pattern as getInstance, locked on this
        // instance.
        if (this.logs != null) {
            proxy[36] = true;
        } else {
            synchronized (this) {
                proxy[37] = true;
                if (this.logs == null) {
                    this.logs = new CopyOnWriteArrayList<>();
                }
            }
            proxy[38] = true;
        }
        // Null and empty messages are dropped; all others are appended at the tail of the list.
        if (TextUtils.isEmpty(message)) {
            proxy[39] = true;
        } else {
            proxy[40] = true;
            this.logs.add(message);
            proxy[41] = true;
        }
        proxy[42] = true;
    }

    /**
     * 关闭当前写入
     */
    void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5071, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] proxy = CollectEventLogHelper.getProbes();
        // quitSafely (API 18 and up) lets messages already due run before the looper exits; older
        // versions use quit, which drops all pending messages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            proxy[32] = true;
            getThread().quitSafely();
            proxy[33] = true;
        } else {
            getThread().quit();
            proxy[34] = true;
        }
        // Clearing the fields and the flag lets a later scheduleFlush create a new thread and
        // handler and start a new flush cycle.
        this.handler = null;
        this.thread = null;
        this.flushScheduled = false;
        proxy[35] = true;
    }

    /**
     * 是否已经执行了下一次flush
     */
    private volatile boolean flushScheduled;

    /**
     * Starts the periodic cycle with the first flush 10 seconds later. Calls made while
     * flushScheduled is true do nothing, since the handler keeps posting the next flush itself.
     */
    void scheduleFlush() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5073, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] proxy = CollectEventLogHelper.getProbes();
        if (this.flushScheduled) {
            proxy[43] = true;
        } else {
            this.flushScheduled = true;
            proxy[44] = true;
            getHandler().sendEmptyMessageDelayed(0, 10000L);
            proxy[45] = true;
        }
        proxy[46] = true;
    }

    /**
     * Runs on the helper's worker thread and performs the flushes, reaching logs and tag through
     * owner.
     */
    public static class FlushHandler extends Handler {
        private static transient boolean[] probes;
        public static ChangeQuickRedirect changeQuickRedirect;

        final CollectEventLogHelper owner;

        FlushHandler(CollectEventLogHelper ref, Looper looper) {
            super(looper);
            boolean[] proxy = FlushHandler.getProbes();
            this.owner = ref;
            proxy[0] = true;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 5077, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] proxy = FlushHandler.getProbes();
            if (msg.what != 0) {
                proxy[1] = true;
            } else {
                proxy[2] = true;
                // Drops any other queued flush messages, so only the one posted at the end of this
                // method remains.
                removeMessages(0);
                proxy[3] = true;
                if (this.owner.logs == null) {
                    proxy[4] = true;
                } else if (this.owner.logs.isEmpty()) {
                    proxy[5] = true;
                } else {
                    try {
                        proxy[6] = true;
                        // Copying first fixes the batch: lines added after this point are left out
                        // of the written text and stay in the list for the next flush.
                        List<String> snapshot = new ArrayList<>(this.owner.logs);
                        ACache.get().put(this.owner.tag, CollectEventLogHelper.join("\n", snapshot));
                        proxy[7] = true;
                        // Removes as many lines from the head as were written; new lines only go
                        // to the tail, so exactly the snapshot lines leave. Example: 3 lines
                        // copied and 2 added during the write leave the 2 new ones after 3
                        // removals.
                        for (int i = 0; i < snapshot.size(); i++) {
                            this.owner.logs.remove(0);
                        }
                        proxy[8] = true;
                    } catch (Exception e) {
                        proxy[9] = true;
                        e.printStackTrace();
                        proxy[10] = true;
                    }
                }
                // Posted again whether or not anything was written, so flushes repeat every 10
                // seconds until stop quits the looper.
                sendEmptyMessageDelayed(0, 10000L);
                proxy[11] = true;
            }
            proxy[12] = true;
        }

        private static boolean[] getProbes() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5078, new Class[0], boolean[].class);
            if (patchProxyResult.isSupported) {
                return (boolean[]) patchProxyResult.result;
            }
            boolean[] cached = probes;
            if (cached == null) {
                cached = Offline.getProbes(-4250025597907217595L, "com/pelrotia/matchmaker/eventlog/CollectEventLogHelper$1", 13);
                probes = cached;
            }
            return cached;
        }
    }

    // The result also ends with a delimiter after the last token.
    public static String join(@NonNull CharSequence delimiter, @NonNull Iterable tokens) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{delimiter, tokens}, null, changeQuickRedirect, true, 5068, new Class[]{CharSequence.class, Iterable.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        boolean[] proxy = CollectEventLogHelper.getProbes();
        Iterator iterator = tokens.iterator();
        proxy[11] = true;
        // An empty iterable gives an empty string, with no delimiter at all.
        if (!iterator.hasNext()) {
            proxy[12] = true;
            return "";
        }
        StringBuilder sb = new StringBuilder();
        proxy[13] = true;
        sb.append(iterator.next());
        proxy[14] = true;
        while (iterator.hasNext()) {
            proxy[15] = true;
            sb.append(delimiter);
            proxy[16] = true;
            sb.append(iterator.next());
            proxy[17] = true;
        }
        // Example: tokens "a" and "b" with delimiter "\n" give "a\nb\n", and the single token "a"
        // gives "a\n".
        sb.append(delimiter);
        proxy[18] = true;
        String joined = sb.toString();
        proxy[19] = true;
        return joined;
    }

    /**
     * Coverage flags for this class, 49 of them, fetched on first call and cached in probes; the
     * static join and the instance methods share this array.
     */
    static boolean[] getProbes() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5076, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] cached = probes;
        if (cached == null) {
            cached = Offline.getProbes(-5403902710668525640L, "com/pelrotia/matchmaker/eventlog/CollectEventLogHelper", 49);
            probes = cached;
        }
        return cached;
    }
}
