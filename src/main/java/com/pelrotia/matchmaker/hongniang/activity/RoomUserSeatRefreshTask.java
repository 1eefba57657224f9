/*
 * A Runnable that scans the activity's seat map for seats held by the member in the captured
 * ChannelInfoBean. For each match, it tells the presenter the seat number and sets the room
 * handler's publishing state from the activity's isOnMic flag. If no seat matches, nothing
 * changes. The map and isOnMic are read when the task runs, not at construction, so the result
 * reflects the state at execution time.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.text.TextUtils;

import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.utils.NumberUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.ChannelInfoBean;
import com.pelrotia.matchmaker.bean.RoomResponse;

import java.util.Iterator;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomUserSeatRefreshTask implements Runnable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    final RoomActivity activity;
    final ChannelInfoBean bean;

    /**
     * Captures the bean whose mid is compared against each seat when run executes.
     */
    RoomUserSeatRefreshTask(RoomActivity activity, ChannelInfoBean bean) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        this.bean = bean;
        $jacocoInit[0] = true;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9042, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // There is no break. If several entries share the mid, each one gets onUpSeatChanged and
        // setPublishing runs once per match.
        Iterator it = this.activity.seatInfos.values().iterator();
        $jacocoInit[1] = true;
        while (it.hasNext()) {
            RoomResponse.RoomSeatInfosBean roomSeatInfosBean = (RoomResponse.RoomSeatInfosBean) it.next();
            $jacocoInit[2] = true;
            // TextUtils.equals treats two null values as equal, so a bean without a mid matches
            // any seat whose mid is also null.
            if (TextUtils.equals(this.bean.getMid(), roomSeatInfosBean.getMid())) {
                $jacocoInit[4] = true;
                this.activity.presenter.onUpSeatChanged(NumberUtil.safeParseInt(roomSeatInfosBean.getSeatid()));
                $jacocoInit[5] = true;
                // roomHelper is read again on every match, so each match uses the activity's
                // current handler.
                RoomHandler roomHandler = this.activity.roomHelper;
                boolean publishing = false;
                // The second argument to setPublishing is the inverse of isOnMic, and the
                // first argument is always false.
                if (!this.activity.isOnMic) {
                    $jacocoInit[6] = true;
                    publishing = true;
                } else {
                    $jacocoInit[7] = true;
                }
                // Example: with isOnMic false the call is setPublishing(false, true), and with
                // isOnMic true it is setPublishing(false, false).
                roomHandler.setPublishing(false, publishing);
                $jacocoInit[8] = true;
            } else {
                $jacocoInit[3] = true;
            }
            $jacocoInit[9] = true;
        }
        $jacocoInit[10] = true;
    }

    /**
     * Probe array fetched once and cached; a supported patch can supply it instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9043, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5173396454570804698L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$24",
                    11);
            $jacocoData = probes;
        }
        return probes;
    }
}
