/*
 * Keeps enclosing scrolling containers from taking over touches that reach this
 * HorizontalScrollView: each dispatched event first asks the parent chain not to intercept, then
 * is handled as usual.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class NoHorizontalScrollView extends HorizontalScrollView {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public NoHorizontalScrollView(Context context) {
        super(context);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public NoHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public NoHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 30127, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        // 请求父控件不要拦截子控件的事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // Repeated for every event because a ViewGroup clears this flag on each ACTION_DOWN before
        // passing it down, so a single request would not outlast the gesture; getParent must
        // return a parent when the event arrives.
        probes[3] = true;
        // The result of the normal dispatch is returned unchanged, so this view still scrolls and
        // consumes events as HorizontalScrollView would.
        boolean handled = super.dispatchTouchEvent(ev);
        probes[4] = true;
        return handled;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30128, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Same lazy probe lookup as the other views, with 5 slots for this class.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3036489165679756358L, "com/pelrotia/matchmaker/view/NoHorizontalScrollView", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
