/*
 * Confirms a paid action in RoomActivity from an alert dialog. The constructor captures everything
 * sendGift3 needs. The positive button, unless the click is a rapid repeat, records a per-room
 * flag in shared preferences and then calls sendGift3 with the captured amount. The negative
 * button does nothing beyond the patch check and its coverage probe.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.util.SingleClickUtil;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * All fields are fixed at construction and passed unchanged to sendGift3. roomId also serves as
 * the preference key for the saved flag.
 */
public class RoomPayClickListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    final int amount;
    final RoomActivity activity;
    final String message;
    final BaseResponse response;
    final String roomId;
    final String tag;
    final int type;

    RoomPayClickListener(RoomActivity activity, String roomId, BaseResponse response, int type, String tag, String message, int amount) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        this.roomId = roomId;
        this.response = response;
        this.type = type;
        this.tag = tag;
        this.message = message;
        this.amount = amount;
        $jacocoInit[0] = true;
    }

    @Override
    public void positiveClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9054, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A click that SingleClickUtil flags as rapid returns before anything is saved or sent. A
        // second quick tap therefore neither saves the flag nor calls sendGift3 again.
        if (SingleClickUtil.isRapidClick()) {
            $jacocoInit[1] = true;
            return;
        }
        // The flag is saved before sendGift3 runs, so it stays set even if that call goes no
        // further.
        SharedPreferencesUtil.saveAdBoolean(this.activity, this.roomId, true);
        $jacocoInit[2] = true;
        this.activity.sendGift3(this.response, this.type, this.tag, this.message, this.amount);
        $jacocoInit[3] = true;
    }

    @Override
    public void negativeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9055, new Class[0], void.class).isSupported) {
            return;
        }
        // Cancelling leaves the flag unset and sends nothing.
        $jacocoInit()[4] = true;
    }

    /**
     * Lazily creates the five-slot probe array and caches it for later calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9056, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3721651634263218769L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$28", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
