/*
 * Carries a private from string, exposed only through getFrom, plus four string origin codes. Both
 * the getter and the probe lookup go through PatchProxy first. The class uses two coverage probes:
 * slot 0 for the constructor and slot 1 for getFrom.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoveRoomVideoCallEvent {
    private static transient boolean[] $jacocoData;
    /**
     * The constructor does not check that from matches one of these four codes; any string, or
     * null, is kept.
     */
    public static final String CALL_FROM_CONDITION = "1_1";
    public static final String CALL_FROM_FULL = "1_4";
    public static final String CALL_FROM_NO_MONEY = "1_2";
    public static final String CALL_FROM_SAVE_RULES = "1_3";
    public static ChangeQuickRedirect changeQuickRedirect;
    private String from;

    /**
     * Unlike the static lookup, this passes this and false, so a patch can act per instance. When
     * the patch declines, the stored value is returned unchanged.
     */
    public String getFrom() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3470, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        String from = this.from;
        // Slot 1 exists only because getProbes below asks for 2 probes; adding another method
        // probe means raising that count.
        probes[1] = true;
        return from;
    }

    public LoveRoomVideoCallEvent(String from) {
        boolean[] probes = $jacocoInit();
        this.from = from;
        probes[0] = true;
    }

    /**
     * Returns a patched array if supported; otherwise it loads the two-slot array once and caches
     * it.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3471, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-1182248875664849885L, "com/pelrotia/matchmaker/bean/eventbean/LoveRoomVideoCallEvent", 2);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
