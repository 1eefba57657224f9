/*
 * Carries the data for entering a room: a top message, a button with its target, a display type
 * and the room type code. Every field is a String, so the numeric room types listed in the type
 * comment arrive as text such as "3". Construction only marks coverage.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class EnterRoomBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public EnterRoomBean() {
        $jacocoInit()[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14732,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4679172723413941620L,
                    "com/pelrotia/matchmaker/hongniang/bean/EnterRoomBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public String topMsg;

    public String topButton;

    /**
     * The display type is kept as raw text, and this class maps it to nothing.
     */
    public String displayType;

    public String topButtonGoto;

    /**
     * 1好友房 2活动房 3超级房
     */
    public String type;
}
