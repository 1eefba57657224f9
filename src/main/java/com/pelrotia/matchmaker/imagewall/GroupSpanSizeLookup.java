/*
 * Gives header positions of a BaseGroupAdapter the whole grid row and every other position one
 * cell, asking the adapter for each position.
 */
package com.pelrotia.matchmaker.imagewall;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GroupSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    final BaseGroupAdapter adapter;
    final GridLayoutManager manager;

    GroupSpanSizeLookup(BaseGroupAdapter adt, GridLayoutManager layoutManager) {
        boolean[] $jacocoInit = $jacocoInit();
        this.adapter = adt;
        this.manager = layoutManager;
        $jacocoInit[0] = true;
    }

    @Override
    public int getSpanSize(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 26862, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int spanCount;
        // With a span count of 4, a header at position 0 returns 4 and fills its row, while the
        // items after it return 1 each, so four sit on each following row until the next header
        // starts a new one.
        if (this.adapter.isHeaderAt(pos)) {
            spanCount = this.manager.getSpanCount();
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
            spanCount = 1;
        }
        $jacocoInit[3] = true;
        return spanCount;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26863, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6824071470378485868L, "com/pelrotia/matchmaker/imagefactory/imagewall/BaseGroupAdapter$1", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
