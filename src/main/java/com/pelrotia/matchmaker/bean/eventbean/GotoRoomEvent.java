/*
 * Bundles a room id and a user id as two public strings set by the constructor; the fields stay
 * writable afterwards.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GotoRoomEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String roomId;
    public String uid;

    /**
     * Both values are stored as given, with no null or empty check, so receivers must handle null
     * themselves.
     */
    public GotoRoomEvent(String roomId, String uid) {
        boolean[] probes = $jacocoInit();
        this.roomId = roomId;
        this.uid = uid;
        probes[0] = true;
    }

    /**
     * PatchProxy gets the first say; otherwise the one-slot probe array is loaded on first use and
     * cached in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3461, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(1276260197512828891L, "com/pelrotia/matchmaker/bean/eventbean/GotoRoomEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
