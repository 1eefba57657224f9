/*
 * Holds one shared instance that keeps an activity's screen on through a window flag and keeps the
 * device awake through a PowerManager wake lock. The wake lock is created on the first successful
 * acquire and reused afterwards, and release gives back one hold on it. Every method first lets
 * PatchProxy take over the call and returns early if it does.
 */
package com.pelrotia.matchmaker.util;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class WakeManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "MyWakeManager";

    private PowerManager.WakeLock wakeLock;

    private static WakeManager instance;

    private WakeManager() {
    }

    /**
     * Creates the instance lazily, checking for null again under the class lock before
     * constructing it.
     */
    public static WakeManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29139, new Class[0], WakeManager.class);
        if (result.isSupported) {
            return (WakeManager) result.result;
        } else if (instance == null) {
            synchronized (WakeManager.class) {
                if (instance == null) {
                    instance = new WakeManager();
                }
            }
        }
        return instance;
    }

    public void keepScreenOn(Activity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29140, new Class[]{Activity.class}, Void.TYPE).isSupported && activity != null) {
            // The keep-screen-on window flag holds only while this window is shown. A
            // null activity is ignored.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void allowScreenOff(Activity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29141, new Class[]{Activity.class}, Void.TYPE).isSupported && activity != null) {
            // Ignores a null activity, as keepScreenOn does.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public boolean acquire(Context context, long timeout) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(timeout)}, this, changeQuickRedirect, false, 29142, new Class[]{Context.class, Long.TYPE}, Boolean.TYPE);
        if (result.isSupported)
            return ((Boolean) result.result).booleanValue();
        // Creation is attempted only while no lock exists; the method returns false when the power
        // service is unavailable or creating the lock throws SecurityException, leaving the field
        // null so a later call retries.
        if (this.wakeLock == null)
            try {
                PowerManager powerManager = (PowerManager) context.getSystemService("power");
                if (powerManager == null)
                    return false;
                this.wakeLock = powerManager.newWakeLock(1, "MyWakeManager");
            } catch (SecurityException e) {
                return false;
            }
        if (this.wakeLock == null)
            return false;
        // Each call acquires the same lock again, with a timeout in milliseconds after which that
        // hold is released automatically.
        this.wakeLock.acquire(timeout);
        return true;
    }

    public void release() {
        // Does nothing before the first successful acquire, since the lock is still null.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29143, new Class[0], Void.TYPE).isSupported)
            if (this.wakeLock != null)
                try {
                    this.wakeLock.release();
                } catch (RuntimeException e) {
                    // 未持有时释放会抛出异常，忽略
                }
    }
}
