/*
 * Holds a reported chat user as three strings: uid, user name and avatar. Every accessor first
 * gives Robust's PatchProxy the chance to answer, and when the proxy reports the call as
 * supported, its value is returned or the assignment is skipped. Otherwise the body runs and marks
 * one JaCoCo probe from the array $jacocoInit loads once into the static $jacocoData.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ReportChatUserBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as given, and nothing here checks its form.
     */
    private String avatar;
    private String uid;
    private String user_name;

    /**
     * Only probe 0 is set here, so all three fields stay null until their setters run.
     */
    public ReportChatUserBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2407, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String uid = this.uid;
        $jacocoInit[1] = true;
        return uid;
    }

    public void setUid(String uid) {
        // The argument is passed in the Object array with String.class as its declared type, and a
        // supported proxy call returns before uid changes.
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 2408, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.uid = uid;
        $jacocoInit[2] = true;
    }

    public String getUser_name() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2409, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String user_name = this.user_name;
        $jacocoInit[3] = true;
        return user_name;
    }

    public void setUser_name(String user_name) {
        if (PatchProxy.proxy(new Object[]{user_name}, this, changeQuickRedirect, false, 2410, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.user_name = user_name;
        $jacocoInit[4] = true;
    }

    public String getAvatar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2411, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String avatar = this.avatar;
        $jacocoInit[5] = true;
        return avatar;
    }

    public void setAvatar(String avatar) {
        if (PatchProxy.proxy(new Object[]{avatar}, this, changeQuickRedirect, false, 2412, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.avatar = avatar;
        $jacocoInit[6] = true;
    }

    private static boolean[] $jacocoInit() {
        // This is a static helper, so the receiver is null and the static flag is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2413, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 7 covers probe 0 in the constructor and probes 1 to 6 in the six
            // accessors.
            probes = Offline.getProbes(-4137678552405406772L, "com/pelrotia/matchmaker/bean/ReportChatUserBean", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
