/*
 * Holds one recommended room's details, a list of users plus a single user record, as a
 * Serializable value with public fields and no behaviour of its own. Serializing an instance also
 * serializes onMicUser, its elements and userInfo, so each of these must be serializable at
 * runtime or writeObject throws NotSerializableException.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomRecommendInfo implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<DynamicUserInfo> onMicUser;

    public String roomId;

    public String roomMode;

    public String roomUserNum;

    public String tag;

    public String title;

    public DynamicUserInfo userInfo;

    public RoomRecommendInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15011, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] zArr2 = $jacocoData;
        if (zArr2 == null) {
            // Requests a single probe slot, which the constructor sets.
            zArr = Offline.getProbes(3770896617108995275L, "com/pelrotia/matchmaker/hongniang/bean/RoomRecommendInfo", 1);
            $jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }
}
