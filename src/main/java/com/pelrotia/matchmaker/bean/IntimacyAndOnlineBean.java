/*
 * Serializable holder of per-session display data, such as icons, remark, medals and a long guide
 * end time. Its constructor only marks coverage probe 0 through $jacocoInit, which first offers
 * the call to PatchProxy and otherwise caches the probe array.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Because the class implements Serializable, serializing an instance also requires userTags and
 * every Medal in medals to be serializable.
 */
public class IntimacyAndOnlineBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String sessionId;


    public UserTag userTags;

    public int isNewUser;
    public String remark;
    public String iconBorder;
    public String intimacyIcon;
    public String onlineTime;

    public int contactReward;
    public String iconUrl;

    public String selfVideoUrl;

    public List<Medal> medals;
    public String roomMode;
    public String newUserGuideBackImg;
    public String roomid;


    /**
     * A long that defaults to 0 when never set.
     */
    public long newUserGuideEndTime;
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1868, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-5237176626015361495L, "com/pelrotia/matchmaker/bean/IntimacyAndOnlineBean", 1);
        $jacocoData = probes;
        return probes;
    }

    public IntimacyAndOnlineBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
