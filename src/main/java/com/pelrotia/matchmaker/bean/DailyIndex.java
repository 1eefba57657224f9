/*
 * Holds a user's uid, a list of avatar strings, two flags, a refresh time and a refresh text, each
 * behind a getter and setter. Every accessor first offers the call to PatchProxy through the
 * shared changeQuickRedirect, and only if no patch claims it is the field read or written; one
 * flag in the shared probe array is then set. Primitive values cross PatchProxy boxed: booleans go
 * in as a Byte of 1 or 0 and longs as a Long, and results come back as Long or Boolean objects
 * that are unboxed.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DailyIndex {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The list is stored and returned by reference, so callers that edit the returned list edit
     * this object's list.
     */
    private List<String> avatarList;
    private boolean canUnlock;
    private boolean needRefresh;
    /**
     * A plain long that starts at 0; the code attaches no unit to it.
     */
    private long nextRefreshTime;
    private String refreshText;
    private String uid;

    public DailyIndex() {
        $jacocoInit()[0] = true;
    }

    public List<String> getAvatarList() {
        // Passes List.class as the return type and casts the patch result to a raw List.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1225, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<String> avatarList = this.avatarList;
        probes[7] = true;
        return avatarList;
    }

    public long getNextRefreshTime() {
        // Long.TYPE marks a primitive return; a patched value arrives as a Long and the cast
        // unboxes it.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1227, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        boolean[] probes = $jacocoInit();
        long nextRefreshTime = this.nextRefreshTime;
        probes[9] = true;
        return nextRefreshTime;
    }

    public String getRefreshText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1229, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String refreshText = this.refreshText;
        probes[11] = true;
        return refreshText;
    }

    public String getUid() {
        // Probe slots pair up, getter first: uid uses 1 and 2, canUnlock 3 and 4, needRefresh 5
        // and 6, avatarList 7 and 8, nextRefreshTime 9 and 10, and refreshText 11 and 12.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1219, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String uid = this.uid;
        probes[1] = true;
        return uid;
    }

    public boolean isCanUnlock() {
        // When no patch applies, this returns false until setCanUnlock(true) runs, since boolean
        // fields start false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1221, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        boolean canUnlock = this.canUnlock;
        probes[3] = true;
        return canUnlock;
    }

    public boolean isNeedRefresh() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1223, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        boolean needRefresh = this.needRefresh;
        probes[5] = true;
        return needRefresh;
    }

    public void setAvatarList(List<String> avatarList) {
        if (PatchProxy.proxy(new Object[]{avatarList}, this, changeQuickRedirect, false, 1226, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.avatarList = avatarList;
        probes[8] = true;
    }

    public void setCanUnlock(boolean canUnlock) {
        // The boolean is handed to PatchProxy as a Byte, true as 1 and false as 0, while the
        // declared parameter type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(canUnlock ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1222, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.canUnlock = canUnlock;
        probes[4] = true;
    }

    public void setNeedRefresh(boolean needRefresh) {
        // Uses the same Byte encoding as setCanUnlock; if a patch claims the call, needRefresh
        // keeps its old value.
        if (PatchProxy.proxy(new Object[]{new Byte(needRefresh ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1224, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.needRefresh = needRefresh;
        probes[6] = true;
    }

    public void setNextRefreshTime(long nextRefreshTime) {
        // The long is boxed into a Long for the argument array, while Long.TYPE still declares the
        // parameter.
        if (PatchProxy.proxy(new Object[]{new Long(nextRefreshTime)}, this, changeQuickRedirect, false, 1228, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.nextRefreshTime = nextRefreshTime;
        probes[10] = true;
    }

    public void setRefreshText(String refreshText) {
        if (PatchProxy.proxy(new Object[]{refreshText}, this, changeQuickRedirect, false, 1230, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.refreshText = refreshText;
        probes[12] = true;
    }

    public void setUid(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 1220, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.uid = uid;
        probes[2] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1231, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Thirteen flags cover slots 0 through 12; the array is fetched once and kept in
            // $jacocoData.
            probes = Offline.getProbes(-7565892977555871316L, "com/pelrotia/matchmaker/bean/DailyIndex", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}
