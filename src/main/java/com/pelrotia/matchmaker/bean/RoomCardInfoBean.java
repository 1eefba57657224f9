/*
 * Public-field holder for a room card: room id and number, title, declaration, owner name, uid and
 * avatar, a follow flag kept as a String, and a list of manager entries of type
 * RoomAdminManageBean.ManageRoomListBean. Apart from coverage setup, only a no-arg constructor is
 * present.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.bean.RoomAdminManageBean;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomCardInfoBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String declaration;
    public String isFollow;
    public String masterAvatar;
    public String masterName;
    public String masterUid;
    /**
     * managerList starts null, so readers must handle a missing list as well as an empty one.
     */
    public List<RoomAdminManageBean.ManageRoomListBean> managerList;
    public String roomId;
    public int roomNum;
    public String title;

    public RoomCardInfoBean() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2442, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // One probe, marked by the constructor.
            zArr = Offline.getProbes(6795690343389580364L, "com/pelrotia/matchmaker/bean/RoomCardInfoBean", 1);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
