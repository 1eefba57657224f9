/*
 * Holds one room chat message for a report as four strings: uid, message, type and time. Each
 * accessor first asks Robust's PatchProxy whether it handles the call, and if so returns the
 * proxy's result or skips the store. Otherwise the body runs and sets its own JaCoCo probe,
 * numbered 0 for the constructor and 1 to 8 through the accessors in order. The probes live in an
 * array that $jacocoInit loads lazily and caches in $jacocoData.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ReportRoomChatBean {
    /**
     * Null until the first $jacocoInit call, after which every instance of the class shares the
     * same array.
     */
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Like the other fields, null until its setter runs, since the constructor assigns nothing.
     */
    private String message;
    private String time;
    private String type;
    private String uid;

    public ReportRoomChatBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getUid() {
        // A no-argument call with String.class as the expected return type, so the proxy result is
        // cast to String.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2420, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String uid = this.uid;
        $jacocoInit[1] = true;
        return uid;
    }

    public void setUid(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 2421, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.uid = uid;
        $jacocoInit[2] = true;
    }

    public String getMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2422, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String message = this.message;
        $jacocoInit[3] = true;
        return message;
    }

    public void setMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 2423, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.message = message;
        $jacocoInit[4] = true;
    }

    public String getType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2424, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String type = this.type;
        $jacocoInit[5] = true;
        return type;
    }

    public void setType(String type) {
        // When the proxy reports the call as supported, type keeps its previous value.
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 2425, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.type = type;
        $jacocoInit[6] = true;
    }

    public String getTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2426, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Read into a local before the probe is set, so the probe marks that the getter reached
        // its return.
        String time = this.time;
        $jacocoInit[7] = true;
        return time;
    }

    public void setTime(String time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 2427, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.time = time;
        $jacocoInit[8] = true;
    }

    private static boolean[] $jacocoInit() {
        // This is a static helper, so PatchProxy gets a null receiver and the static flag set, and
        // a supported result stands in for the whole probe array.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2428, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 9 matches the nine probes set here, indices 0 to 8.
            probes = Offline.getProbes(-5539088633408213198L, "com/pelrotia/matchmaker/bean/ReportRoomChatBean", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
