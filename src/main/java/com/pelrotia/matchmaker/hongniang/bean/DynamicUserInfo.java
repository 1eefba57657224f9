/*
 * Serializable snippet of a user's profile, with its verification states stored as text.
 * Construction only touches the coverage probes.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DynamicUserInfo implements Serializable {
    /**
     * Because the field is static, neither this array nor changeQuickRedirect travels with a
     * serialized instance.
     */
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public DynamicUserInfo() {
        $jacocoInit()[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14731,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            // A patched result is returned as it is and is never stored in $jacocoData.
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3179675894965309710L,
                    "com/pelrotia/matchmaker/hongniang/bean/DynamicUserInfo", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public String uid;

    public String avatar;

    public String userName;

    public String userSex;

    /**
     * Age and userSex are Strings like the verification flags below, so those flags must be
     * compared as text such as "1" rather than as ints.
     */
    public String age;

    /**
     * 实名认证 1:已认证 0:未认证
     */
    public String realStatus;

    /**
     * 真人认证 1:已认证 0:未认证
     */
    public String realPersonStatus;

    public String gotoUrl;
}
