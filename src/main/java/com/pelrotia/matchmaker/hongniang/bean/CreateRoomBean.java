/*
 * Serializable holder for room-creation data: identifiers, URLs, flags, a list of title strings
 * and a list of RoomAdminManageBean.ManageRoomListBean entries. Construction only fetches the
 * coverage probes and marks the first slot, and nothing here fills or validates the fields.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CreateRoomBean implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CreateRoomBean() {
        $jacocoInit()[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14729,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        // The probe array is fetched once and kept in the static field, so later instances reuse
        // it instead of asking again.
        if (probes == null) {
            probes = Offline.getProbes(-1169524456787763132L,
                    "com/pelrotia/matchmaker/hongniang/bean/CreateRoomBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public String superRoomId;

    /**
     * Unlike superRoomFlag, which is a String and defaults to null, this switch is an int and
     * reads 0 when never set; makerFlag behaves the same way.
     */
    public int superRoomSwitch;

    public int makerFlag;

    public String superRoomUrl;

    public String superRoomFlag;

    public List<String> friendRoomTitles;

    public List<RoomAdminManageBean.ManageRoomListBean> manageRoomList;

    public String url;
}
