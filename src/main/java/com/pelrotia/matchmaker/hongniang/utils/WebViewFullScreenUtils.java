/*
 * Resizes an Activity's content view when the soft keyboard opens or closes, so a full-screen web
 * page is not covered by it. attach builds an instance that registers itself as a global layout
 * listener on the first child of android.R.id.content; after that each layout pass calls
 * adjustForKeyboard, which compares the window's visible height with the root view height and sets
 * the child's layout height. lastVisibleHeight holds the height from the previous pass and lets
 * unchanged passes return early.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class WebViewFullScreenUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * The first child of the Activity's content FrameLayout; it must already exist when attach is
     * called, or getChildAt(0) returns null.
     */
    private View contentView;
    /**
     * Starts at 0, so the first layout pass always differs and runs the height logic once.
     */
    private int lastVisibleHeight;
    /**
     * Cast to FrameLayout.LayoutParams because the view's parent is the content FrameLayout;
     * changing its height and then requesting layout is how the view is resized.
     */
    private FrameLayout.LayoutParams layoutParams;

    private WebViewFullScreenUtils(Activity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        $jacocoInit[2] = true;
        this.contentView = content.getChildAt(0);
        $jacocoInit[3] = true;
        // The listener keeps this instance reachable from the view tree, so the object created in
        // attach stays alive; it is never removed.
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onGlobalLayout() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24535, new Class[0], Void.TYPE).isSupported) {
                    boolean[] $jacocoInit = $jacocoInit();
                    WebViewFullScreenUtils.access$9700(WebViewFullScreenUtils.this);
                    $jacocoInit[1] = true;
                }
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24536, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(606188892445001354L, "com/pelrotia/matchmaker/hongniang/utils/WebViewFullScreenUtils$1", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[4] = true;
        this.layoutParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
        $jacocoInit[5] = true;
    }

    /**
     * Lets the anonymous listener reach the private adjustForKeyboard.
     */
    static void access$9700(WebViewFullScreenUtils x0) {
        if (!PatchProxy.proxy(new Object[]{x0}, null, changeQuickRedirect, true, 24533, new Class[]{WebViewFullScreenUtils.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            x0.adjustForKeyboard();
            $jacocoInit[15] = true;
        }
    }

    /**
     * Must be called after setContentView; nothing is returned because the registered listener
     * does all further work.
     */
    public static void attach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 24530, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        new WebViewFullScreenUtils(activity);
        $jacocoInit[0] = true;
    }

    /**
     * getWindowVisibleDisplayFrame fills r with the window area not covered by system windows such
     * as the keyboard; its height is bottom minus top.
     */
    private int getVisibleHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24532, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Rect r = new Rect();
        $jacocoInit[13] = true;
        this.contentView.getWindowVisibleDisplayFrame(r);
        int i = r.bottom - r.top;
        $jacocoInit[14] = true;
        return i;
    }

    private void adjustForKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int visibleHeight = getVisibleHeight();
        // Skipping equal heights ends the loop: requestLayout below triggers another global
        // layout, which finds the same height and returns here.
        if (visibleHeight == this.lastVisibleHeight) {
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[7] = true;
            View rootView = this.contentView.getRootView();
            $jacocoInit[8] = true;
            int rootHeight = rootView.getHeight();
            int keyboardHeight = rootHeight - visibleHeight;
            // A hidden part larger than a quarter of the screen means the keyboard is shown
            if (keyboardHeight > rootHeight / 4) {
                // rootHeight minus keyboardHeight equals visibleHeight, so the content ends just
                // above the keyboard.
                this.layoutParams.height = rootHeight - keyboardHeight;
                $jacocoInit[9] = true;
            } else {
                this.layoutParams.height = rootHeight;
                $jacocoInit[10] = true;
            }
            this.contentView.requestLayout();
            // Stored only after a change has been applied, so the next pass with the same visible
            // height does nothing.
            this.lastVisibleHeight = visibleHeight;
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    /**
     * Returns the proxy's array if supported, else the cached one, else 16 slots fetched once from
     * Offline.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24534, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-5627008577221108760L, "com/pelrotia/matchmaker/hongniang/utils/WebViewFullScreenUtils", 16);
        $jacocoData = probes;
        return probes;
    }
}
