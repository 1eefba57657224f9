/*
 * Event listener given to each MMLiveEngine built in BeforVideoRoomActiviy.initLiveEngine, using
 * the PusherLogListener base. It holds the activity that created it, but onEngineReady only
 * records a coverage probe, so the engine's ready status is not acted on.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.talvetra.momomediaext.l.PusherLogListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LiveEngineListener extends PusherLogListener {
    private static transient boolean[] jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity that created this listener, kept for as long as the engine holds the listener.
     */
    final BeforVideoRoomActiviy activity;

    LiveEngineListener(BeforVideoRoomActiviy activity) {
        boolean[] probes = $jacocoInit();
        this.activity = activity;
        probes[0] = true;
    }

    @Override
    public void onEngineReady(int status) {
        if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 6153,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        $jacocoInit()[1] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6154, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4146633399078864726L,
                    "com/pelrotia/matchmaker/hongniang/activity/BeforVideoRoomActiviy$3", 2);
            jacocoData = probes;
        }
        return probes;
    }
}
