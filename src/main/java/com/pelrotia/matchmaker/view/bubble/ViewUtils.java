/*
 * Static helpers for Android views: measuring a view's natural size without a parent, running work
 * on the main thread, acting once on the next pre-draw or on the first non-zero layout size, and
 * throttling repeated clicks. whenSized relies on runOnMainThread to hand over a size that is
 * already known, while the listener-based helpers remove themselves after firing so they don't
 * pile up on a view. Each public static method first asks the Robust PatchProxy whether a patch
 * handles the call and returns its result if so. Otherwise the method fetches the shared JaCoCo
 * probe array and marks each branch it takes.
 */
package com.pelrotia.matchmaker.view.bubble;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.util.Consumer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ViewUtils {
    /**
     * Coverage probe array for this class, loaded lazily by $jacocoInit and shared by all its
     * methods; each index marks one branch as taken.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Patch hook for this class, handed to every PatchProxy.proxy call here, which decides from it
     * whether a patch takes over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bound to the main looper once, in the static block, so runOnMainThread can post from any
     * thread.
     */
    private static final Handler mainHandler;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        mainHandler = new Handler(Looper.getMainLooper());
        $jacocoInit[25] = true;
    }

    public ViewUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Measures the view as if it had a parent of zero size and returns {measuredWidth,
     * measuredHeight}. A view without layout params is treated as MATCH_PARENT wide and
     * WRAP_CONTENT tall. The view's own measured size is overwritten as a side effect.
     */
    public static int[] getMeasuredSize(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 30828, new Class[]{View.class}, int[].class);
        if (proxy.isSupported) {
            return (int[]) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            $jacocoInit[16] = true;
        } else {
            $jacocoInit[17] = true;
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; this fallback stays local and is never
            // set on the view.
            lp = new ViewGroup.LayoutParams(-1, -2);
            $jacocoInit[18] = true;
        }
        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed width such as 120 px yields
        // EXACTLY 120. MATCH_PARENT or WRAP_CONTENT yields UNSPECIFIED, and the view reports its
        // content width.
        int widthMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int height = lp.height;
        int heightMeasureSpec;
        // A fixed height of 0 or more is pinned, as EXACTLY that size. MATCH_PARENT or WRAP_CONTENT
        // is measured UNSPECIFIED, so the view reports its content height.
        if (height >= 0) {
            $jacocoInit[19] = true;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            $jacocoInit[20] = true;
        } else {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            $jacocoInit[21] = true;
        }
        // measure() stores the result on the view, and it is read back straight after.
        view.measure(widthMeasureSpec, heightMeasureSpec);
        $jacocoInit[22] = true;
        int[] measuredSize = {view.getMeasuredWidth(), view.getMeasuredHeight()};
        $jacocoInit[23] = true;
        return measuredSize;
    }

    // Invokes the callback once, right before the view is next drawn.
    public static void waitForPreDraw(final View view, final Function0<Boolean> callback) {
        if (PatchProxy.proxy(new Object[]{view, callback}, null, changeQuickRedirect, true, 30826, new Class[]{View.class, Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The observer is captured now; a view can hand out a different ViewTreeObserver later,
        // which is why onPreDraw checks isAlive before removing.
        final ViewTreeObserver observer = view.getViewTreeObserver();
        $jacocoInit[10] = true;
        // onPreDraw returns the callback's answer, so a callback that returns false cancels the
        // draw pass it runs in.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;
            // Guards against a second run if the listener is called again before its removal takes
            // effect.
            boolean fired;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                this.fired = false;
                $jacocoInit2[0] = true;
            }

            @Override // android.view.ViewTreeObserver.OnPreDrawListener
            public boolean onPreDraw() {
                ChangeQuickRedirect patchRedirect = changeQuickRedirect;
                Class cls = Boolean.TYPE;
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 30833, new Class[0], cls);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                // Repeat calls return true and let drawing go ahead untouched.
                if (this.fired) {
                    $jacocoInit2[5] = true;
                    return true;
                }
                // Set before removal and before the callback, so the callback runs at most once
                // even if it triggers another pre-draw.
                this.fired = true;
                $jacocoInit2[1] = true;
                // Removing from a dead ViewTreeObserver throws IllegalStateException, so the
                // view's current observer is used in that case.
                if (!observer.isAlive()) {
                    $jacocoInit2[2] = true;
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                } else {
                    observer.removeOnPreDrawListener(this);
                    $jacocoInit2[3] = true;
                }
                // The callback must return a non-null Boolean, since the value is unboxed here.
                boolean booleanValue = callback.invoke().booleanValue();
                $jacocoInit2[4] = true;
                return booleanValue;
            }

            // Loads this listener class's own probe array once and caches it, unless a patch
            // supplies the array.
            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr;
                Object[] objArr = new Object[0];
                ChangeQuickRedirect patchRedirect = changeQuickRedirect;
                Class cls = boolean[].class;
                PatchProxyResult proxy = PatchProxy.proxy(objArr, null, patchRedirect, true, 30834, new Class[0], cls);
                if (proxy.isSupported) {
                    zArr = (boolean[]) proxy.result;
                } else {
                    boolean[] zArr2 = $jacocoData;
                    if (zArr2 != null) {
                        return zArr2;
                    }
                    zArr = Offline.getProbes(-8528055543842768757L, "com/pelrotia/matchmaker/view/bubble/Vu$2", 6);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[11] = true;
    }

    /**
     * On the main thread the runnable runs inline and finishes before this returns. From any other
     * thread it is queued on mainHandler and runs later, in post order.
     */
    public static void runOnMainThread(final Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, null, changeQuickRedirect, true, 30825, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Compares loopers, not threads; a thread with no looper gets null from myLooper and takes
        // the post branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            $jacocoInit[6] = true;
            runnable.run();
            $jacocoInit[7] = true;
        } else {
            mainHandler.post(runnable);
            $jacocoInit[8] = true;
        }
        $jacocoInit[9] = true;
    }

    /**
     * Wraps listener so that it fires at most once per 500 ms window. A null listener clears any
     * click listener on the view instead.
     */
    public static void setThrottledClickListener(View view, final View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{view, listener}, null, changeQuickRedirect, true, 30827, new Class[]{View.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (listener != null) {
            $jacocoInit[12] = true;
            view.setOnClickListener(new View.OnClickListener() {
                // Uptime of the last accepted click. It starts at 0, so the first click passes
                // once the device has been up more than 500 ms. Each call builds its own wrapper,
                // and so its own timer.
                long lastClickTime;
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient /* synthetic */ boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit2 = $jacocoInit();
                    $jacocoInit2[0] = true;
                }

                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30835, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] $jacocoInit2 = $jacocoInit();
                    // Ignore clicks that come within 500 ms of the last accepted one.
                    if (SystemClock.uptimeMillis() - this.lastClickTime <= 500) {
                        $jacocoInit2[1] = true;
                    } else {
                        $jacocoInit2[2] = true;
                        // Only accepted clicks move the timer, so dropped clicks don't extend the
                        // window. Example: clicks at 1000, 1300 and 1501 ms are accepted, dropped
                        // (300 ≤ 500) and accepted (501 > 500).
                        this.lastClickTime = SystemClock.uptimeMillis();
                        $jacocoInit2[3] = true;
                        listener.onClick(v);
                        $jacocoInit2[4] = true;
                    }
                    $jacocoInit2[5] = true;
                }

                private static /* synthetic */ boolean[] $jacocoInit() {
                    boolean[] zArr;
                    Object[] objArr = new Object[0];
                    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
                    Class cls = boolean[].class;
                    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, patchRedirect, true, 30836, new Class[0], cls);
                    if (proxy.isSupported) {
                        zArr = (boolean[]) proxy.result;
                    } else {
                        boolean[] zArr2 = $jacocoData;
                        if (zArr2 != null) {
                            return zArr2;
                        }
                        zArr = Offline.getProbes(-4833261577228097024L, "com/pelrotia/matchmaker/view/bubble/Vu$3", 6);
                        $jacocoData = zArr;
                    }
                    return zArr;
                }
            });
            $jacocoInit[13] = true;
        } else {
            view.setOnClickListener(null);
            $jacocoInit[14] = true;
        }
        $jacocoInit[15] = true;
    }

    // Delivers the view's size at once if it is already laid out, otherwise after the next size change.
    public static void whenSized(final View view, final Consumer<int[]> consumer) {
        if (PatchProxy.proxy(new Object[]{view, consumer}, null, changeQuickRedirect, true, 30824, new Class[]{View.class, Consumer.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A zero in either dimension counts as not yet laid out, so a view that really is 0 wide
        // or tall waits for a later layout.
        if (view.getHeight() == 0) {
            $jacocoInit[1] = true;
        } else if (view.getWidth() == 0) {
            $jacocoInit[2] = true;
        } else {
            // The size is read when the runnable runs, not now: inline on the main thread, or
            // later when posted from another thread.
            runOnMainThread(() -> {
                if (PatchProxy.proxy(new Object[]{consumer, view}, null, changeQuickRedirect, true, 30829, new Class[]{Consumer.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                consumer.accept(new int[]{view.getWidth(), view.getHeight()});
                $jacocoInit2[24] = true;
            });
            $jacocoInit[4] = true;
            $jacocoInit[5] = true;
            return;
        }
        // Stays attached until a layout produces a changed size with both dimensions non-zero;
        // layouts that keep the old size are ignored.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            @Override // android.view.View.OnLayoutChangeListener
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The nine layout arguments are boxed into an array so PatchProxy can pass them to
                // a patch.
                Object[] objArr = new Object[9];
                objArr[0] = v;
                objArr[1] = new Integer(left);
                objArr[2] = new Integer(top);
                objArr[3] = new Integer(right);
                objArr[4] = new Integer(bottom);
                objArr[5] = new Integer(oldLeft);
                objArr[6] = new Integer(oldTop);
                objArr[7] = new Integer(oldRight);
                objArr[8] = new Integer(oldBottom);
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = {View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
                Class cls = Void.TYPE;
                if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 30831, clsArr, cls).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                // Sizes come from the bounds; for example left 0, right 300, top 10 and bottom 210
                // give 300 wide and 200 tall.
                int oldHeight = oldBottom - oldTop;
                int width = right - left;
                int height = bottom - top;
                boolean sizeChanged = true;
                // sizeChanged ends false only when both width and height match the old bounds, so
                // a move that keeps the size is skipped.
                if (oldRight - oldLeft != width) {
                    $jacocoInit2[1] = true;
                    $jacocoInit2[3] = true;
                } else if (oldHeight == height) {
                    $jacocoInit2[4] = true;
                    sizeChanged = false;
                } else {
                    $jacocoInit2[2] = true;
                    $jacocoInit2[3] = true;
                }
                if (!sizeChanged) {
                    $jacocoInit2[5] = true;
                } else if (width == 0) {
                    $jacocoInit2[6] = true;
                } else if (height == 0) {
                    $jacocoInit2[7] = true;
                } else {
                    $jacocoInit2[8] = true;
                    // Delivered on the thread that runs layout, before the listener is removed.
                    consumer.accept(new int[]{width, height});
                    $jacocoInit2[9] = true;
                    // Removal after delivery makes this a one-shot; if the consumer throws,
                    // removal is never reached and the listener stays attached.
                    view.removeOnLayoutChangeListener(this);
                    $jacocoInit2[10] = true;
                }
                $jacocoInit2[11] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr;
                Object[] objArr = new Object[0];
                ChangeQuickRedirect patchRedirect = changeQuickRedirect;
                Class cls = boolean[].class;
                PatchProxyResult proxy = PatchProxy.proxy(objArr, null, patchRedirect, true, 30832, new Class[0], cls);
                if (proxy.isSupported) {
                    zArr = (boolean[]) proxy.result;
                } else {
                    boolean[] zArr2 = $jacocoData;
                    if (zArr2 != null) {
                        return zArr2;
                    }
                    zArr = Offline.getProbes(6153206414060127677L, "com/pelrotia/matchmaker/view/bubble/Vu$1", 12);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[3] = true;
        $jacocoInit[5] = true;
    }

    /**
     * Returns this class's probe array, loaded through Offline.getProbes on first use and cached
     * in $jacocoData. A patch may supply the array instead. The static block and every method body
     * call this.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        Object[] objArr = new Object[0];
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class cls = boolean[].class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, patchRedirect, true, 30830, new Class[0], cls);
        if (proxy.isSupported) {
            zArr = (boolean[]) proxy.result;
        } else {
            boolean[] zArr2 = $jacocoData;
            if (zArr2 != null) {
                return zArr2;
            }
            zArr = Offline.getProbes(-4875076270127167140L, "com/pelrotia/matchmaker/view/bubble/Vu", 26);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
