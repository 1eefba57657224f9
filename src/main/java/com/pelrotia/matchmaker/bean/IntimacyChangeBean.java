/*
 * Holds an intimacy level change: lv, num and remoteUid sit behind getters and setters, and
 * intimacyLvIcon is a public field. Each accessor first asks PatchProxy.proxy; if that reports
 * isSupported, the patched value is returned or the write is skipped. Otherwise the accessor
 * touches the field and sets its own coverage probe.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class IntimacyChangeBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int lv;
    /**
     * The only public field, with no accessor, so it bypasses both the patch hook and coverage.
     */
    public String intimacyLvIcon;
    private int num;
    private String remoteUid;

    public int getLv() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1870, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Probe indices follow a fixed scheme: 0 for the constructor, 1 for getLv, 2 for setLv, 3
        // for getNum, 4 for setNum, 5 for getRemoteUid and 6 for setRemoteUid.
        boolean[] probes = $jacocoInit();
        int lv = this.lv;
        probes[1] = true;
        return lv;
    }

    public int getNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1872, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int num = this.num;
        probes[3] = true;
        return num;
    }

    public String getRemoteUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1874, new Class[0],
                String.class);
        // A supported patch result is cast to String, so a patch must return a String or null
        // here.
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String remoteUid = this.remoteUid;
        probes[5] = true;
        return remoteUid;
    }

    public void setLv(int lv) {
        // On isSupported the assignment is skipped, so lv keeps its old value unless the patch
        // sets it.
        if (PatchProxy.proxy(new Object[]{new Integer(lv)}, this, changeQuickRedirect, false, 1871,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.lv = lv;
        probes[2] = true;
    }

    public void setNum(int num) {
        if (PatchProxy.proxy(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 1873,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.num = num;
        probes[4] = true;
    }

    public void setRemoteUid(String remoteUid) {
        if (PatchProxy.proxy(new Object[]{remoteUid}, this, changeQuickRedirect, false, 1875, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.remoteUid = remoteUid;
        probes[6] = true;
    }
    /**
     * Static cache shared by all instances, filled on the first $jacocoInit call.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1876, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // A size of 7 covers probe indices 0 to 6. Adding an accessor with a new probe index needs
        // a larger count, or the write goes out of bounds.
        boolean[] probes = Offline.getProbes(-1996491266030713524L, "com/pelrotia/matchmaker/bean/IntimacyChangeBean", 7);
        $jacocoData = probes;
        return probes;
    }

    public IntimacyChangeBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
