/*
 * Holds one chat record for a report as four strings: id, type, content and time. Each getter and
 * setter first passes its call to Robust's PatchProxy, then returns the proxy's result or skips
 * the assignment when the proxy reports the call as supported. Otherwise the body runs and sets
 * one JaCoCo probe, numbered 0 to 8 in the order of the constructor and accessors, from an array
 * $jacocoInit fetches once and caches in $jacocoData. No field is validated, so any of them may be
 * null or empty.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ReportChatBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * All four fields start null, since the constructor sets none of them.
     */
    private String content;
    private String id;
    /**
     * Kept as an opaque string, and nothing here parses it as a date or number.
     */
    private String time;
    private String type;

    public ReportChatBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getId() {
        // The empty Class array and String.class describe a no-argument method returning String,
        // used to cast the proxy result.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2398, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String id = this.id;
        $jacocoInit[1] = true;
        return id;
    }

    public void setId(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 2399, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[2] = true;
    }

    public String getType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2400, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String type = this.type;
        $jacocoInit[3] = true;
        return type;
    }

    public void setType(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 2401, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.type = type;
        $jacocoInit[4] = true;
    }

    public String getContent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2402, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String content = this.content;
        $jacocoInit[5] = true;
        return content;
    }

    public void setContent(String content) {
        // A supported proxy call returns before the assignment, so content keeps its old value.
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 2403, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.content = content;
        $jacocoInit[6] = true;
    }

    public String getTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2404, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String time = this.time;
        $jacocoInit[7] = true;
        return time;
    }

    public void setTime(String time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 2405, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.time = time;
        $jacocoInit[8] = true;
    }

    private static boolean[] $jacocoInit() {
        // The null receiver and the true static flag mark this as a static call, and a proxy
        // result replaces the probe array entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2406, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 9 matches probes 0 to 8: one for the constructor and one for each of the
            // eight accessors.
            probes = Offline.getProbes(7410694329376190042L, "com/pelrotia/matchmaker/bean/ReportChatBean", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
