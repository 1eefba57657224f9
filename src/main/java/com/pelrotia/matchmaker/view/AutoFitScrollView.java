/*
 * Sizes a ScrollView to the height of its first child, capped at a density-based limit, so short
 * content wraps tightly and taller content scrolls inside the cap. Only measuring differs from
 * ScrollView; the constructors pass straight through.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AutoFitScrollView extends ScrollView {
    private static final int maxHeight = 300;
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public AutoFitScrollView(Context context) {
        super(context);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public AutoFitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public AutoFitScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    // 高度跟随第一个子View，但不超过 dpToPx(100)
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 29487, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Measures only the first child, using the specs this view received, so at least one child
        // must be present by the first layout pass.
        View childAt = getChildAt(0);
        probes[3] = true;
        childAt.measure(widthMeasureSpec, heightMeasureSpec);
        probes[4] = true;
        int measuredWidth = childAt.getMeasuredWidth();
        probes[5] = true;
        int limit = AppContext.dpToPx(100.0f);
        probes[6] = true;
        // Example: a 180 px child with a 300 px limit gives 180; a 500 px child gives 300, and the
        // rest scrolls.
        int min = Math.min(childAt.getMeasuredHeight(), limit);
        probes[7] = true;
        // Width comes from the child rather than from widthMeasureSpec, and super.onMeasure is
        // never called, so ScrollView's own measuring is skipped.
        setMeasuredDimension(measuredWidth, min);
        probes[8] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29488, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Cached after the first fetch, so every instance shares one probe array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5355392309695029463L, "com/pelrotia/matchmaker/view/AutoFitScrollView", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
