/*
 * Builds a static lookup table that turns each ImEvent constant's ordinal into a small case
 * number. ROOM_RECEIVER_WORLD_MSG maps to 1, ROOM_RECEIVER_WORLD_MSG_5009 maps to 2, and every
 * other constant keeps the default 0. Code that switches on the table value can therefore branch
 * on ImEvent without depending on the order of its constants.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ImEventSwitchMap {
    private static transient boolean[] probes;
    public static ChangeQuickRedirect changeQuickRedirect;
    static final int[] $SwitchMap$com$pelrotia$matchmaker$hongniang$socket$room$ImEvent;

    static {
        boolean[] bool = getProbes();
        // Sized from ImEvent.values().length so that every constant's ordinal is a valid index.
        // Slots that are never assigned below stay 0.
        $SwitchMap$com$pelrotia$matchmaker$hongniang$socket$room$ImEvent = new int[ImEvent.values().length];
        // Each assignment has its own try block. If a constant is missing at run time and
        // NoSuchFieldError is thrown, only that slot stays 0 and the other mapping still happens.
        try {
            bool[0] = true;
            $SwitchMap$com$pelrotia$matchmaker$hongniang$socket$room$ImEvent[ImEvent.ROOM_RECEIVER_WORLD_MSG.ordinal()] = 1;
            bool[1] = true;
        } catch (NoSuchFieldError e) {
            bool[2] = true;
        }
        try {
            $SwitchMap$com$pelrotia$matchmaker$hongniang$socket$room$ImEvent[ImEvent.ROOM_RECEIVER_WORLD_MSG_5009.ordinal()] = 2;
            bool[3] = true;
        } catch (NoSuchFieldError e) {
            bool[4] = true;
        }
        bool[5] = true;
    }

    /**
     * Returns the cached coverage probe array (6 slots). The first call fetches it from
     * Offline.getProbes and stores it in probes. When the patch proxy reports isSupported, its
     * result is returned instead.
     */
    private static boolean[] getProbes() {
        boolean[] bool;

        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9073, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        bool = ImEventSwitchMap.probes;
        if (bool != null) {
            return ImEventSwitchMap.probes;
        }
        bool = Offline.getProbes(1089102581883170993L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$32", 6);
        ImEventSwitchMap.probes = bool;
        return ImEventSwitchMap.probes;
    }
}
